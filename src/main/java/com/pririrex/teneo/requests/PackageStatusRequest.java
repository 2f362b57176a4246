/*
 * Reports package status by POSTing the status buffer, Base64-encoded through the config's coder,
 * to the package-status endpoint with a bearer device token. The JSON reply is parsed into a
 * PackageCommand and handed to the caller's callback. The body is fixed at construction, and
 * generateRequest only adds the Authorization header. invokeForPackageCommandResponse runs the
 * request through RequestHelper's model-parsing path, which in turn calls generateRequest.
 */
package com.pririrex.teneo.requests;

import com.pririrex.teneo.Request;
import com.pririrex.teneo.callbacks.ModelCallback;
import com.pririrex.teneo.client.PackageCommandCallback;
import com.pririrex.teneo.config.Config;
import com.pririrex.teneo.models.PackageCommand;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reports the package status and receives the resulting package command.
 */
public class PackageStatusRequest extends PostJsonRequest {

    private final String deviceToken;

    public PackageStatusRequest(Config config, String deviceToken, byte[] buffer) {
        super(config, RemoteConstants.PACKAGE_STATUS_ENDPOINT, paramsWith(config.getBase64Coder().encode(buffer)));

        this.deviceToken = deviceToken;
    }

    /**
     * On a JSONException the stack trace is printed and the object is returned anyway, so the
     * constructor does not throw from here.
     */
    private static JSONObject paramsWith(String base64Data) {
        JSONObject params = new JSONObject();
        try {
            params.put("status", base64Data);
        } catch (JSONException ignore) {
            ignore.printStackTrace();
        }
        return params;
    }

    @Override
    public Request generateRequest() {
        Request request = super.generateRequest();
        request.header("Authorization", "Bearer " + deviceToken);
        return request;
    }

    /**
     * Adapts PackageCommandCallback to ModelCallback. A failure while building the model and a
     * transport failure both arrive at the caller's onFailure.
     */
    public RequestContext invokeForPackageCommandResponse(final PackageCommandCallback callback) throws JSONException {
        return super.invokeWithModelResponse(PackageCommand.class, new ModelCallback<PackageCommand>() {
            @Override
            public void onComplete(PackageCommand value) throws JSONException {
                callback.onComplete(value);
            }

            @Override
            public void onFailure(Throwable error) {
                callback.onFailure(error);
            }
        });
    }
}
