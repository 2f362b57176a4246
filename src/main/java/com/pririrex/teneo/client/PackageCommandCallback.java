package com.pririrex.teneo.client;

import com.pririrex.teneo.callbacks.Callback;
import com.pririrex.teneo.models.PackageCommand;

/**
 * A callback interface that is used to notify about the result of a {@link PackageUpdateClient#checkPackageStatus(String, byte[], PackageCommandCallback)} operation.
 */
public interface PackageCommandCallback extends Callback<PackageCommand> {
}
