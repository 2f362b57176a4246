/*
 * Shows the install-on-pump screen and forwards each toolbar and button tap to the view model,
 * which hands it to InstallOnPumpNavigator. BindingDelegate binds lazily and caches the binding on
 * the root view, so binding may only be read while a view exists, because the delegate calls
 * requireView.
 */
package com.pririrex.minimed.fota.ui.installonpump.install

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.pririrex.diabetes.fota.R
import com.pririrex.minimed.fota.binding.InstallOnPumpScreenBinding as FragmentInstallOnPumpBinding
import com.pririrex.minimed.fota.ui.base.BaseFragment
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class InstallOnPumpFragment : BaseFragment(R.layout.fragment_install_on_pump) {

    private val viewModel: InstallOnPumpViewModel by viewModels()

    private val bindingDelegate = BindingDelegate(this)

    private val binding: FragmentInstallOnPumpBinding by bindingDelegate

    override fun getScreenName(): String = "F1-InstallScreen"

    override fun onViewCreated(savedInstanceState: Bundle?) = with(binding) {
        toolbarInstallOnPumpScreen.apply {
            // The left action opens the abandon-update dialog through onPreUpdateCheck, and the
            // right action opens an IFU page.
            setLeftAction(::onLeftActionClicked)
            setRightAction(::onRightActionClicked)
        }

        // Exit leads to the back handling, which shows the global IFU rather than popping the back
        // stack; Proceed leads to the pump-on-home-screen popup.
        buttonInstallOnPumpScreenExit.setOnClickListener { onPrimaryButtonClicked() }
        buttonInstallOnPumpScreenProceed.setOnClickListener { onSecondaryButtonClicked() }

        viewModel.onContinue()
    }

    private fun onLeftActionClicked(view: View) {
        viewModel.onPreUpdateCheck()
    }

    private fun onRightActionClicked(view: View) {
        viewModel.onShowIfu()
    }

    private fun onPrimaryButtonClicked() {
        viewModel.onBackPressed()
    }

    private fun onSecondaryButtonClicked() {
        viewModel.onCheckingPump()
    }

    companion object {

        // region Binding

        /**
         * Binds the fragment's view on first access and caches the binding as a view tag keyed by the property name.
         */
        private class BindingDelegate(private val fragment: Fragment) : ReadOnlyProperty<Fragment, FragmentInstallOnPumpBinding> {

            override fun getValue(thisRef: Fragment, property: KProperty<*>): FragmentInstallOnPumpBinding {
                // The same property name gives the same key on every read, so a later read finds
                // the tag set below.
                val id = property.name.hashCode()

                // A missing tag, or one of another type, casts to null and falls through to
                // binding the view.
                return fragment.requireView().getTag(id) as? FragmentInstallOnPumpBinding ?: run {
                    val binding = FragmentInstallOnPumpBinding.bind(fragment.requireView())

                    fragment.requireView().setTag(id, binding)

                    binding
                }
            }
        }

        // endregion
    }
}
