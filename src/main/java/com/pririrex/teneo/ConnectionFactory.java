/*
 * Builds a connection of type C for a URL, method, headers and parameters, throwing IOException on
 * failure.
 */
package com.pririrex.teneo;

import java.io.IOException;
import java.net.URL;
import java.util.Map;

public interface ConnectionFactory<C> {
    C build(URL url, HttpMethod method,
            Map<String, String> headers, Map<String, String> params)
            throws IOException;
}
