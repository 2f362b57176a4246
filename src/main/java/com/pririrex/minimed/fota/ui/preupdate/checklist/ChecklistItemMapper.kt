/*
 * Turns the pre-update checklist items that come with the firmware update metadata into the rows
 * the checklist screen shows. buildChecklist always puts one header first. It then sorts the items
 * and maps each one through toChecklistRow, which pairs the item with a fixed view id, icon, title
 * and body text resource. The mapper keeps no state, so one instance can build any number of
 * lists.
 */
package com.pririrex.minimed.fota.ui.preupdate.checklist

import com.pririrex.diabetes.fota.R
import com.pririrex.minimed.fota.data.backend.model.PreUpdateChecklistItem
import com.pririrex.minimed.fota.ui.common.checklist.ChecklistElement

class ChecklistItemMapper {

    /**
     * This is a when expression with no else branch, so if PreUpdateChecklistItem gains a value
     * this stops compiling until a row is added for it.
     */
    private fun toChecklistRow(item: PreUpdateChecklistItem): ChecklistElement.Content = when (item) {
        PreUpdateChecklistItem.DELIVERY_SUSPENDED -> {
            ChecklistElement.Content(
                itemId = R.id.step_checklist_screen_delivery_suspended,
                icon = R.drawable.pump_insulin_delivery,
                title = R.string.FOTA_LABEL_COMPLETE_INSTALL_CHECK1,
                body = R.string.FOTA_TIP_COMPLETE_INSTALL_CHECK1
            )
        }
        PreUpdateChecklistItem.SG_UNAVAILABLE -> {
            ChecklistElement.Content(
                itemId = R.id.step_checklist_screen_sensor_unavailable,
                icon = R.drawable.pump_sensor_glucose,
                title = R.string.FOTA_LABEL_COMPLETE_INSTALL_CHECK2,
                body = R.string.FOTA_TIP_COMPLETE_INSTALL_CHECK2_MESSAGE
            )
        }
        PreUpdateChecklistItem.AUTOMODE_UNAVAILABLE -> {
            ChecklistElement.Content(
                itemId = R.id.step_checklist_screen_automode_unavailable,
                icon = R.drawable.pump_auto_mode_shield,
                title = R.string.FOTA_LABEL_COMPLETE_INSTALL_CHECK3,
                body = R.string.FOTA_TIP_COMPLETE_INSTALL_CHECK3_MESSAGE
            )
        }
        PreUpdateChecklistItem.NO_BOLUS_DELIVERY -> {
            ChecklistElement.Content(
                itemId = R.id.step_checklist_screen_bolus_delivery,
                icon = R.drawable.pump_reservoir_full,
                title = R.string.FOTA_LABEL_COMPLETE_INSTALL_CHECK4,
                body = R.string.FOTA_TIP_COMPLETE_INSTALL_CHECK4_MESSAGE
            )
        }
        PreUpdateChecklistItem.NO_ALARMS_ALERTS -> {
            ChecklistElement.Content(
                itemId = R.id.step_checklist_screen_alerts_and_alarms,
                icon = R.drawable.pump_alarm_alert,
                title = R.string.FOTA_LABEL_COMPLETE_INSTALL_CHECK5,
                body = R.string.FOTA_TIP_COMPLETE_INSTALL_CHECK5_MESSAGE
            )
        }
        PreUpdateChecklistItem.BATTERY_CHARGE -> {
            ChecklistElement.Content(
                itemId = R.id.step_checklist_screen_battery,
                icon = R.drawable.pump_battery,
                title = R.string.FOTA_LABEL_COMPLETE_INSTALL_CHECK6,
                body = R.string.FOTA_TIP_COMPLETE_INSTALL_CHECK6_MESSAGE
            )
        }
        PreUpdateChecklistItem.PUMP_RESTART -> {
            ChecklistElement.Content(
                itemId = R.id.step_checklist_screen_pump_restart,
                icon = R.drawable.pump_restart,
                title = R.string.FOTA_LABEL_COMPLETE_INSTALL_CHECK7,
                body = R.string.FOTA_TIP_COMPLETE_INSTALL_CHECK7_MESSAGE
            )
        }
    }

    /**
     * The header is added before any item, so the result is never empty. An empty input gives a
     * one-element list holding just the header, and two items give three elements with the header
     * at index 0. Duplicate items are not removed, and each copy gets its own row.
     */
    fun buildChecklist(data: List<PreUpdateChecklistItem>): List<ChecklistElement> {
            val checklist = mutableListOf<ChecklistElement>()
            checklist.add(
                ChecklistElement.Header(
                    title = R.string.FOTA_LABEL_COMPLETE_INSTALL_CHECKLIST,
                    acknowledgeTitle = R.string.FOTA_LABEL_ACKNOWLEDGE_UPDATE
                )
            )
            // Sorting by the items' natural order fixes the display order whatever order the
            // metadata lists them in, and it works on a copy, so the caller's list is left
            // unchanged.
            val items = data.toMutableList().sorted() as Iterable<PreUpdateChecklistItem>
            items.forEach { item ->
                checklist.add(toChecklistRow(item))
            }
            return checklist
    }
}
