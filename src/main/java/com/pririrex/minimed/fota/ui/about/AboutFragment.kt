/*
 * Shows the About screen and forwards each button and toolbar tap to AboutViewModel, which routes
 * it on to AboutNavigator. Views are reached through a binding cached on the fragment's view.
 * onViewCreated wires the listeners before the view model loads data. observeViewModel then copies
 * the version texts and the button-enabled flag into the views whenever they change.
 */
package com.pririrex.minimed.fota.ui.about

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.pririrex.diabetes.fota.R
import com.pririrex.minimed.fota.binding.AboutScreenBinding as FragmentAboutBinding
import com.pririrex.minimed.fota.ui.base.BaseFragment
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class AboutFragment : BaseFragment(R.layout.fragment_about) {

    private val aboutViewModel: AboutViewModel by viewModels()
    /**
     * Each read goes through the delegate, which calls requireView, so reading binding before the
     * view exists or after it is destroyed throws IllegalStateException.
     */
    private val binding: FragmentAboutBinding by AboutFragmentBindingDelegate(this)

    private fun bindClickListeners() {
        binding.userGuideButton.setOnClickListener { aboutViewModel.onNavigateUpClick() }
        binding.safetyStatementButton.setOnClickListener { aboutViewModel.onIfuClick() }
        binding.licenseButton.setOnClickListener { aboutViewModel.onEulaClick() }
        binding.acknowledgementsButton.setOnClickListener { aboutViewModel.onAcknowledgementsClick() }
        binding.myAccountButton.setOnClickListener { aboutViewModel.onMyAccountClick() }
        binding.diagnosticLogsButton.setOnClickListener { aboutViewModel.onDiagnosticLogsClick() }
    }

    companion object {}

    override fun getScreenName() = "A19-AboutScreen"

    override fun onViewCreated(savedInstanceState: Bundle?) {
        binding.toolbar.setLeftAction { aboutViewModel.onCloseClick() }
        bindClickListeners()

        aboutViewModel.onBackClick()
        aboutViewModel.loadData()
    }

    override fun observeViewModel() {
        super.observeViewModel()
        aboutViewModel.appVersionText.observe(viewLifecycleOwner) {
            // A null value leaves the previous text on screen instead of clearing it.
            if (it != null) {
                binding.versionValue.text = it
            }
        }
        aboutViewModel.udiVersionText.observe(viewLifecycleOwner) {
            if (it != null) {
                binding.udiValue.text = it
            }
        }
        // The view model starts this at false, so these five buttons stay disabled until a
        // completed login is reported.
        aboutViewModel.buttonsEnabled.observe(viewLifecycleOwner) { enabled ->
            if (enabled != null) {
                binding.userGuideButton.isEnabled = enabled
                binding.safetyStatementButton.isEnabled = enabled
                binding.licenseButton.isEnabled = enabled
                binding.acknowledgementsButton.isEnabled = enabled
                binding.myAccountButton.isEnabled = enabled
            }
        }
    }

    /**
     * The cached binding lives in the view's tag, so a recreated view has no tag and gets a fresh
     * binding on first access.
     */
    class AboutFragmentBindingDelegate(
        private val fragment: Fragment
    ) : ReadOnlyProperty<Fragment, FragmentAboutBinding> {
        override fun getValue(thisRef: Fragment, property: KProperty<*>): FragmentAboutBinding {
            val name = property.name.hashCode()

            // The binding is cached on the fragment's view, keyed by the property name's hash
            return fragment.requireView().getTag(name) as? FragmentAboutBinding ?: run {
                FragmentAboutBinding.bind(fragment.requireView())
                    .also { fragment.requireView().setTag(name, it) }
            }
        }
    }
}
