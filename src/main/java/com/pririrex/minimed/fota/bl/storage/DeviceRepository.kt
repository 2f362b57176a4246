package com.pririrex.minimed.fota.bl.storage

import com.pririrex.minimed.fota.data.utilities.EnvironmentInfoProvider

/**
 * The environment name is the SDK version string, read from the provider on each access.
 */
public class DeviceRepository(private val environmentInfoProvider: EnvironmentInfoProvider) {

    /**
     * Returns string representation of the SDK environment.
     */
    public val environmentName: String
        get() = environmentInfoProvider.sdkVersion
}
