/*
 * Carries out this screen's navigation through IfuNavigator helpers: the global IFU, the IFU index
 * page, finishing the activity, or starting an activity.
 */
package com.pririrex.minimed.fota.ui.finalsteps.removeupdaterapp

import android.content.Intent
import android.net.Uri
import com.pririrex.minimed.fota.data.repository.ifu.model.IfuPage
import com.pririrex.minimed.fota.ui.base.navigation.IfuNavigator

class RemoveUpdaterAppNavigator : IfuNavigator() {

    fun goBack() = showGlobalIfu()

    fun openIfuPage() = showIfuPage(IfuPage.INDEX)

    /**
     * No prompt is built here; the method only finishes the activity inside runWithNavigable.
     */
    fun showRemovePrompt() {
        runWithNavigable {
            finishActivity()
        }
    }

    /**
     * ACTION_VIEW on an https store URL lets the system pick a handler, such as a browser or the
     * store app.
     */
    fun openPlayStore() {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.example.companion"))
        startActivity(intent)
    }

}
