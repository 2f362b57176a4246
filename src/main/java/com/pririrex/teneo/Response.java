/*
 * Read side of a finished request: body stream, content length and status code.
 */
package com.pririrex.teneo;

import java.io.IOException;
import java.io.InputStream;

public interface Response {
    InputStream getBody() throws IOException;
    int getContentLength();
    int getStatus();
}
