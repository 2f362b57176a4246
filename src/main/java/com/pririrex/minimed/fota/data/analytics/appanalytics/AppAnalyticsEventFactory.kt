/*
 * Builds the analytics event objects that the rest of the app records for login, screen, pairing,
 * connection, update and app-lifecycle steps. Each public function chooses an event type, a group
 * and a state-specific payload, then hands them to createEvent. createEvent adds the category and
 * a timestamp from currentTimestamp, which formats the current time with one shared formatter
 * under a lock. Failure variants build their payload from the throwable: getErrorMessage supplies
 * the stack trace and describeError2 supplies a short description. The shared formatter is the
 * only state, and no call order is required.
 */
package com.pririrex.minimed.fota.data.analytics.appanalytics

import com.pririrex.minimed.connect.ble.BleFormatter
import com.pririrex.minimed.fota.data.analytics.appanalytics.model.AdvertisementEventData
import com.pririrex.minimed.fota.data.analytics.appanalytics.model.AdvertisementEventData.AdvertisementState.STARTED
import com.pririrex.minimed.fota.data.analytics.appanalytics.model.AdvertisementEventData.AdvertisementState.STOPPED
import com.pririrex.minimed.fota.data.analytics.appanalytics.model.AnalyticsEventData
import com.pririrex.minimed.fota.data.analytics.appanalytics.model.AppAnalyticsEvent
import com.pririrex.minimed.fota.data.analytics.appanalytics.model.AppAnalyticsEvent.AppAnalyticsEventCategory
import com.pririrex.minimed.fota.data.analytics.appanalytics.model.AppAnalyticsEvent.AppAnalyticsEventGroup
import com.pririrex.minimed.fota.data.analytics.appanalytics.model.AppAnalyticsEvent.AppAnalyticsEventType
import com.pririrex.minimed.fota.data.analytics.appanalytics.model.AppStateChangeEventData
import com.pririrex.minimed.fota.data.analytics.appanalytics.model.AppStateChangeEventData.AppStateChangeState
import com.pririrex.minimed.fota.data.analytics.appanalytics.model.BleConnectionEventData
import com.pririrex.minimed.fota.data.analytics.appanalytics.model.BleConnectionEventData.BleConnectionState
import com.pririrex.minimed.fota.data.analytics.appanalytics.model.CheckForUpdateEventData
import com.pririrex.minimed.fota.data.analytics.appanalytics.model.CheckForUpdateEventData.CheckForUpdateState
import com.pririrex.minimed.fota.data.analytics.appanalytics.model.CheckInstalledPackageEventData
import com.pririrex.minimed.fota.data.analytics.appanalytics.model.ConfirmUpdateEventData
import com.pririrex.minimed.fota.data.analytics.appanalytics.model.ErrorEventData
import com.pririrex.minimed.fota.data.analytics.appanalytics.model.FirmwareDownloadEventData
import com.pririrex.minimed.fota.data.analytics.appanalytics.model.LoginEventData
import com.pririrex.minimed.fota.data.analytics.appanalytics.model.LoginEventData.LoginState
import com.pririrex.minimed.fota.data.analytics.appanalytics.model.PostUpdateChecklistEventData
import com.pririrex.minimed.fota.data.analytics.appanalytics.model.PostUpdateChecklistEventData.PostUpdateChecklistState
import com.pririrex.minimed.fota.data.analytics.appanalytics.model.PreUpdateChecklistEventData
import com.pririrex.minimed.fota.data.analytics.appanalytics.model.PumpConnectionEventData
import com.pririrex.minimed.fota.data.analytics.appanalytics.model.PumpConnectionEventData.PumpConnectionState
import com.pririrex.minimed.fota.data.analytics.appanalytics.model.PumpPairingEventData
import com.pririrex.minimed.fota.data.analytics.appanalytics.model.PumpPairingEventData.ClientInfo
import com.pririrex.minimed.fota.data.analytics.appanalytics.model.PumpPairingEventData.PumpInfo
import com.pririrex.minimed.fota.data.analytics.appanalytics.model.PumpPairingEventData.PumpPairingState
import com.pririrex.minimed.fota.data.analytics.appanalytics.model.ScreenTransitionEventData
import com.pririrex.minimed.fota.data.analytics.appanalytics.model.ScreenTransitionEventData.ScreenTransitionState
import com.pririrex.minimed.fota.data.utilities.SystemClock2

