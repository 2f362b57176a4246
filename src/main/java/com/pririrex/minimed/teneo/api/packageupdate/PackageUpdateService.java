/*
 * Reactive contract for a package update flow: ask whether a newer version exists, download the
 * package bytes, then get a command for the downloaded data; setConfig supplies the client
 * configuration these calls run with.
 */
package com.pririrex.minimed.teneo.api.packageupdate;

import com.pririrex.minimed.teneo.api.TeneoClientConfiguration;
import com.pririrex.teneo.models.PackageCommand;
import com.pririrex.teneo.models.PackageVersion;

import io.reactivex.Maybe;
import io.reactivex.Single;

/**
 * Service for updating packages.
 */
public interface PackageUpdateService {

  Maybe<PackageVersion> getPackageVersion(String packageIdentifier);

  Single<byte[]> downloadPackage(String packageIdentifier, String url);

  Single<PackageCommand> getPackageCommand(String packageIdentifier, byte[] data);

  void setConfig(TeneoClientConfiguration clientConfiguration);
}
