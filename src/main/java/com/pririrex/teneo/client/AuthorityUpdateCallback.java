package com.pririrex.teneo.client;

import com.pririrex.teneo.models.AuthorityResponse;

import java.util.List;

/**
 * A callback interface that is used to notify the result of a Root of Authority (RoA) update operation.
 */
public interface AuthorityUpdateCallback {
	/**
	 * Called with only the authorities the server returned, so the list may be empty or hold fewer
	 * than three entries.
	 */
	void shouldUpdateAuthorities(List<AuthorityResponse> authorities);
	void shouldNotUpdateAuthorities();
	void failed(Throwable error);
}
