/*
 * Holds the three row views of the checklist. Each holder binds its layout once and fills texts
 * and icons from resource ids in bind. The item holders hand clicks to the adapter's listener,
 * then set the checkbox from the state it returns instead of waiting for a rebind.
 */
package com.pririrex.minimed.fota.ui.common.checklist.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.pririrex.minimed.fota.binding.ChecklistItemBinding
import com.pririrex.minimed.fota.binding.ChecklistTableBinding
import com.pririrex.minimed.fota.binding.SoftwareUpdateScreenTitleBinding
import com.pririrex.minimed.fota.ui.common.checklist.ChecklistElement

/**
 * Sealed so the adapter's binding when can cover every holder kind.
 */
internal sealed class ChecklistViewHolder(view: View) : RecyclerView.ViewHolder(view) {

   class ChecklistHeaderViewHolder(view: View) : ChecklistViewHolder(view) {

      private val binding = SoftwareUpdateScreenTitleBinding.bind(view)

      fun bind(item: ChecklistElement.Header) {
         binding.titleText.setText(item.title)
         binding.acknowledgeTitleText.setText(item.acknowledgeTitle)
      }
   }

   /**
    * ViewHolder for checklist item in [ChecklistAdapter].
    *
    * @param onItemClickListener invoked with the adapter position on click; returns the new checked state of the item.
    */
   data class ChecklistContentViewHolder(
      private val view: View,
      private val onItemClickListener: (Int) -> Boolean
   ) : ChecklistViewHolder(view) {

      private val binding = ChecklistItemBinding.bind(view)

      init {
         // The whole row is the click target, and the click goes through the adapter so the
         // element and the totals change before the checkbox does.
         binding.root.setOnClickListener { onItemClicked() }
      }

      private fun onItemClicked() {
         // The listener toggles the element at this position and returns its new state; for
         // example, the first tap on an unchecked item returns true.
         val animationAction = onItemClickListener(adapterPosition)
         // Update the checkbox with the new checked state.
         setChecked(animationAction)
      }

      private fun setChecked(checked: Boolean) {
         binding.checkBox.setChecked(checked)
      }

      fun bind(item: ChecklistElement.Content) {
         binding.root.id = item.itemId
         binding.iconImage.setImageResource(item.icon)
         binding.titleText.setText(item.title)
         binding.bodyText.setText(item.body)
         // Restores the stored flag on each bind, so a recycled view shows the state of the
         // element it now holds.
         binding.checkBox.setChecked(item.checked)
      }
   }

   data class ChecklistContentBulletViewHolder(
      private val view: View,
      private val onItemClickListener: (Int) -> Boolean
   ) : ChecklistViewHolder(view) {

      private val binding = ChecklistTableBinding.bind(view)

      init {
         binding.root.setOnClickListener { onItemClicked() }
      }

      private fun onItemClicked() {
         val animationAction = onItemClickListener(adapterPosition)
         // Update the checkbox with the new checked state.
         setChecked(animationAction)
      }

      private fun setChecked(checked: Boolean) {
         binding.checkBox.setChecked(checked)
      }

      /**
       * Same binding as the plain item, with two tip texts in place of the body.
       */
      fun bind(item: ChecklistElement.ContentBullet) {
         binding.root.id = item.itemId
         binding.iconImage.setImageResource(item.icon)
         binding.titleText.setText(item.title)
         binding.firstText.setText(item.tip1)
         binding.secondText.setText(item.tip2)
         binding.checkBox.setChecked(item.checked)
      }
   }
}
