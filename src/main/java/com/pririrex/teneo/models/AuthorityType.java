/*
 * Tags which kind of payload an authority request or response carries.
 */
package com.pririrex.teneo.models;

public enum AuthorityType {
    Registration,
    Certificate,
    Firmware
}