import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

/**
 * A singleton, so every caller shares the one formatter below. Each factory call builds and
 * returns a new event, and nothing else is kept between calls.
 */
internal object AppAnalyticsEventFactory {

    /**
     * SimpleDateFormat is not thread-safe and is mutated before each use, so it must only be used
     * inside the synchronized currentTimestamp. When formatting, SimpleDateFormat writes the
     * offset in RFC 822 form whatever the number of Z letters. A zone one hour ahead of UTC
     * therefore ends with "+0100" (no colon), after a three-digit millisecond field.
     */
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZZZZZ", Locale.US)

    /**
     * The category defaults to ANALYTICS, and only errorEvent overrides it. The timestamp is taken
     * when the event is built, not when it is published. The last constructor argument is always
     * passed as an empty string here.
     */
    private fun createEvent(
        category: AppAnalyticsEventCategory = AppAnalyticsEventCategory.ANALYTICS,
        type: AppAnalyticsEventType,
        group: AppAnalyticsEventGroup,
        data: AnalyticsEventData,
    ) = AppAnalyticsEvent(category, type, group, data, currentTimestamp(), "")

    /**
     * Supplies the errorDescription field of every failure payload. It delegates the wording to
     * BleFormatter.describeError, so a change there changes every recorded description.
     */
    private fun describeError2(error: Throwable): String {
        return BleFormatter.describeError(error)
    }

    /**
     * Returns the full stack trace of [error].
     */
    private fun getErrorMessage(error: Throwable): String {
        // Kotlin's stackTraceToString includes the cause chain and suppressed exceptions, so
        // deeply nested errors can produce long strings in the payload.
        return error.stackTraceToString()
    }

    /**
     * The default time zone is re-read on every call, so a zone change on the device shows up in
     * later timestamps. Because this mutates the shared formatter before formatting, calls are
     * serialized.
     */
    @Synchronized
    private fun currentTimestamp(): String {
        // Setting the zone and formatting must happen in this order and within one locked call.
        // Otherwise a concurrent call could format using a zone or state left by another thread.
        return dateFormat.apply { timeZone = TimeZone.getDefault() }
            .format(SystemClock2.now())
    }

    /**
     * Login and logout share USER_LOGIN_EVENT and the APP group and differ only in LoginState.
     * Consumers must read the state to tell them apart.
     */
    fun userLogin(): AppAnalyticsEvent {
        return createEvent(
            type = AppAnalyticsEventType.USER_LOGIN_EVENT,
            group = AppAnalyticsEventGroup.APP,
            data = LoginEventData(LoginState.LOGIN),
        )
    }

    /**
     * Only the connect event carries the device address. bleDisconnected builds its payload
     * without one and leaves that field to the data class default.
     */
    fun bleConnection(deviceAddress: String): AppAnalyticsEvent {
        return createEvent(
            type = AppAnalyticsEventType.BLE_CONNECTION_EVENT,
            group = AppAnalyticsEventGroup.PUMP,
            data = BleConnectionEventData(BleConnectionState.CONNECTED, deviceAddress),
        )
    }

    /**
     * Records a found update, so the state is always UPDATE_AVAILABLE, and both version strings
     * are passed through unchecked. Start, up-to-date and failure outcomes use the same
     * CHECK_FOR_UPDATE_EVENT type through their own functions.
     */
    fun checkForUpdate(currentPackageVersion: String, newPackageVersion: String): AppAnalyticsEvent {
        return createEvent(
            type = AppAnalyticsEventType.CHECK_FOR_UPDATE_EVENT,
            group = AppAnalyticsEventGroup.APP,
            data = CheckForUpdateEventData(
                state = CheckForUpdateState.UPDATE_AVAILABLE,
                result = CheckForUpdateEventData.Result(
                    currentPackageVersion = currentPackageVersion,
                    newPackageVersion = newPackageVersion,
                ),
            ),
        )
    }

    /**
     * Pairs with screenExit: both copy the same three identifiers into the payload and differ only
     * in the enter/exit state. screenUiddId lands in the uiddRef field.
     */
    fun screenEnter(screenId: String, screenTitle: String, screenUiddId: String): AppAnalyticsEvent {
        return createEvent(
            type = AppAnalyticsEventType.SCREEN_TRANSITION_EVENT,
            group = AppAnalyticsEventGroup.APP,
            data = ScreenTransitionEventData(
                state = ScreenTransitionState.SCREEN_ENTER,
                screenId = screenId,
                title = screenTitle,
                uiddRef = screenUiddId,

            ),
        )
    }

