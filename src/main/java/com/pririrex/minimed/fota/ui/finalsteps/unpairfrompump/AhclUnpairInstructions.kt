/*
 * Supplies the AHCL variant of the unpair-from-pump instructions. The shared step and item arrays
 * go to PairingInstructionBuilder, and only the text list is overridden.
 */
package com.pririrex.minimed.fota.ui.finalsteps.unpairfrompump

import android.content.Context
import com.pririrex.minimed.fota.ui.pairdevice.adapter.PairingInstructionBuilder

internal class AhclUnpairInstructions(context: Context) : PairingInstructionBuilder(
    context,
    com.pririrex.diabetes.fota.R.array.text_view_final_unpair_from_pump_screen_instruction_step,
    com.pririrex.diabetes.fota.R.array.text_view_final_unpair_from_pump_screen_instruction_item
) {

    private val context: Context

    init {
        this.context = context
    }

    /**
     * Four texts in display order: two are built by base-class helpers (pump icon and action
     * text), and two are plain resource strings.
     */
    override fun getInstructionTexts(): Array<CharSequence?> {
        return arrayOf(
            buildPumpIconText(),
            getActionText(com.pririrex.diabetes.fota.R.string.FOTA_LABEL_PAIRING_ACTION6),
            context.getString(com.pririrex.diabetes.fota.R.string.FOTA_LABEL_UNPAIR_780_ACTION3),
            context.getString(com.pririrex.diabetes.fota.R.string.FOTA_LABEL_UNPAIRING_ACTION7)
        )
    }
}
