/*
 * Sends a GET to the eligibility endpoint. Each request it generates carries the device token as a
 * bearer Authorization header.
 */
package com.pririrex.teneo.requests;

import com.pririrex.teneo.Request;
import com.pririrex.teneo.config.Config;

public class CheckPackageUpdateEligibilityRequest extends GetRequest {
    private final String deviceToken;

    public CheckPackageUpdateEligibilityRequest(Config config, String deviceToken) {
        super(config, RemoteConstants.ELIGIBILITY_ENDPOINT);

        this.deviceToken = deviceToken;
    }

    @Override
    public Request generateRequest() {
        Request request = super.generateRequest();
        // Because this is plain string concatenation, a null token gives the header value "Bearer
        // null".
        request.header("Authorization", "Bearer " + deviceToken);
        return request;
    }
}
