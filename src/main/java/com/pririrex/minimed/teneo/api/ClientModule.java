/*
 * Supplies the three remote clients for the factory classes in this package; each call builds a
 * new client around a new Config, so no instance is shared between calls.
 */
package com.pririrex.minimed.teneo.api;

import com.pririrex.teneo.client.EnrollmentClient;
import com.pririrex.teneo.client.PackageUpdateClient;
import com.pririrex.teneo.client.SecureSessionClient;
import com.pririrex.teneo.config.Config;

public class ClientModule {

  static SecureSessionClient provideSecureSessionClient() {
    return new SecureSessionClient(new Config(""));
  }

  static EnrollmentClient provideEnrollmentClient() {
    return new EnrollmentClient(new Config(""));
  }

  static PackageUpdateClient providePackageUpdateClient() {
    return new PackageUpdateClient(new Config(""));
  }
}
