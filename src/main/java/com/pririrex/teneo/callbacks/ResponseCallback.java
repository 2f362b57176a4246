/*
 * Callback taking the Response itself; the JSON and byte-array adapters return this type.
 */
package com.pririrex.teneo.callbacks;

import com.pririrex.teneo.Response;

public interface ResponseCallback extends Callback<Response> {
}
