package com.pririrex.minimed.fota.bl.analytics

import android.os.Build
import com.pririrex.minimed.fota.data.analytics.appanalytics.AppAnalyticsEventFactory
import com.pririrex.minimed.fota.data.analytics.appanalytics.AppAnalyticsUploader
import com.pririrex.minimed.fota.data.utilities.EnvironmentInfoProvider
import com.pririrex.minimed.ngpsdk.connect.pump.client.deviceinfo.model.DeviceInfo

import java.util.Arrays

/**
 * This class tracks device info analytics event.
 *
 * @property appAnalyticsManager The analytics manager that is responsible to send the event.
 * @property environmentInfoProvider The environment info provider that provides environment specific values.
 *
 */
class TrackDeviceInfoEventUseCase(private val appAnalyticsManager: AppAnalyticsUploader,
                                  private val environmentInfoProvider: EnvironmentInfoProvider) {

    /**
     * Invoke the tracking of the pumpPairingSucceeded.
     *
     * @param deviceInfo All device specific information as a
     *                   [DeviceInfo] instance.
     */
    operator fun invoke(deviceInfo: DeviceInfo) {

        val manufacturerName = deviceInfo.manufacturerName
        val modelNumber = deviceInfo.modelNumber
        val hardwareRevision = deviceInfo.hardwareRevision
        val firmwareRevision = deviceInfo.firmwareRevision
        val softwareRevision = deviceInfo.softwareRevision
        // The system ID bytes are rendered as a bracketed list, for example [1, 2, 3].
        val systemId = Arrays.toString(deviceInfo.systemId.getBytes())
        // The result has the form vid.pid, for example 1.2 when vid is 1 and pid is 2.
        val pnpId = deviceInfo.pnpId.vid.toString() + "."+deviceInfo.pnpId.pid
        val pnpProductVersion = deviceInfo.pnpId.productVersion

        // The PnP field is sent as vid.pid.productVersion, for example 1.2.3.
        appAnalyticsManager.publish(AppAnalyticsEventFactory.pumpPairingSucceeded(
                manufacturerName,
                modelNumber,
                hardwareRevision,
                firmwareRevision,
                softwareRevision,systemId,
                pnpId + "."+pnpProductVersion,
                environmentInfoProvider.osVersion,
                environmentInfoProvider.deviceModel,
                environmentInfoProvider.appVersion,
                environmentInfoProvider.languageTag))
    }
}
