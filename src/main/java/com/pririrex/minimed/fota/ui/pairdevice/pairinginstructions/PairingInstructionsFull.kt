/*
 * Supplies the full pairing instruction list over the same step and item arrays as
 * PairingInstructionsBasic, returning seven texts instead of four.
 */
package com.pririrex.minimed.fota.ui.pairdevice.pairinginstructions

import android.content.Context
import com.pririrex.diabetes.fota.R
import com.pririrex.minimed.fota.ui.pairdevice.adapter.PairingInstructionBuilder

class PairingInstructionsFull(
    private val context: Context
) : PairingInstructionBuilder(
    context,
    R.array.text_view_pump_pairing_instructions_screen_instruction_step,
    R.array.text_view_pump_pairing_instructions_screen_instruction_item
) {
    override fun getInstructionTexts(): Array<CharSequence?> {
        // Only the sixth entry is built through getActionText; the other six are plain localized
        // strings read from the context, in order from ACTION1 to ACTION7.
        return arrayOf(
            context.getString(R.string.FOTA_LABEL_PAIRING_ACTION1),
            context.getString(R.string.FOTA_LABEL_PAIRING_ACTION2),
            context.getString(R.string.FOTA_LABEL_PAIRING_ACTION3),
            context.getString(R.string.FOTA_LABEL_PAIRING_ACTION4),
            context.getString(R.string.FOTA_LABEL_PAIRING_ACTION5),
            getActionText(R.string.FOTA_LABEL_PAIRING_ACTION6),
            context.getString(R.string.FOTA_LABEL_PAIRING_ACTION7)
        )
    }
}
