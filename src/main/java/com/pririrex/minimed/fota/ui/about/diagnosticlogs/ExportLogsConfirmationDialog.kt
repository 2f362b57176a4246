/*
 * Builds the confirmation popup shown before exporting diagnostic logs. It passes fixed title,
 * message and button texts to the navigable's single-alert-dialog helper; the export button runs
 * the caller's callback and cancel does nothing.
 */
package com.pririrex.minimed.fota.ui.about.diagnosticlogs

import android.app.AlertDialog
import com.pririrex.diabetes.fota.R
import com.pririrex.minimed.fota.ui.base.navigation.Navigable

object ExportLogsConfirmationDialog {

    fun createExportLogsDialog(navigable: Navigable, onExport: () -> Unit): AlertDialog {
        return navigable.showSingleAlertDialog(
            titleRes = R.string.FOTA_LABEL_EXPORT_LOGS,
            messageRes = R.string.FOTA_CONFIRMATION_POPUP_EXPORT_LOGS,
            positiveTextRes = R.string.FOTA_BUTTON_EXPORT,
            onPositive = onExport,
            negativeTextRes = R.string.FOTA_BUTTON_CANCEL,
            onNegative = {},
            tag = "Z25-ExportLogsConfirmationPopup"
        )
    }
}