    /**
     * At this point only client details are attached. No pumpInfo is set, so it takes whatever
     * default the payload class gives.
     */
    fun pumpPairingStarted(
        deviceOsVersion: String,
        deviceModel: String,
        appVersion: String,
        locale: String,
    ): AppAnalyticsEvent {
        return createEvent(
            type = AppAnalyticsEventType.PUMP_PAIRING_EVENT,
            group = AppAnalyticsEventGroup.PUMP,
            data = PumpPairingEventData(
                state = PumpPairingState.STARTED,
                clientInfo = ClientInfo(
                    clientOsVersion = deviceOsVersion,
                    clientDeviceModel = deviceModel,
                    clientVersion = appVersion,
                    clientLocale = locale,
                ),
            ),
        )
    }

    /**
     * The only pairing variant that fills pumpInfo. All eleven strings are copied as given, with
     * no trimming or validation, so empty or malformed values reach the event unchanged.
     */
    fun pumpPairingSucceeded(
        pumpManufacturer: String,
        pumpModelNumber: String,
        pumpHardwareRevision: String,
        pumpFirmwareRevision: String,
        pumpSoftwareRevision: String,
        pumpSystemId: String,
        pumpPnpId: String,
        deviceOsVersion: String,
        deviceModel: String,
        appVersion: String,
        locale: String,
    ): AppAnalyticsEvent {
        return createEvent(
            type = AppAnalyticsEventType.PUMP_PAIRING_EVENT,
            group = AppAnalyticsEventGroup.PUMP,
            data = PumpPairingEventData(
                state = PumpPairingState.SUCCESS,
                pumpInfo = PumpInfo(
                    manufacturer = pumpManufacturer,
                    modelNumber = pumpModelNumber,
                    hardwareRevision = pumpHardwareRevision,
                    firmwareRevision = pumpFirmwareRevision,
                    softwareRevision = pumpSoftwareRevision,
                    systemId = pumpSystemId,
                    pnpId = pumpPnpId,
                ),
                clientInfo = ClientInfo(
                    clientOsVersion = deviceOsVersion,
                    clientDeviceModel = deviceModel,
                    clientVersion = appVersion,
                    clientLocale = locale,
                ),
            ),
        )
    }

    /**
     * The stack trace and the description are both computed eagerly from the same throwable while
     * the event is built. The client details match those of the started and discarded variants.
     */
    fun pumpPairingFailed(
        deviceOsVersion: String,
        deviceModel: String,
        appVersion: String,
        locale: String,
        error: Throwable,
    ): AppAnalyticsEvent {
        return createEvent(
            type = AppAnalyticsEventType.PUMP_PAIRING_EVENT,
            group = AppAnalyticsEventGroup.PUMP,
            data = PumpPairingEventData(
                state = PumpPairingState.FAILED,
                errorStacktrace = getErrorMessage(error),
                errorDescription = describeError2(error),
                clientInfo = ClientInfo(
                    clientOsVersion = deviceOsVersion,
                    clientDeviceModel = deviceModel,
                    clientVersion = appVersion,
                    clientLocale = locale,
                ),
            ),
        )
    }

    /**
     * Shares CHECK_FOR_UPDATE_EVENT with the other check-for-update functions, with state FAILED
     * plus both error fields.
     */
    fun checkForUpdateFailed(error: Throwable): AppAnalyticsEvent {
        return createEvent(
            type = AppAnalyticsEventType.CHECK_FOR_UPDATE_EVENT,
            group = AppAnalyticsEventGroup.APP,
            data = CheckForUpdateEventData(
                state = CheckForUpdateState.FAILED,
                errorStacktrace = getErrorMessage(error),
                errorDescription = describeError2(error),
            ),
        )
    }

    /**
     * The only function that sets the ERROR category. The event type comes from the caller, so any
     * AppAnalyticsEventType can appear under ERROR. The group is always APP, and the parameter
     * named errorEvent is that type, not an event.
     */
    fun errorEvent(error: Throwable, errorEvent: AppAnalyticsEventType): AppAnalyticsEvent {
        return createEvent(
            category = AppAnalyticsEventCategory.ERROR,
            type = errorEvent,
            group = AppAnalyticsEventGroup.APP,
            data = ErrorEventData(
                errorStacktrace = getErrorMessage(error),
                errorDescription = describeError2(error),
            ),
        )
    }

