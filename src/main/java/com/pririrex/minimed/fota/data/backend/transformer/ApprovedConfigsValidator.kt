/*
 * Checks parsed approved configurations and returns the same object unchanged when every entry is
 * usable; otherwise it throws ApprovedMobileConfigsRetrievingException. Its input and output types
 * match ApprovedConfigsTransformer's output, so it can be chained after it in an RxJava map.
 */
package com.pririrex.minimed.fota.data.backend.transformer

import com.pririrex.minimed.fota.data.backend.exception.ApprovedMobileConfigsRetrievingException
import com.pririrex.minimed.fota.data.backend.model.AppVersionConfigurations
import com.pririrex.minimed.fota.data.backend.model.MobileApprovedConfigurations

import io.reactivex.functions.Function

class ApprovedConfigsValidator : Function<MobileApprovedConfigurations, MobileApprovedConfigurations> {

    override fun apply(mobileApprovedConfigs: MobileApprovedConfigurations): MobileApprovedConfigurations {
        return validate(mobileApprovedConfigs)
    }

    fun validate(mobileApprovedConfigs: MobileApprovedConfigurations): MobileApprovedConfigurations {
        validateConfigs(mobileApprovedConfigs.appVersionConfigurations)
        return mobileApprovedConfigs
    }

    private fun validateConfigs(list: List<AppVersionConfigurations>) {
        if (list.isEmpty()) {
            throw ApprovedMobileConfigsRetrievingException("Received an empty list of app version configurations.")
        }

        // An entry passes only with a non-empty app version list, approved and disapproved maps
        // present, and an allowed list that is either absent or has its manufacturer map; the
        // allowed list alone is optional.
        val validList = list.asSequence()
            .filter { !it.appVersionList.isNullOrEmpty() }
            .filter { it.approvedConfigList?.deviceModelToOsVersionsMap != null }
            .filter { it.disapprovedConfigList?.deviceModelToDisapprovedConfigurationsMap != null }
            .filter { it.allowedConfigList == null || it.allowedConfigList!!.deviceManufacturerToAllowedConfigurationsMap != null }
            .toList()

        // A single bad entry rejects the whole set; list - validList puts just the dropped entries
        // into the message.
        if (list.size != validList.size) {
            throw ApprovedMobileConfigsRetrievingException("Invalid app version configurations received: ${list - validList}")
        }
    }
}
