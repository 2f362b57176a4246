/*
 * Holds one instruction row: the step label and text, each with its view id.
 */
package com.pririrex.minimed.fota.ui.pairdevice.adapter

import androidx.annotation.IdRes

data class PairingInstructionItem(
  val step: String,
  @IdRes val stepId: Int,
  val text: CharSequence?,
  @IdRes val textId: Int
)
