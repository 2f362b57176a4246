/*
 * Writes a request body to an HttpURLConnection: build opens the output stream, lets the subclass
 * write into it, then closes it.
 */
package com.pririrex.teneo.bodybuilders;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;

public abstract class BodyBuilder {
    public void build(HttpURLConnection conn) throws IOException {
        OutputStream os = conn.getOutputStream();
        write(os);
        os.close();
    }

    protected abstract void write(OutputStream os) throws IOException;
}
