/*
 * Shows the signed-in user's name with log-out and delete-account buttons inside a stateful
 * container. Button taps and the toolbar back action go to the view model, and the view model's
 * state is pushed into the container. Each state the container then displays both sets a screen
 * name and triggers a navigator action: loading calls onConfirmLogOutClicked and content calls
 * onConfirmDeleteAccountClicked. The binding is cached on the root view in the same way as on the
 * license screen.
 */
package com.pririrex.minimed.fota.ui.about.myaccount

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.pririrex.diabetes.fota.R
import com.pririrex.minimed.fota.binding.MyAccountScreenBinding as FragmentMyAccountBinding
import com.pririrex.minimed.fota.ui.base.BaseFragment
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class MyAccountFragment : BaseFragment(R.layout.fragment_my_account) {

    private val bindingDelegate = MyAccountBindingDelegate(fragment = this)
    private val binding by bindingDelegate

    private val viewModel: MyAccountViewModel by viewModels()

    override fun setupViews(savedInstanceState: Bundle?) {
        binding.toolbarMyAccountScreen.setLeftAction { viewModel.onBackClicked() }

        binding.buttonMyAccountScreenLogOut.setOnClickListener { viewModel.logOut() }
        binding.buttonMyAccountScreenDeleteMyAccount.setOnClickListener { viewModel.onDeleteAccountClicked() }

        with(binding.statefulContainerMyAccountScreen) {
            setupToolbarLoadingState(true, R.string.FOTA_LABEL_LOG_OUT)
            // The loading view is titled and labelled for logging out, the flow in which logOut
            // posts LOADING.
            setupTextViewLoadingStateTitle(R.string.FOTA_MESSAGE_LOGGING_OUT)
        }

        // loadUser posts LOADING and then, on success, CONTENT; each of these reaches
        // onStateChanged once the container displays it.
        viewModel.loadUser()
    }

    override fun observeViewModel() {
        binding.statefulContainerMyAccountScreen.displayedState.observe(viewLifecycleOwner) { state ->
            if (state != null) {
                // onStateChanged runs before onStateTitleChanged, so an unexpected state throws
                // before any screen name is set.
                onStateChanged(state)
                onStateTitleChanged(state)
            }
        }

        viewModel.state.observe(viewLifecycleOwner) { state ->
            if (state != null) {
                binding.statefulContainerMyAccountScreen.state = state
            }
        }
        viewModel.userName.observe(viewLifecycleOwner) { userName ->
            if (userName != null) {
                binding.textViewMyAccountScreenUsernameValue.text = userName
            }
        }
    }

    // Displayed states: 0 loading, 2 content
    private fun onStateChanged(state: Int) {
        // Any displayed state other than 0 or 2, including 1, throws IllegalArgumentException.
        when (state) {
            0 -> viewModel.onConfirmLogOutClicked()
            2 -> viewModel.onConfirmDeleteAccountClicked()
            else -> throw IllegalArgumentException("Unexpected StatefulContainer.State received.")
        }
    }

    private fun onStateTitleChanged(state: Int) {
        // Unlike onStateChanged, this method maps an unknown state to a null screen name instead
        // of throwing.
        val screenName = when (state) {
            0 -> "R3-LogOutLoadingScreen"
            2 -> "R1-MyAccountScreen"
            else -> null
        }
        setScreenName(screenName)
    }

    private class MyAccountBindingDelegate(private val fragment: Fragment) : ReadOnlyProperty<Fragment, FragmentMyAccountBinding> {
        override fun getValue(thisRef: Fragment, property: KProperty<*>): FragmentMyAccountBinding {
            fun createAndSaveTag(): FragmentMyAccountBinding {
                return FragmentMyAccountBinding.bind(fragment.requireView()).also {
                    fragment.requireView().setTag(property.name.hashCode(), it)
                }
            }

            // Reuses the binding stored on the current root view, or binds and stores a new one
            // when that view has none.
            return (fragment.requireView().getTag(property.name.hashCode()) as? FragmentMyAccountBinding) ?: createAndSaveTag()
        }
    }

    companion object
}
