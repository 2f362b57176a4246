/*
 * Builds the download-available body text from firmware version info.
 */
package com.pririrex.minimed.fota.ui.checkpumpupdate.downloadavailable

import android.content.Context
import android.text.Html
import com.pririrex.diabetes.fota.R
import com.pririrex.minimed.fota.bl.metadata.model.FirmwareUpdateVersionsInfo

class DownloadAvailableBodyProvider(private val context: Context) {
    fun buildBody(firmwareVersionInfo: FirmwareUpdateVersionsInfo): CharSequence {
        // The version and description URL fill the string's format arguments before parsing, so
        // any markup in the resource becomes spans that the fragment's LinkMovementMethod can make
        // tappable.
        return Html.fromHtml(
            context.getString(
                R.string.FOTA_MESSAGE_PUMP_UPDATE_DOWNLOAD_AVAILABLE,
                firmwareVersionInfo.firmwareVersion,
                firmwareVersionInfo.descriptionUrl,
            ),
            Html.FROM_HTML_MODE_COMPACT,
        )
    }
}
