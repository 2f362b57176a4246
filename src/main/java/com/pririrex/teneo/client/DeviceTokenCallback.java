package com.pririrex.teneo.client;

import com.pririrex.teneo.models.DeviceToken;

/**
 * A callback interface that is used to notify the result of a peripheral device token fetch operation.
 */
public interface DeviceTokenCallback {
	/**
	 * The token has already been built from the JSON response using the client config.
	 */
	void gotToken(DeviceToken token);
	void failed(Throwable error);
}
