/*
 * Asks the user to allow posting notifications and hands the outcome to
 * NotificationPermissionViewModel. The button passes the launcher call and the current grant state
 * to the view model, which routes back through the navigator to launch the system prompt. The
 * prompt's result is then read again from the system and reported to the view model, which decides
 * whether to store it and move on.
 */
package com.pririrex.minimed.fota.ui.splash.message.notificationpermission

import android.Manifest
import android.content.pm.PackageManager
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import com.pririrex.diabetes.fota.R
import com.pririrex.minimed.fota.ui.common.BaseMessageFragment

class NotificationPermissionMessageFragment : BaseMessageFragment() {

    private val viewModel by viewModels<NotificationPermissionViewModel>()

    /**
     * Registered as a field initializer because activity-result launchers must be registered
     * before the fragment is started. The isGranted result is ignored in favour of a fresh
     * permission check.
     */
    private val permissionLauncher =
            registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted: Boolean ->
                viewModel.onPermissionChanged(isNotificationPermissionGranted())
            }

    private fun isNotificationPermissionGranted() =
            isPermissionGranted(Manifest.permission.POST_NOTIFICATIONS)

    private fun isPermissionGranted(permission: String) =
            ContextCompat.checkSelfPermission(requireContext(), permission) == PackageManager.PERMISSION_GRANTED

    override fun getErrorTitleRes() = R.string.FOTA_TITLE_ALLOW_NOTIFICATIONS

    override fun getErrorMessageRes() = R.string.FOTA_MESSAGE_ALLOW_NOTIFICATIONS

    override fun getErrorIconRes() = R.drawable.phone_set_up

    override fun getTryAgainListener() = View.OnClickListener {
        viewModel.requestPermission({
                    permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
                },
                isNotificationPermissionGranted()
        )
    }

    override fun getTryAgainTextRes() = R.string.FOTA_BUTTON_NEXT

    override fun getScreenName() = SCREEN_NAME

    override fun getToolbarTitleRes() = R.string.FOTA_TITLE_SET_UP

    companion object {
        private const val SCREEN_NAME = "A31-NotificationPermissionMessageScreen"
    }
}
