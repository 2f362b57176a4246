/*
 * Checks that both checklist mappers put the header first and then their items in checklist order,
 * whatever order the items arrive in. The pre-update mapper gets every item reversed; the
 * post-update mapper gets a two-item subset and must leave the other items out.
 */
package com.pririrex.minimed.fota.ui.checklist

import com.pririrex.diabetes.fota.R
import com.pririrex.minimed.fota.data.backend.model.PostUpdateChecklistItem
import com.pririrex.minimed.fota.data.backend.model.PreUpdateChecklistItem
import com.pririrex.minimed.fota.ui.common.checklist.ChecklistElement
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import com.pririrex.minimed.fota.ui.postupdatechecklist.ChecklistItemMapper as PostChecklistMapper
import com.pririrex.minimed.fota.ui.preupdate.checklist.ChecklistItemMapper as PreChecklistMapper

/**
 * Both checklists show their header first and then the items in the checklist's own order,
 * whatever order the update metadata lists them in.
 */
class ChecklistOrderTest {

    @Test
    fun preUpdateItemsFollowTheHeaderInChecklistOrder() {
        // Reversing values() hands the mapper the opposite of declaration order, so a mapper that
        // kept its input order would fail below.
        val checklist = PreChecklistMapper().buildChecklist(PreUpdateChecklistItem.values().reversed())

        assertEquals(ChecklistElement.Header(R.string.FOTA_LABEL_COMPLETE_INSTALL_CHECKLIST, R.string.FOTA_LABEL_ACKNOWLEDGE_UPDATE), checklist[0])
        // Every element after the header is cast to Content, so the pre-update list may hold no
        // bullets.
        assertEquals(
            listOf(R.string.FOTA_LABEL_COMPLETE_INSTALL_CHECK1, R.string.FOTA_LABEL_COMPLETE_INSTALL_CHECK2,
                R.string.FOTA_LABEL_COMPLETE_INSTALL_CHECK3, R.string.FOTA_LABEL_COMPLETE_INSTALL_CHECK4,
                R.string.FOTA_LABEL_COMPLETE_INSTALL_CHECK5, R.string.FOTA_LABEL_COMPLETE_INSTALL_CHECK6,
                R.string.FOTA_LABEL_COMPLETE_INSTALL_CHECK7),
            checklist.drop(1).map { (it as ChecklistElement.Content).title })
    }

    @Test
    fun postUpdateItemsFollowTheHeaderInChecklistOrderAndOnlyThoseListed() {
        val checklist = PostChecklistMapper().mapToChecklistItems(
            listOf(PostUpdateChecklistItem.NEED_TO_RE_PAIR, PostUpdateChecklistItem.CHECK_BASAL_BOLUS_SENSOR))

        assertTrue(checklist[0] is ChecklistElement.Header)
        assertEquals(R.string.FOTA_LABEL_POST_UPDATE_CHECK1, (checklist[1] as ChecklistElement.Content).title)
        // The second item comes back as a ContentBullet, not Content, so the two post-update items
        // are built as different element kinds.
        assertEquals(R.string.FOTA_LABEL_POST_UPDATE_CHECK5, (checklist[2] as ChecklistElement.ContentBullet).title)
        assertEquals(3, checklist.size)
    }
}
