/*
 * Shows a fixed list of numbered pairing instructions in a RecyclerView, inflating one item layout
 * per entry. The list is copied on construction, so later changes to the caller's list do not
 * reach the adapter. Each view holder sets the step label and instruction text, and also replaces
 * their view ids with the ones carried by the item.
 */
package com.pririrex.minimed.fota.ui.pairdevice.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pririrex.diabetes.fota.R
import com.pririrex.minimed.fota.binding.PumpPairingInstructionItemBinding

class PairingInstructionAdapter(
  pairingInstructionElements: List<PairingInstructionItem>
) : RecyclerView.Adapter<PairingInstructionAdapter.PairingInstructionViewHolder>() {

  private val items: List<PairingInstructionItem> = pairingInstructionElements.toList()

  override fun getItemCount(): Int = items.size

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PairingInstructionViewHolder {
    val view =
      LayoutInflater
        .from(parent.context)
        .inflate(R.layout.item_pairing_instruction, parent, false)

    return PairingInstructionViewHolder(view)
  }

  override fun onBindViewHolder(holder: PairingInstructionViewHolder, position: Int) {
    holder.bind(getItem(position))
  }

  class PairingInstructionViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    private val binding = PumpPairingInstructionItemBinding.bind(view)

    fun bind(item: PairingInstructionItem) {
      // Assigning the item's ids gives each row's views their own ids instead of the shared layout
      // ids.
      binding.stepText.id = item.stepId
      binding.stepText.text = item.step
      binding.instructionText.id = item.textId
      binding.instructionText.text = item.text
    }
  }

  /**
   * Throws IndexOutOfBoundsException for a position outside 0 until itemCount.
   */
  fun getItem(position: Int) = items[position]
}
