/*
 * Fetches a package object with a GET to a full URL supplied by the caller, not one built from the
 * config base URL. The device token is added as a bearer Authorization header.
 */
package com.pririrex.teneo.requests;

import com.pririrex.teneo.Request;
import com.pririrex.teneo.config.Config;

import java.net.URL;

public class DownloadPackageRequestObjectRequest extends GetRequest {
    private final String deviceToken;

    public DownloadPackageRequestObjectRequest(Config config, URL objectDownloadUrl, String deviceToken) {
        super(config, objectDownloadUrl);

        this.deviceToken = deviceToken;
    }

    @Override
    public Request generateRequest() {
        Request request = super.generateRequest();
        request.header("Authorization", "Bearer " + deviceToken);
        return request;
    }
}
