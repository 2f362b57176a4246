/*
 * Models checklist rows as a closed set of types. There is a header and two checkable item kinds,
 * and each item kind holds its own mutable checked flag. The adapter flips that flag through
 * toggle and reads it through isChecked to compute totals.
 */
package com.pririrex.minimed.fota.ui.common.checklist

/**
 * Checklist elements used in [ChecklistAdapter].
 */
sealed class ChecklistElement {

   /**
    * Marks the elements can be checked/unchecked in [ChecklistAdapter].
    */
   interface CheckableElement {
      /**
       * Flips the checked state in place; callers read the result back through isChecked.
       */
      fun toggle()

      val isChecked: Boolean
   }

   data class Header(
      val title: Int,
      val acknowledgeTitle: Int
   ) : ChecklistElement()

   data class Content(
      val itemId: Int,
      val icon: Int,
      val title: Int,
      val body: Int,
      var checked: Boolean = false
   ) : ChecklistElement(), CheckableElement {

      override val isChecked: Boolean
         get() = checked

      override fun toggle() {
         checked = !checked
      }
   }

   data class ContentBullet(
      val itemId: Int,
      val icon: Int,
      val title: Int,
      val tip1: Int,
      val tip2: Int,
      var checked: Boolean = false
   ) : ChecklistElement(), CheckableElement {

      override val isChecked: Boolean
         get() = checked

      override fun toggle() {
         checked = !checked
      }
   }
}
