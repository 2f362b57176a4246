/*
 * Builds a dialog with one numeric text field and returns it already showing. Because it is not
 * cancelable, back and outside touches do not close it; only Continue or Cancel ends it.
 */
package com.pririrex.minimed.fota.ui.pairdevice.passkeydialog

import android.app.AlertDialog
import android.text.InputType
import android.widget.EditText
import com.pririrex.diabetes.fota.R
import com.pririrex.minimed.fota.ui.base.navigation.Navigable

/**
 * Asks for the passkey that the pump shows while it pairs over Bluetooth.
 */
object PasskeyDialog {

    fun create(
        navigable: Navigable,
        onContinue: (String) -> Unit,
        onCancel: () -> Unit
    ): AlertDialog {
        // Throws IllegalArgumentException when the navigable has no context, before any view is
        // built.
        val context = requireNotNull(navigable.getContext())
        val passkeyInput = EditText(context).apply {
            id = R.id.edit_text_passkey_dialog
            // Brings up a numeric keyboard, but onContinue still gets the raw String, which is
            // empty if nothing was typed.
            inputType = InputType.TYPE_CLASS_NUMBER
        }
        return AlertDialog.Builder(context)
            .setTitle(R.string.FOTA_POPUP_TITLE_ENTER_PASSKEY)
            .setMessage(R.string.FOTA_POPUP_ENTER_PASSKEY)
            .setView(passkeyInput)
            .setCancelable(false)
            .setPositiveButton(R.string.FOTA_BUTTON_CONTINUE) { _, _ -> onContinue(passkeyInput.text.toString()) }
            .setNegativeButton(R.string.FOTA_BUTTON_CANCEL) { _, _ -> onCancel() }
            .show()
    }
}
