/*
 * Defines the envelope that publish serializes for every analytics record: category, type, group,
 * payload, timestamp string and client id. Each field is written under the short JSON key in its
 * annotation, such as "cat" for category. The payload can be any AnalyticsEventData
 * implementation, like the state classes in this package.
 */
package com.pririrex.minimed.fota.data.analytics.appanalytics.model

import com.google.gson.annotations.SerializedName

/**
 * AppAnalyticsEvent represents an event containing the associated [data] model
 * which is serialized and handed to the app analytics library.
 */
data class AppAnalyticsEvent(
    @SerializedName("cat") val category: AppAnalyticsEventCategory,
    @SerializedName("type") val type: AppAnalyticsEventType,
    @SerializedName("grp") val group: AppAnalyticsEventGroup,
    @SerializedName("data") val data: AnalyticsEventData,
    @SerializedName("ts") val timestamp: String,
    @SerializedName("cid") val clientId: String,
) {
    /**
     * Type of the analytics event.
     */
    enum class AppAnalyticsEventType {
        /**
         * Gson writes each constant as its annotation value rather than its Kotlin name. Renaming
         * a constant keeps the wire value, while editing an annotation changes what the receiver
         * sees.
         */
        @SerializedName("ScreenTransitionEvent")
        SCREEN_TRANSITION_EVENT,

        @SerializedName("UserLoginEvent")
        USER_LOGIN_EVENT,

        @SerializedName("PumpPairingEvent")
        PUMP_PAIRING_EVENT,

        @SerializedName("PumpConnectionEvent")
        PUMP_CONNECTION_EVENT,

        @SerializedName("BleConnectionEvent")
        BLE_CONNECTION_EVENT,

        @SerializedName("AdvertisementEvent")
        ADVERTISEMENT_EVENT,

        @SerializedName("CheckForUpdateEvent")
        CHECK_FOR_UPDATE_EVENT,

        @SerializedName("FirmwareDownloadEvent")
        FIRMWARE_DOWNLOAD_EVENT,

        @SerializedName("PreUpdateCheckListCompletedEvent")
        PRE_UPDATE_CHECK_LIST_COMPLETED_EVENT,

        @SerializedName("ConfirmUpdateEvent")
        CONFIRM_UPDATE_EVENT,

        /**
         * The wire name spells Checklist with a lower-case l, unlike this constant's name and the
         * pre-update entry above.
         */
        @SerializedName("PostUpdateChecklistCompletedEvent")
        POST_UPDATE_CHECK_LIST_COMPLETED_EVENT,

        @SerializedName("CheckInstalledPackageEvent")
        CHECK_INSTALLED_PACKAGE_EVENT,

        @SerializedName("AppStateChangeEvent")
        APP_STATE_CHANGE_EVENT,

        @SerializedName("ClassName")
        ERROR_EVENT,

        @SerializedName("IFUContentValidationError")
        IFU_CONTENT_VALIDATION_ERROR,
    }

    /**
     * Group which the analytics event belongs to.
     */
    enum class AppAnalyticsEventGroup {
        @SerializedName("APP")
        APP,

        @SerializedName("PUMP")
        PUMP,
    }

    /**
     * Category the analytics event belongs to.
     */
    enum class AppAnalyticsEventCategory {
        /**
         * Category values go out in lower case, while the group values above go out in upper case.
         */
        @SerializedName("analytics")
        ANALYTICS,

        @SerializedName("error")
        ERROR,

        @SerializedName("debug")
        DEBUG,
    }
}
