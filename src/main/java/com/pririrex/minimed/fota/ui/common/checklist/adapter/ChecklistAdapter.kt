/*
 * Shows a fixed list of checklist rows in a RecyclerView and tracks how many checkable rows are
 * ticked. Each row's sealed element type maps to a view type ordinal, which picks the layout and
 * holder to inflate. Binding then casts the element back to the type that holder expects. Clicks
 * on item holders run a shared listener that toggles the element, recounts every checkable element
 * and reports the totals to onItemsCheckedAction. The same report also fires once from the
 * constructor.
 */
package com.pririrex.minimed.fota.ui.common.checklist.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pririrex.diabetes.fota.R
import com.pririrex.minimed.fota.ui.common.checklist.ChecklistElement
import com.pririrex.minimed.fota.ui.common.checklist.adapter.ChecklistViewHolder.ChecklistContentBulletViewHolder
import com.pririrex.minimed.fota.ui.common.checklist.adapter.ChecklistViewHolder.ChecklistContentViewHolder
import com.pririrex.minimed.fota.ui.common.checklist.adapter.ChecklistViewHolder.ChecklistHeaderViewHolder

/**
 * @param context used to obtain the [LayoutInflater].
 * @param checkListElements list of [ChecklistElement] will be displayed in the RecyclerView.
 * @param onItemsCheckedAction invoked on every check state change with (all checked, checked count, checkable count).
 */
internal class ChecklistAdapter(
   context: Context,
   checkListElements: List<ChecklistElement>,
   private val onItemsCheckedAction: (Boolean, Int, Int) -> Unit,
) : RecyclerView.Adapter<ChecklistViewHolder>() {

   private enum class ItemViewType {
      HEADER, CONTENT, CONTENT_BULLET
   }

   private val layoutInflater: LayoutInflater = LayoutInflater.from(context)
   /**
    * The list is copied, but the elements are the same objects, so toggles made here also change
    * them for whoever passed the list in.
    */
   private val checkListElements: List<ChecklistElement> = checkListElements.toList()
   private var checkableCount: Int = 0
   private var checkedCount: Int = 0
   private var allChecked: Boolean = false

   /**
    * Action to handle the checked and count changes for checkbox.
    */
   private val itemClickListener = { position: Int ->
      val element = getElement(position) as ChecklistElement.CheckableElement
      element.toggle()
      updateCheckState()
      element.isChecked
   }

   /**
    * Runs the first report during construction, so the callback sees any pre-set checked flags
    * before a row is shown.
    */
   init {
      updateCheckState()
   }

   private fun getElement(position: Int): ChecklistElement = checkListElements[position]

   /**
    * Recomputes the checked counts and reports them to [onItemsCheckedAction].
    */
   private fun updateCheckState() {
      // Counts are rebuilt from scratch on every call rather than adjusted, so they stay right
      // whichever element was toggled; for example, three checkable rows with one ticked report
      // (false, 1, 3).
      val filterCheckableElements = checkListElements.filterIsInstance<ChecklistElement.CheckableElement>()
      checkableCount = filterCheckableElements.size
      checkedCount = filterCheckableElements.count { it.isChecked }
      // all returns true on an empty collection, so a list holding only headers reports (true, 0,
      // 0).
      allChecked = filterCheckableElements.all { it.isChecked }

      onItemsCheckedAction(allChecked, checkedCount, checkableCount)
   }

   override fun getItemCount(): Int = checkListElements.size

   override fun getItemViewType(position: Int): Int {
      val itemViewType = when (getElement(position)) {
         is ChecklistElement.Header -> ItemViewType.HEADER
         is ChecklistElement.Content -> ItemViewType.CONTENT
         is ChecklistElement.ContentBullet -> ItemViewType.CONTENT_BULLET
      }
      // The ordinal is the view type number; buildViewHolder matches on the same ordinals, so both
      // sides follow any reordering of the enum.
      return itemViewType.ordinal
   }

   override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChecklistViewHolder {
      return buildViewHolder(parent, viewType)
   }

   /**
    * Create a [ViewHolder] for a [ChecklistElement] of type [viewType].
    */
   private fun buildViewHolder(parent: ViewGroup, viewType: Int): ChecklistViewHolder =
      when (viewType) {
         ItemViewType.CONTENT.ordinal -> {
            val view = layoutInflater.inflate(R.layout.item_checklist, parent, false)
            ChecklistContentViewHolder(view, itemClickListener)
         }

         ItemViewType.CONTENT_BULLET.ordinal -> {
            val view = layoutInflater.inflate(R.layout.item_checklist_content_bullet, parent, false)
            ChecklistContentBulletViewHolder(view, itemClickListener)
         }

         ItemViewType.HEADER.ordinal -> {
            val view = layoutInflater.inflate(R.layout.item_checklist_header, parent, false)
            ChecklistHeaderViewHolder(view)
         }

         else -> {
            // Throws IllegalStateException for any number not produced by getItemViewType.
            error("Unexpected view type : $viewType")
         }
      }

   override fun onBindViewHolder(holder: ChecklistViewHolder, position: Int) {
      bindItem(holder, position)
   }

   /**
    * Bind item data to corresponding holder.
    */
   private fun bindItem(holder: ChecklistViewHolder, position: Int) {
      // Each holder was created for this position's view type, so the cast to the matching element
      // type holds.
      when (holder) {
         is ChecklistViewHolder.ChecklistHeaderViewHolder ->
            holder.bind(getElement(position) as ChecklistElement.Header)

         is ChecklistViewHolder.ChecklistContentViewHolder ->
            holder.bind(getElement(position) as ChecklistElement.Content)

         is ChecklistViewHolder.ChecklistContentBulletViewHolder ->
            holder.bind(getElement(position) as ChecklistElement.ContentBullet)
      }
   }

}