    /**
     * Uses USER_INITIATED_LOGOUT, the same event type as userLogin.
     */
    fun userLogout(): AppAnalyticsEvent {
        return createEvent(
            type = AppAnalyticsEventType.USER_LOGIN_EVENT,
            group = AppAnalyticsEventGroup.APP,
            data = LoginEventData(LoginState.USER_INITIATED_LOGOUT),
        )
    }

    /**
     * Mirror of screenEnter with state SCREEN_EXIT.
     */
    fun screenExit(screenId: String, screenTitle: String, screenUiddId: String): AppAnalyticsEvent {
        return createEvent(
            type = AppAnalyticsEventType.SCREEN_TRANSITION_EVENT,
            group = AppAnalyticsEventGroup.APP,
            data = ScreenTransitionEventData(
                state = ScreenTransitionState.SCREEN_EXIT,
                screenId = screenId,
                title = screenTitle,
                uiddRef = screenUiddId,
            ),
        )
    }

    /**
     * Carries the same client fields as pairing start and no pump or error details.
     */
    fun pumpPairingDiscarded(
        deviceOsVersion: String,
        deviceModel: String,
        appVersion: String,
        locale: String,
    ): AppAnalyticsEvent {
        return createEvent(
            type = AppAnalyticsEventType.PUMP_PAIRING_EVENT,
            group = AppAnalyticsEventGroup.PUMP,
            data = PumpPairingEventData(
                state = PumpPairingState.DISCARDED,
                clientInfo = ClientInfo(
                    clientOsVersion = deviceOsVersion,
                    clientDeviceModel = deviceModel,
                    clientVersion = appVersion,
                    clientLocale = locale,
                ),
            ),
        )
    }

    /**
     * Failure state of FIRMWARE_DOWNLOAD_EVENT. The started and completed variants below carry no
     * extra data.
     */
    fun firmwareDownloadFailed(error: Throwable): AppAnalyticsEvent {
        return createEvent(
            type = AppAnalyticsEventType.FIRMWARE_DOWNLOAD_EVENT,
            group = AppAnalyticsEventGroup.APP,
            data = FirmwareDownloadEventData(
                state = FirmwareDownloadEventData.FirmwareDownloadState.FAILED,
                errorStacktrace = getErrorMessage(error),
                errorDescription = describeError2(error),
            ),
        )
    }

    /**
     * Pump connection events are filed under the APP group, whereas BLE connection, advertisement
     * and pairing events use PUMP.
     */
    fun pumpConnected(): AppAnalyticsEvent {
        return createEvent(
            type = AppAnalyticsEventType.PUMP_CONNECTION_EVENT,
            group = AppAnalyticsEventGroup.APP,
            data = PumpConnectionEventData(PumpConnectionState.CONNECTED),
        )
    }

    /**
     * Written as an expression body, so its return type is inferred from createEvent. It uses
     * AppStateChangeEventData's own ClientInfo, which takes OS version, device model and app
     * version but no locale, unlike the pairing ClientInfo.
     */
    fun appStarted(deviceOsVersion: String, deviceModel: String, appVersion: String) = createEvent(
        type = AppAnalyticsEventType.APP_STATE_CHANGE_EVENT,
        group = AppAnalyticsEventGroup.APP,
        data = AppStateChangeEventData(
            state = AppStateChangeState.STARTED,
            clientInfo = AppStateChangeEventData.ClientInfo(
                clientOsVersion = deviceOsVersion,
                clientDeviceModel = deviceModel,
                clientVersion = appVersion,
            ),
        ),

        )

    /**
     * Failure state of CONFIRM_UPDATE_EVENT, filled with the same two error fields as the other
     * failure variants.
     */
    fun confirmUpdateFailed(error: Throwable): AppAnalyticsEvent {
        return createEvent(
            type = AppAnalyticsEventType.CONFIRM_UPDATE_EVENT,
            group = AppAnalyticsEventGroup.APP,
            data = ConfirmUpdateEventData(
                state = ConfirmUpdateEventData.ConfirmUpdateState.FAILED,
                errorStacktrace = getErrorMessage(error),
                errorDescription = describeError2(error),
            ),
        )
    }

