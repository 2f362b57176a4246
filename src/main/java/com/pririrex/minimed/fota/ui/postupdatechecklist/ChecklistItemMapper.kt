/*
 * Turns post-update checklist items from the backend model into the ordered rows shown on the
 * checklist screen. mapToChecklistItems sorts the input by the natural order of
 * PostUpdateChecklistItem and maps each value through toChecklistItem to an element holding a view
 * id, an icon, a label and tip strings. It then puts one fixed header in front of those rows.
 */
package com.pririrex.minimed.fota.ui.postupdatechecklist

import com.pririrex.diabetes.fota.R
import com.pririrex.minimed.fota.data.backend.model.PostUpdateChecklistItem
import com.pririrex.minimed.fota.ui.common.checklist.ChecklistElement

class ChecklistItemMapper {

    /**
     * The when has no else branch, so adding a value to PostUpdateChecklistItem stops this from
     * compiling until a row is mapped for it.
     */
    private fun toChecklistItem(item: PostUpdateChecklistItem): ChecklistElement =
        when (item) {
            PostUpdateChecklistItem.CHECK_BASAL_BOLUS_SENSOR ->
                ChecklistElement.Content(
                    R.id.step_checklist_screen_check_bolus_settings,
                    R.drawable.pump_settings,
                    R.string.FOTA_LABEL_POST_UPDATE_CHECK1,
                    R.string.FOTA_TIP_POST_UPDATE_CHECK1
                )
            PostUpdateChecklistItem.CONFIRM_SMARTGUARD ->
                ChecklistElement.Content(
                    R.id.step_checklist_screen_confirm_smartguard,
                    R.drawable.pump_shield,
                    R.string.FOTA_LABEL_POST_UPDATE_CHECK2,
                    R.string.FOTA_TIP_POST_UPDATE_CHECK2
                )
            PostUpdateChecklistItem.AUTOMODE_UNAVAILABLE ->
                ChecklistElement.Content(
                    R.id.step_checklist_screen_automode_unavailable,
                    R.drawable.pump_auto_mode_shield,
                    R.string.FOTA_LABEL_POST_UPDATE_CHECK3,
                    R.string.FOTA_TIP_POST_UPDATE_CHECK3
                )
            PostUpdateChecklistItem.USE_SUSPEND_FEATURE ->
                ChecklistElement.Content(
                    R.id.step_checklist_screen_suspend_feature,
                    R.drawable.pump_settings,
                    R.string.FOTA_LABEL_POST_UPDATE_CHECK4,
                    R.string.FOTA_TIP_POST_UPDATE_CHECK4
                )
            // Unlike the other items, re-pairing yields a ContentBullet with two tips, one for the
            // transmitter and one for the BG meter, instead of a single tip.
            PostUpdateChecklistItem.NEED_TO_RE_PAIR ->
                ChecklistElement.ContentBullet(
                    R.id.step_checklist_screen_need_to_repair,
                    R.drawable.pump_repair,
                    R.string.FOTA_LABEL_POST_UPDATE_CHECK5,
                    R.string.FOTA_TIP_POST_UPDATE_CHECK5_TRANSMITTER,
                    R.string.FOTA_TIP_POST_UPDATE_CHECK5_BG_METER
                )
        }

    fun mapToChecklistItems(data: List<PostUpdateChecklistItem>): List<ChecklistElement> {
        // Sorting makes row order independent of the order the items arrive in; duplicates are
        // kept, so a repeated item gives a repeated row.
        val checklist = data.toMutableList().sorted().map { toChecklistItem(it) }
        // The header always comes first, so an empty input still yields a one-element list holding
        // only the header.
        val items = mutableListOf<ChecklistElement>().apply {
            add(
                ChecklistElement.Header(
                    R.string.FOTA_LABEL_COMPLETE_POST_UPDATE,
                    R.string.FOTA_LABEL_ACKNOWLEDGE_UPDATE,
                )
            )
            addAll(checklist)
        }
        return items
    }
}
