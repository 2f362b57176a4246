/*
 * A stateless class whose package-private constructor limits construction to same-package code.
 */
package com.pririrex.minimed.ngpsdk.connect.common.time;

public class Clock {

    Clock() { }
}