    /**
     * Counterpart of pumpConnected with state DISCONNECTED. It has the same type and group, so
     * only the state separates them.
     */
    fun pumpDisconnected(): AppAnalyticsEvent {
        return createEvent(
            type = AppAnalyticsEventType.PUMP_CONNECTION_EVENT,
            group = AppAnalyticsEventGroup.APP,
            data = PumpConnectionEventData(state = PumpConnectionState.DISCONNECTED),
        )
    }

    /**
     * Failure state of CHECK_INSTALLED_PACKAGE_EVENT, carrying the stack trace and description of
     * the given throwable.
     */
    fun checkInstalledPackageFailed(error: Throwable): AppAnalyticsEvent {
        return createEvent(
            type = AppAnalyticsEventType.CHECK_INSTALLED_PACKAGE_EVENT,
            group = AppAnalyticsEventGroup.APP,
            data = CheckInstalledPackageEventData(
                state = CheckInstalledPackageEventData.CheckInstalledPackageState.FAILED,
                errorStacktrace = getErrorMessage(error),
                errorDescription = describeError2(error),
            ),
        )
    }

    /**
     * The DISCONNECTED state gets no device address, unlike bleConnection.
     */
    fun bleDisconnected(): AppAnalyticsEvent {
        return createEvent(
            type = AppAnalyticsEventType.BLE_CONNECTION_EVENT,
            group = AppAnalyticsEventGroup.PUMP,
            data = BleConnectionEventData(state = BleConnectionState.DISCONNECTED),
        )
    }

    /**
     * STARTED and STOPPED are imported directly from AdvertisementEventData.AdvertisementState,
     * which is why they appear unqualified here.
     */
    fun advertisementStarted(): AppAnalyticsEvent {
        return createEvent(
            type = AppAnalyticsEventType.ADVERTISEMENT_EVENT,
            group = AppAnalyticsEventGroup.PUMP,
            data = AdvertisementEventData(state = STARTED),
        )
    }

    /**
     * Same type and group as advertisementStarted, with the STOPPED state.
     */
    fun advertisementStopped(): AppAnalyticsEvent {
        return createEvent(
            type = AppAnalyticsEventType.ADVERTISEMENT_EVENT,
            group = AppAnalyticsEventGroup.PUMP,
            data = AdvertisementEventData(state = STOPPED),
        )
    }

    /**
     * Start of the check-for-update flow, which can end in checkForUpdate, checkForUpdateUpToDate
     * or checkForUpdateFailed.
     */
    fun checkForUpdateStarted(): AppAnalyticsEvent {
        return createEvent(
            type = AppAnalyticsEventType.CHECK_FOR_UPDATE_EVENT,
            group = AppAnalyticsEventGroup.APP,
            data = CheckForUpdateEventData(state = CheckForUpdateState.STARTED),
        )
    }

    /**
     * Carries no version result, because only checkForUpdate fills it.
     */
    fun checkForUpdateUpToDate(): AppAnalyticsEvent {
        return createEvent(
            type = AppAnalyticsEventType.CHECK_FOR_UPDATE_EVENT,
            group = AppAnalyticsEventGroup.APP,
            data = CheckForUpdateEventData(state = CheckForUpdateState.UP_TO_DATE),
        )
    }

    /**
     * First state of FIRMWARE_DOWNLOAD_EVENT, which can be followed by completed or failed.
     */
    fun firmwareDownloadStarted(): AppAnalyticsEvent {
        return createEvent(
            type = AppAnalyticsEventType.FIRMWARE_DOWNLOAD_EVENT,
            group = AppAnalyticsEventGroup.APP,
            data = FirmwareDownloadEventData(state = FirmwareDownloadEventData.FirmwareDownloadState.STARTED),
        )
    }

    /**
     * Completed state, with no size or version details attached.
     */
    fun firmwareDownloadCompleted(): AppAnalyticsEvent {
        return createEvent(
            type = AppAnalyticsEventType.FIRMWARE_DOWNLOAD_EVENT,
            group = AppAnalyticsEventGroup.APP,
            data = FirmwareDownloadEventData(state = FirmwareDownloadEventData.FirmwareDownloadState.COMPLETED),
        )
    }

