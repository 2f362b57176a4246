/*
 * Creates a concrete Request from a URL, method, headers, parameters and optional body builder;
 * the static helpers on Request go through it.
 */
package com.pririrex.teneo;

import com.pririrex.teneo.bodybuilders.BodyBuilder;

import java.net.URL;
import java.util.Map;

public interface RequestFactory {
    Request create(URL url, HttpMethod method,
                   Map<String, String> headers,
                   Map<String, String> params,
                   BodyBuilder bodyBuilder);
}
