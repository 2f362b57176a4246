/*
 * Adapts a byte-array Callback into a ResponseCallback. A status above 299 becomes a
 * RemoteException carrying that status; otherwise the whole body is read into memory and delivered
 * as one array. Read errors go to onFailure, both streams are closed in every case, and transport
 * failures pass straight through.
 */
package com.pririrex.teneo.callbacks;

import com.pririrex.teneo.Response;
import com.pririrex.teneo.requests.RemoteException;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;

import org.json.JSONException;

/**
 * Convenience wrapper for {@link Callback} with type {@code T = byte[]}.
 */
public abstract class ByteArrayResponseCallback implements Callback<byte[]> {

    public static ResponseCallback with(final Callback<byte[]> callback) {
        return new ResponseCallback() {
            @Override
            public void onComplete(Response response) throws JSONException {

                // Any status from 300 up counts as failure, redirects included: a 204 goes on to
                // read the body, while a 404 fails with code 404.
                if (response.getStatus() > 299) {
                    callback.onFailure(new RemoteException("Remote request error", response.getStatus()));
                } else {
                    ByteArrayOutputStream out = new ByteArrayOutputStream();
                    BufferedInputStream in = null;
                    try {
                        in = new BufferedInputStream(response.getBody());
                        byte[] buffer = new byte[2048];
                        // The body is copied in 2048-byte chunks until read returns -1, so a
                        // 5000-byte body takes reads of 2048, 2048 and 904.
                        for (int count; (count = in.read(buffer)) != -1; )
                            out.write(buffer, 0, count);
                        byte[] data = out.toByteArray();
                        // This call sits inside the try, but a JSONException it throws is not an
                        // IOException, so it is not routed to onFailure and escapes after the
                        // finally block closes the streams.
                        callback.onComplete(data);
                    } catch (IOException e) {
                        callback.onFailure(e);
                    } finally {
                        try {
                            if (in != null)
                                in.close();
                        } catch (IOException ignored) {
                        }
                        try {
                            out.close();
                        } catch (IOException ignored) {
                        }
                    }
                }
            }

            @Override
            public void onFailure(Throwable reason) {
                callback.onFailure(reason);
            }
        };
    }
}
