package com.pririrex.teneo.requests;

import com.pririrex.teneo.Request;
import com.pririrex.teneo.Response;
import com.pririrex.teneo.callbacks.ByteArrayResponseCallback;
import com.pririrex.teneo.callbacks.Callback;
import com.pririrex.teneo.callbacks.JsonResponseCallback;
import com.pririrex.teneo.callbacks.ModelCallback;
import com.pririrex.teneo.callbacks.ResponseCallback;
import com.pririrex.teneo.config.Config;
import com.pririrex.teneo.models.BaseModel;
import com.pririrex.teneo.models.ModelFactory;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Shared base that resolves the URL and runs requests through the configured auth handler.
 */
public abstract class RequestHelper {

    protected URL url;
    protected final Config config;
    protected final Map<String, String> params;

    public RequestHelper(Config config, String relative) {
        params = new HashMap<String, String>();
        this.config = config;
        try {
            url = new URL(config.getUrl() + relative);
        } catch (MalformedURLException e) {
            // Wrapped unchecked so that subclass constructors need not declare
            // MalformedURLException.
            throw new RuntimeException(new RemoteException("Invalid URL format: " + config.getUrl() + relative));
        }
    }

    public RequestHelper(Config config, URL url) {
        params = new HashMap<String, String>();
        this.config = config;
        this.url = url;
    }

    /**
     * Called once per invoke, so each execution gets a new Request.
     */
    public abstract Request generateRequest();

    public URL getUrl() {
        return url;
    }

    public RequestContext invoke(final ResponseCallback callback) throws JSONException {
        // Built before auth setup, so the auth handler sees any headers that subclasses add.
        final Request request = generateRequest();
        // Let the auth handler prepare the request before it is executed
        this.config.getAuthHandler().setup(request, new Callback<Request>() {

            @Override
            public void onComplete(Request preparedRequest) {
                // Executes the request the auth handler hands back, which need not be the one
                // generated above.
                preparedRequest.execute(new ResponseCallback() {

                    @Override
                    public void onComplete(Response response) throws JSONException {
                        callback.onComplete(response);
                    }

                    @Override
                    public void onFailure(Throwable error) {
                        callback.onFailure(error);
                    }
                });
            }

            @Override
            public void onFailure(Throwable error) {
                // An auth setup failure reaches the caller's callback, and the request is never
                // executed.
                callback.onFailure(error);
            }
        });
        // Holds the request as first generated; cancel acts on it even if the auth handler
        // executed another instance.
        return new RequestContext(request);
    }


    /**
     *
     * Prepare the HTTP request for execution
     *
     * @param callback Callback to invoke when parsing is complete
     * @return the {@link com.pririrex.teneo.Request} wrapped inside a {@link RequestContext} instance;
     * @throws JSONException if the response body is a JSON object and it has invalid syntax.
     */
    public RequestContext invokeForByteArray(final Callback<byte[]> callback) throws JSONException {
        return invoke(ByteArrayResponseCallback.with(callback));
    }

    /**
     *
     * Prepare the HTTP request for execution
     *
     * @param callback Callback to invoke when parsing is complete
     * @return the {@link com.pririrex.teneo.Request} wrapped inside a {@link RequestContext} instance;
     * @throws JSONException if the response body is a JSON object and it has invalid syntax.
     */
    public RequestContext invokeWithJsonResponse(final JsonResponseCallback callback) throws JSONException {
        return invoke(JsonResponseCallback.with(callback));
    }

    /**
     * Make the HTTP request and return an instance of <code>
     * ITEM</code>, if applicable.
     *
     * @param type     A class extends BaseModel returned by a response
     * @param callback Callback to invoke when parsing is complete
     * @return the {@link com.pririrex.teneo.Request} wrapped inside a {@link RequestContext} instance
     * @throws JSONException if the request could not be prepared
     */
    public <ITEM extends BaseModel> RequestContext invokeWithModelResponse(final Class<ITEM> type, final ModelCallback<ITEM> callback) throws JSONException {
        return invokeWithJsonResponse(new JsonResponseCallback() {

            @Override
            public void onComplete(JSONObject item) throws JSONException {
                // Any exception thrown while building the model is reported through onFailure, and
                // onComplete is then skipped.
                ITEM model = null;
                try {
                    model = (ITEM) ModelFactory.build(type, config, item);
                } catch (Exception e) {
                    callback.onFailure(e);
                    return;
                }

                // Called outside the try, so an exception thrown by the callback's own onComplete
                // is not turned into a second onFailure.
                callback.onComplete(model);
            }

            @Override
            public void onFailure(Throwable error) {
                callback.onFailure(error);
            }
        });
    }


}
