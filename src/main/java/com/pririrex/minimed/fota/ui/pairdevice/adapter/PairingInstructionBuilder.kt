/*
 * Turns the texts supplied by a subclass into numbered PairingInstructionItem entries, pairing
 * each text with view ids read from two array resources. buildInstructions stores the device id
 * first, so a subclass that calls getActionText while producing texts sees the current id. A
 * subclass must not return more texts than either id array holds, or the indexing throws.
 */
package com.pririrex.minimed.fota.ui.pairdevice.adapter

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.DynamicDrawableSpan
import android.text.style.ImageSpan
import androidx.annotation.ArrayRes
import androidx.annotation.StringRes
import com.pririrex.diabetes.fota.R
import com.pririrex.minimed.fota.ui.toolbox.extension.getResourceIds

abstract class PairingInstructionBuilder(
  private val context: Context,
  @ArrayRes stepIdArrayRes: Int,
  @ArrayRes textIdArrayRes: Int
) {
  private var deviceId: String? = null

  private val stepIds = context.getResourceIds(stepIdArrayRes)
  private val textIds = context.getResourceIds(textIdArrayRes)

  fun buildInstructions(deviceId: String?): List<PairingInstructionItem> {
    this.deviceId = deviceId
    // Step labels start at 1, so the third text gets step "3" and the ids at index 2.
    return getInstructionTexts().mapIndexed { index, text ->
      PairingInstructionItem((index + 1).toString(), stepIds[index], text, textIds[index])
    }
  }

  protected abstract fun getInstructionTexts(): Array<CharSequence?>

  protected fun buildPumpIconText(): CharSequence {
    // placeholder in the text that is replaced by the pump menu icon
    val replaceSymbol = "*"
    val textString = context.getString(R.string.FOTA_LABEL_PAIRING_AHCL_ACTION1, replaceSymbol)

    // The image span covers only the one placeholder character at this index.
    val position = textString.indexOf(replaceSymbol)

    return SpannableString(textString).apply {
      setSpan(ImageSpan(context, R.drawable.pump_menu_pairing, DynamicDrawableSpan.ALIGN_BASELINE),
        position, position + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
  }

  protected fun getActionText(@StringRes stringResource: Int): CharSequence {
    // A null or empty device id falls back to a generic text that leaves out the id.
    return if (deviceId.isNullOrEmpty()) {
      context.getString(R.string.FOTA_LABEL_UNPAIR_780_ACTION2)
    } else context.getString(stringResource, deviceId)
  }
}
