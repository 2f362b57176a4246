/*
 * Hosts the home screen that shows the update steps and passes user input to HomeViewModel.
 * setUpViews connects step taps, the toolbar action and the retry button to the view model, then
 * starts the login flow. observeViewModel sends the completed step to HomeCompletedStepHandler and
 * the container state to the stateful container. The handler is created inside bindStepActions, so
 * that call must happen before any completed-step update reaches the observer.
 */
package com.pririrex.minimed.fota.ui.home

import android.os.Bundle
import com.pririrex.diabetes.fota.R
import com.pririrex.minimed.fota.binding.HomeScreenBinding as FragmentHomeBinding
import com.pririrex.minimed.fota.ui.base.BaseFragment

class HomeFragment : BaseFragment(R.layout.fragment_home) {
    val viewModel: HomeViewModel by viewModels()
    private val binding: FragmentHomeBinding by viewBinding { FragmentHomeBinding.bind(it) }
    /**
     * Because this is lateinit, reading it before initHomeCompletedStepHandler runs throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var homeCompletedStepHandler: HomeCompletedStepHandler

    private fun bindStepActions() {
        binding.stepCheckBoxHomeScreenLogin.setAction {
            viewModel.onLoginStepClicked()
        }
        binding.stepCheckBoxHomeScreenPairDevice.setAction {
            viewModel.observePumpAssociation()
        }
        binding.stepCheckBoxHomeScreenCheckUpdate.setAction {
            viewModel.observeCheckForUpdateCompleted()
        }
        binding.stepCheckBoxHomeScreenDownloadUpdate.setAction {
            viewModel.observeDownloadUpdateCompleted()
        }
        binding.stepCheckBoxHomeScreenInstallUpdate.setAction {
            viewModel.observeInstallUpdateCompleted()
        }
        binding.stepCheckBoxHomeScreenPostUpdateChecklist.setAction {
            viewModel.onPostUpdateChecklistStepClicked()
        }
        binding.stepCheckBoxHomeScreenFinalSteps.setAction {
            viewModel.onFinalStepsStepClicked()
        }
        initHomeCompletedStepHandler()
    }

    private fun initHomeCompletedStepHandler() {
        homeCompletedStepHandler = HomeCompletedStepHandler(
            carelinkLoginCheckBox = binding.stepCheckBoxHomeScreenLogin,
            pairDeviceCheckBox = binding.stepCheckBoxHomeScreenPairDevice,
            checkForUpdateCheckBox = binding.stepCheckBoxHomeScreenCheckUpdate,
            downloadUpdateCheckBox = binding.stepCheckBoxHomeScreenDownloadUpdate,
            installUpdateCheckBox = binding.stepCheckBoxHomeScreenInstallUpdate,
            postUpdateChecklistCheckBox = binding.stepCheckBoxHomeScreenPostUpdateChecklist,
            finalStepsCheckBox = binding.stepCheckBoxHomeScreenFinalSteps
        )
    }

    override fun observeViewModel() {
        // Null values are ignored, so the boxes keep their last drawn state until a real step
        // arrives.
        viewModel.getCompletedStep().observe(viewLifecycleOwner) {
            when (it) {
                null -> Unit
                else -> homeCompletedStepHandler.updateSteps(it)
            }
        }

        // As with the step observer, a null state leaves the container unchanged.
        viewModel.getToolboxState().observe(viewLifecycleOwner) {
            when (it) {
                null -> Unit
                else -> binding.statefulContainerHomeScreen.state = it
            }
        }
    }

    override fun setUpViews(savedInstanceState: Bundle?) {
        bindStepActions()

        binding.toolbarHomeScreen.setRightAction { viewModel.onToolbarRightActionClicked() }

        // The retry button runs the same cleanup that setUpViews performs on start.
        binding.statefulContainerHomeScreen.setTryAgainButton { viewModel.cleanUpUncompletedLogin() }

        // These three calls run on every setUpViews call in this order: login navigation, cleanup
        // of an unfinished login, then observing the login state.
        viewModel.navigateToLogin()
        viewModel.cleanUpUncompletedLogin()
        viewModel.observeLoginState()
    }

    /**
     * Fixed name this screen reports to BaseFragment.
     */
    override fun getScreenName(): String =
        "A2-HomeScreen"

    companion object
}
