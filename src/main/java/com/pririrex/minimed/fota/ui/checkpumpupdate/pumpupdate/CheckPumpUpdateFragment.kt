/*
 * Shows the pump update screen from fragment_check_pump_update and passes toolbar and button taps
 * to CheckPumpUpdateViewModel, which turns each tap into a CheckPumpUpdateNavigator call; the view
 * binding is created lazily from the fragment's view and cached on that view.
 */
package com.pririrex.minimed.fota.ui.checkpumpupdate.pumpupdate

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.pririrex.diabetes.fota.R
import com.pririrex.minimed.fota.binding.CheckPumpUpdateScreenBinding as FragmentCheckPumpUpdateBinding
import com.pririrex.minimed.fota.ui.base.BaseFragment
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * Pump Update Fragment.
 */
internal class CheckPumpUpdateFragment : BaseFragment(R.layout.fragment_check_pump_update) {

    private val viewModel by viewModels<CheckPumpUpdateViewModel>()
    private val binding by viewBinding(FragmentCheckPumpUpdateBinding::bind)

    override fun onViewCreated(savedInstanceState: Bundle?) {
        with(binding) {
            toolbar.setLeftAction {
                viewModel.onContinueRequested()
            }
            toolbar.setRightAction {
                viewModel.onIfuRequested()
            }
            nextButton.setOnClickListener {
                viewModel.onUpdateCheckRequested()
            }
        }
        viewModel.onCloseRequested()
    }

    override fun getScreenName(): String = "C1-PumpUpdateScreen"
}

/**
 * Binds the fragment's view on first access and keeps the binding as a tag of that view.
 */
private inline fun <reified T : ViewBinding> Fragment.viewBinding(
    crossinline bind: (View) -> T
): ReadOnlyProperty<Fragment, T> = object : ReadOnlyProperty<Fragment, T> {
    // Returns a binding already stored on the current view under the property name's hash. Because
    // the cache lives on the view and not on the fragment, a recreated view is bound afresh.
    // requireView throws if this is read before the view exists or after it is destroyed.
    override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
        (requireView().getTag(property.name.hashCode()) as? T)?.let { return it }
        val binding = bind(requireView())
        requireView().setTag(property.name.hashCode(), binding)
        return binding
    }
}