    /**
     * Its own event type, PRE_UPDATE_CHECK_LIST_COMPLETED_EVENT, and COMPLETED is the only state
     * built here.
     */
    fun preUpdateChecklistCompleted(): AppAnalyticsEvent {
        return createEvent(
            type = AppAnalyticsEventType.PRE_UPDATE_CHECK_LIST_COMPLETED_EVENT,
            group = AppAnalyticsEventGroup.APP,
            data = PreUpdateChecklistEventData(state = PreUpdateChecklistEventData.PreUpdateChecklistState.COMPLETED),
        )
    }

    /**
     * Confirm-update flow: started here, then confirmUpdateSucceeded or confirmUpdateFailed.
     */
    fun confirmUpdateStarted(): AppAnalyticsEvent {
        return createEvent(
            type = AppAnalyticsEventType.CONFIRM_UPDATE_EVENT,
            group = AppAnalyticsEventGroup.APP,
            data = ConfirmUpdateEventData(state = ConfirmUpdateEventData.ConfirmUpdateState.STARTED),
        )
    }

    /**
     * SUCCESS state of CONFIRM_UPDATE_EVENT, with no error fields.
     */
    fun confirmUpdateSucceeded(): AppAnalyticsEvent {
        return createEvent(
            type = AppAnalyticsEventType.CONFIRM_UPDATE_EVENT,
            group = AppAnalyticsEventGroup.APP,
            data = ConfirmUpdateEventData(state = ConfirmUpdateEventData.ConfirmUpdateState.SUCCESS),
        )
    }

    /**
     * Its own event type, POST_UPDATE_CHECK_LIST_COMPLETED_EVENT, and COMPLETED is the only state
     * built here.
     */
    fun postUpdateChecklistCompleted(): AppAnalyticsEvent {
        return createEvent(
            type = AppAnalyticsEventType.POST_UPDATE_CHECK_LIST_COMPLETED_EVENT,
            group = AppAnalyticsEventGroup.APP,
            data = PostUpdateChecklistEventData(state = PostUpdateChecklistState.COMPLETED),
        )
    }

    /**
     * Installed-package check flow: started here, then new-update, update-completed or failed.
     */
    fun checkInstalledPackageStarted(): AppAnalyticsEvent {
        return createEvent(
            type = AppAnalyticsEventType.CHECK_INSTALLED_PACKAGE_EVENT,
            group = AppAnalyticsEventGroup.APP,
            data = CheckInstalledPackageEventData(state = CheckInstalledPackageEventData.CheckInstalledPackageState.STARTED),
        )
    }

    /**
     * NEW_UPDATE_AVAILABLE state, without the version details that checkForUpdate records.
     */
    fun checkInstalledPackageNewUpdate(): AppAnalyticsEvent {
        return createEvent(
            type = AppAnalyticsEventType.CHECK_INSTALLED_PACKAGE_EVENT,
            group = AppAnalyticsEventGroup.APP,
            data = CheckInstalledPackageEventData(state = CheckInstalledPackageEventData.CheckInstalledPackageState.NEW_UPDATE_AVAILABLE),
        )
    }

    /**
     * UPDATE_COMPLETED state of CHECK_INSTALLED_PACKAGE_EVENT, with no extra data.
     */
    fun checkInstalledPackageUpdateCompleted(): AppAnalyticsEvent {
        return createEvent(
            type = AppAnalyticsEventType.CHECK_INSTALLED_PACKAGE_EVENT,
            group = AppAnalyticsEventGroup.APP,
            data = CheckInstalledPackageEventData(state = CheckInstalledPackageEventData.CheckInstalledPackageState.UPDATE_COMPLETED),
        )
    }

    /**
     * Unlike appStarted, no client info is attached, so the payload's default is used.
     */
    fun appForegrounded(): AppAnalyticsEvent {
        return createEvent(
            type = AppAnalyticsEventType.APP_STATE_CHANGE_EVENT,
            group = AppAnalyticsEventGroup.APP,
            data = AppStateChangeEventData(state = AppStateChangeEventData.AppStateChangeState.FOREGROUNDED),
        )
    }

    /**
     * Same as appForegrounded with the BACKGROUNDED state. Both share APP_STATE_CHANGE_EVENT with
     * appStarted.
     */
    fun appBackgrounded(): AppAnalyticsEvent {
        return createEvent(
            type = AppAnalyticsEventType.APP_STATE_CHANGE_EVENT,
            group = AppAnalyticsEventGroup.APP,
            data = AppStateChangeEventData(state = AppStateChangeEventData.AppStateChangeState.BACKGROUNDED),
        )
    }
}
