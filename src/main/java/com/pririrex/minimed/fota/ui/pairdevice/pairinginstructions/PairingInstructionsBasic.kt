/*
 * Supplies the short pairing instruction list: it passes the shared step and item string arrays to
 * PairingInstructionBuilder and returns four texts, the first made by buildPumpIconText and the
 * third by getActionText.
 */
package com.pririrex.minimed.fota.ui.pairdevice.pairinginstructions

import android.content.Context
import com.pririrex.diabetes.fota.R
import com.pririrex.minimed.fota.ui.pairdevice.adapter.PairingInstructionBuilder

class PairingInstructionsBasic(
    private val context: Context
) : PairingInstructionBuilder(
    context,
    R.array.text_view_pump_pairing_instructions_screen_instruction_step,
    R.array.text_view_pump_pairing_instructions_screen_instruction_item
) {
    override fun getInstructionTexts(): Array<CharSequence?> {
        return arrayOf(
            buildPumpIconText(),
            context.getString(R.string.FOTA_LABEL_PAIRING_AHCL_ACTION2),
            getActionText(R.string.FOTA_LABEL_PAIRING_ACTION6),
            context.getString(R.string.FOTA_LABEL_PAIRING_ACTION7)
        )
    }
}
