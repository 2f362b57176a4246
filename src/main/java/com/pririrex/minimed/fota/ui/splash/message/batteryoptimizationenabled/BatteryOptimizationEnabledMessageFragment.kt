/*
 * Shows a set-up screen asking the user to let the app ignore battery optimization. The Next
 * button asks the view model to open the system prompt through an activity-result launcher. When
 * the prompt returns, the result itself is ignored, and the view model re-checks the setting and
 * navigates according to the direction argument.
 */
package com.pririrex.minimed.fota.ui.splash.message.batteryoptimizationenabled

import android.content.Intent
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.navigation.fragment.navArgs
import com.pririrex.diabetes.fota.R
import com.pririrex.minimed.fota.ui.common.BaseMessageFragment

internal class BatteryOptimizationEnabledMessageFragment : BaseMessageFragment() {

    private val viewModel: BatteryOptimizationEnabledViewModel by viewModels()

    private val args: BatteryOptimizationEnabledArgs by navArgs()

    override fun getErrorTitleRes() = R.string.FOTA_ERROR_TITLE_BATTERY_OPTIMIZATION_NEED

    override fun getErrorMessageRes() = R.string.FOTA_ERROR_BATTERY_OPTIMIZATION_NEED

    override fun getErrorIconRes() = R.drawable.phone_set_up

    override fun getTryAgainTextRes(): Int = R.string.FOTA_BUTTON_NEXT

    override fun getTryAgainListener() = View.OnClickListener { onEnableClicked(it) }

    override fun getToolbarTitleRes(): Int = R.string.FOTA_TITLE_SET_UP

    override fun getScreenName() = "A30-BatteryOptimizationEnabledScreen"

    companion object

    /**
     * Registered in a property initializer because AndroidX requires activity-result registration
     * before the fragment is created; registering later throws.
     */
    private val settingsLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            onSettingsResult(it)
        }

    private fun onEnableClicked(@Suppress("UNUSED_PARAMETER") view: View) {
        viewModel.openBatterySettings(settingsLauncher)
    }

    private fun onSettingsResult(@Suppress("UNUSED_PARAMETER") result: ActivityResult) {
        // Runs on any return from the prompt, whether the user accepted or cancelled.
        viewModel.checkAndRedirect(args.direction)
    }
}
