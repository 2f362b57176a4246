package com.pririrex.teneo.client;

import com.pririrex.teneo.config.Config;

/**
 * Single point of access for various backend service endpoints.
 *
 * A typical usage for getting the {@code Client} is provided by the {@link #shared} field:
 * <pre><code>Client.shared.getEnrollmentClient()</code></pre>
 *
 */
public class Client extends ClientBase {
	/**
	 * Built with a null config, so every client it holds also gets a null config.
	 */
	public static Client shared = new Client(null);

	private final EnrollmentClient enrollmentClient;
	private final SecureSessionClient secureSessionClient;
	private final PackageUpdateClient packageUpdateClient;

	/**
	 * Constructs a client using the provided configuration.
	 *
	 * @param config the current configuration
	 */
	public Client(Config config) {
		// The same config is handed to each sub-client, so they all share one configuration and
		// never their own.
		super(config);

		this.enrollmentClient = new EnrollmentClient(config);
		this.secureSessionClient = new SecureSessionClient(config);
		this.packageUpdateClient = new PackageUpdateClient(config);
	}

	/**
	 * Returns the enrollment client.
	 *
	 * @return the enrollment client
	 */
	public EnrollmentClient getEnrollmentClient() {
		return enrollmentClient;
	}

	/**
	 * Returns the package update client.
	 *
	 * @return the package update client
	 */
	public PackageUpdateClient getPackageUpdateClient() {
		return packageUpdateClient;
	}

	/**
	 * Returns the secure session client.
	 *
	 * @return the secure session client
	 */
	public SecureSessionClient getSecureSessionClient() {
		return secureSessionClient;
	}
}
