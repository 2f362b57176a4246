/*
 * Supplies the pre-AHCL variant of the unpair-from-pump instructions. It passes the same step and
 * item arrays as AhclUnpairInstructions to PairingInstructionBuilder, so the two variants differ
 * only in the texts they list.
 */
package com.pririrex.minimed.fota.ui.finalsteps.unpairfrompump

import android.content.Context
import com.pririrex.minimed.fota.ui.pairdevice.adapter.PairingInstructionBuilder

internal class PreAhclUnpairInstructions(context: Context) : PairingInstructionBuilder(
    context,
    com.pririrex.diabetes.fota.R.array.text_view_final_unpair_from_pump_screen_instruction_step,
    com.pririrex.diabetes.fota.R.array.text_view_final_unpair_from_pump_screen_instruction_item
) {

    /**
     * Kept as a field because the constructor parameter is not a property, and getInstructionTexts
     * needs it after construction.
     */
    private val context: Context

    init {
        this.context = context
    }

    /**
     * Seven texts in display order; only the fifth goes through getActionText, and the rest are
     * plain resource strings.
     */
    override fun getInstructionTexts(): Array<CharSequence?> {
        return arrayOf(
            context.getString(com.pririrex.diabetes.fota.R.string.FOTA_LABEL_PAIRING_ACTION1),
            context.getString(com.pririrex.diabetes.fota.R.string.FOTA_LABEL_PAIRING_ACTION2),
            context.getString(com.pririrex.diabetes.fota.R.string.FOTA_LABEL_PAIRING_ACTION3),
            context.getString(com.pririrex.diabetes.fota.R.string.FOTA_LABEL_UNPAIR_ACTION4),
            getActionText(com.pririrex.diabetes.fota.R.string.FOTA_LABEL_PAIRING_ACTION6),
            context.getString(com.pririrex.diabetes.fota.R.string.FOTA_LABEL_UNPAIRING_ACTION6),
            context.getString(com.pririrex.diabetes.fota.R.string.FOTA_LABEL_UNPAIRING_ACTION7)
        )
    }
}
