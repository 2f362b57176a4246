/*
 * Turns a Response into a JSONObject for a JsonResponseCallback. The body is always read and
 * parsed first. A status above 299 then becomes a RemoteException whose message comes from the
 * body's message field, or failing that its error field, or failing that a generic text with the
 * status.
 */
package com.pririrex.teneo.callbacks;

import com.pririrex.teneo.Response;
import com.pririrex.teneo.Utils;
import com.pririrex.teneo.requests.RemoteException;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

import org.json.JSONObject;

/**
 * Convenience wrapper for {@link Callback} with type {@code T = JSONObject}.
 */
public abstract class JsonResponseCallback implements Callback<JSONObject> {

    /**
     * readLine drops line terminators, so the lines are concatenated directly with nothing between
     * them.
     */
    public static String jsonString(InputStream body) throws IOException {
        String line;
        BufferedReader reader = new BufferedReader(new InputStreamReader(body, StandardCharsets.UTF_8));
        StringBuilder builder = new StringBuilder();
        while (null != (line = reader.readLine())) {
            builder.append(line);
        }
        return builder.toString();
    }

    public static ResponseCallback with(final JsonResponseCallback callback) {
        return new ResponseCallback() {
            @Override
            public void onComplete(Response response) {
                try {
                    // Parsing happens before the status check, so an error response with a
                    // non-JSON body lands in the catch-all below as an "Unable to parse JSON"
                    // failure.
                    JSONObject obj = new JSONObject(JsonResponseCallback.jsonString(response.getBody()));
                    int status = response.getStatus();
                    if (status > 299) {
                        String message = (String) Utils.extractPropFrom(obj, "message", String.class);
                        // An empty string counts as missing, so the fallback runs from message to
                        // error to text such as "Remote request error - Status: 503".
                        if (null == message || message.isEmpty()) {
                            message = (String) Utils.extractPropFrom(obj, "error", String.class);
                        }
                        if (null == message || message.isEmpty()) {
                            message = "Remote request error - Status: " + status;
                        }
                        callback.onFailure(new RemoteException(message, status));
                    } else {
                        callback.onComplete(obj);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    callback.onFailure(e);
                } catch (Throwable e) {
                    e.printStackTrace();
                    callback.onFailure(new RemoteException("Unable to parse JSON: " + e.getLocalizedMessage(), response.getStatus()));
                }
            }

            @Override
            public void onFailure(Throwable reason) {
                callback.onFailure(reason);
            }
        };
    }
}
