/*
 * Handles navigation for the diagnostic logs screen: going back returns to the root, and exporting
 * first shows a confirmation dialog.
 */
package com.pririrex.minimed.fota.ui.about.diagnosticlogs

import com.pririrex.minimed.fota.ui.base.navigation.IfuNavigator

class DiagnosticLogsNavigator : IfuNavigator() {

    fun navigateBack2() {
        navigateToRoot()
    }

    fun exportLogs(onExport: () -> Unit) {
        ExportLogsConfirmationDialog.createExportLogsDialog(requireNavigable(), onExport)
    }
}
