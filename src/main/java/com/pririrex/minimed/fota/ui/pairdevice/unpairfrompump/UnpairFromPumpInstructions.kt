/*
 * Supplies the steps for an unpair-from-pump instruction list by passing two string-array
 * resources to PairingInstructionBuilder and overriding getInstructionTexts with five localized
 * strings.
 */
package com.pririrex.minimed.fota.ui.pairdevice.unpairfrompump

import android.content.Context
import com.pririrex.diabetes.fota.R
import com.pririrex.minimed.fota.ui.pairdevice.adapter.PairingInstructionBuilder

class UnpairFromPumpInstructions(private val context: Context) : PairingInstructionBuilder(
  context,
  R.array.text_view_pump_pairing_instructions_screen_instruction_step,
  R.array.text_view_pump_pairing_instructions_screen_instruction_item
) {
  override fun getInstructionTexts(): Array<CharSequence?> {
    // The first three steps reuse the pairing action labels and the last two are unpair labels,
    // returned in display order.
    return arrayOf(
      context.getString(R.string.FOTA_LABEL_PAIRING_ACTION1),
      context.getString(R.string.FOTA_LABEL_PAIRING_ACTION2),
      context.getString(R.string.FOTA_LABEL_PAIRING_ACTION3),
      context.getString(R.string.FOTA_LABEL_UNPAIR_ACTION4),
      context.getString(R.string.FOTA_LABEL_UNPAIR_ACTION5)
    )
  }
}
