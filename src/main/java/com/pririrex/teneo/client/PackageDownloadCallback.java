package com.pririrex.teneo.client;

import com.pririrex.teneo.callbacks.Callback;

/**
 * A callback interface that is used to notify about the result of a {@link PackageUpdateClient#downloadPackage(String, java.net.URL, PackageDownloadCallback)} operation
 */
public interface PackageDownloadCallback extends Callback<byte[]> {
}
