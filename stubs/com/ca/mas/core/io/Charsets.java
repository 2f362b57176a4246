/*
 * Stand-in for the CA MAS SDK (com.ca.mas, not served by any registry): the charset constant the
 * app reads response bodies with.
 */
package com.ca.mas.core.io;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class Charsets {
    public static final Charset UTF8 = StandardCharsets.UTF_8;

    private Charsets() {
    }
}
