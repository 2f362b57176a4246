package com.pririrex.minimed.teneo.api.packageupdate;

import com.pririrex.minimed.teneo.api.TeneoClientConfiguration;
import com.pririrex.teneo.models.PackageCommand;
import com.pririrex.teneo.models.PackageVersion;

import io.reactivex.m;
import io.reactivex.x;

/**
 * Service for updating packages.
 */
public interface PackageUpdateService {

  /**
   * A Maybe: it emits a version when an update is due and completes empty when it is not.
   */
  m<PackageVersion> getPackageVersion(String packageIdentifier);

  /**
   * Emits the downloaded package bytes, or a TeneoException on failure.
   */
  x<byte[]> downloadPackage(String packageIdentifier, String url);

  x<PackageCommand> getPackageCommand(String packageIdentifier, byte[] data);

  /**
   * Must be called before any request, because the injected client starts with an empty URL.
   */
  void setConfig(TeneoClientConfiguration clientConfiguration);
}
