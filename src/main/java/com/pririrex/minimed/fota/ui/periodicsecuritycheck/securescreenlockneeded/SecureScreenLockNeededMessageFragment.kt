/*
 * Shows a message screen telling the user that a secure screen lock is needed. It fills the base
 * message fragment's title, text, icon and button from resources. Each resume asks the view model
 * to check again for a lock, so returning from the settings screen can move the flow on. The
 * button asks the view model to open the system screen-lock settings.
 */
package com.pririrex.minimed.fota.ui.periodicsecuritycheck.securescreenlockneeded

import android.view.View
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.pririrex.diabetes.fota.R
import com.pririrex.minimed.fota.ui.common.BaseMessageFragment

class SecureScreenLockNeededMessageFragment : BaseMessageFragment() {

    private val viewModel by viewModels<SecureScreenLockNeededViewModel>()

    override fun getScreenName(): String = "A26-ScreenLockIsNeededScreen"

    override fun onResume() {
        super.onResume()

        viewModel.checkScreenLockPresence()
    }

    @StringRes
    override fun getToolbarTitleRes(): Int = R.string.FOTA_TITLE_SET_UP

    @StringRes
    override fun getErrorTitleRes(): Int = R.string.FOTA_ERROR_TITLE_SECURE_SCREEN_LOCK_NEEDED

    @StringRes
    override fun getErrorMessageRes(): Int? = R.string.FOTA_ERROR_SECURE_SCREEN_LOCK_NEEDED

    @DrawableRes
    override fun getErrorIconRes(): Int = R.drawable.phone_set_up

    @StringRes
    override fun getTryAgainTextRes(): Int? = R.string.FOTA_BUTTON_SET_UP_SCREEN_LOCK

    override fun getTryAgainListener() = View.OnClickListener {
        viewModel.openScreenLockSettings()
    }

    companion object
}
