/*
 * Shows the software-ready screen and forwards its toolbar and continue-button clicks to the view
 * model, which decides where to go. The view binding is created lazily from the fragment's root
 * view and stored on that view, so a binding lasts exactly as long as its view. setupView wires
 * the three listeners and then calls the view model's confirm step, which goes to the navigator's
 * finish-activity path.
 */
package com.pririrex.minimed.fota.ui.preupdate.softwareready

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.pririrex.diabetes.fota.R
import com.pririrex.minimed.fota.binding.SoftwareReadyScreenBinding as FragmentPreUpdateSoftwareReadyBinding
import com.pririrex.minimed.fota.ui.base.BaseFragment
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class SoftwareReadyFragment : BaseFragment(R.layout.fragment_pre_update_software_ready) {
    override fun screenName(): String =
        "E1-SoftwareReadyScreen"

    // The binding is cached as a tag on the root view, keyed by the property name.
    private val binding: FragmentPreUpdateSoftwareReadyBinding by object :
        ReadOnlyProperty<Fragment, FragmentPreUpdateSoftwareReadyBinding> {
        // requireView throws unless a view exists, so the binding can be read only while the
        // fragment's view is alive; a recreated view carries no tag and gets a fresh binding.
        override fun getValue(thisRef: Fragment, property: KProperty<*>): FragmentPreUpdateSoftwareReadyBinding {
            val fragment: Fragment = this@SoftwareReadyFragment
            var cached = fragment.requireView().getTag(property.name.hashCode()) as? FragmentPreUpdateSoftwareReadyBinding
            if (cached == null) {
                cached = FragmentPreUpdateSoftwareReadyBinding.bind(fragment.requireView())
                fragment.requireView().setTag(property.name.hashCode(), cached)
            }
            return cached
        }
    }
    private val viewModel by viewModels<SoftwareReadyViewModel>()

    override fun setupView(savedInstanceState: Bundle?) {
        binding.toolbarSoftwareReadyScreen.setLeftAction(::onLeftAction)
        binding.toolbarSoftwareReadyScreen.setRightAction(::onRightAction)
        binding.buttonSoftwareReadyScreenNext.setOnClickListener(::onContinueClick)

        viewModel.onConfirm()
    }

    private fun onLeftAction(view: View) {
        viewModel.onStartPreUpdate()
    }

    private fun onRightAction(view: View) {
        viewModel.onIfuClick()
    }

    private fun onContinueClick(view: View) {
        viewModel.loadMetadata()
    }

    companion object
}
