/*
 * Provides the select-pump-error screen binding to a fragment as a read-only delegated property:
 * the first read binds the fragment's current view, and later reads on that same view get the
 * stored binding back.
 */
package com.pririrex.minimed.fota.ui.installonpump.selectpumperror

import androidx.fragment.app.Fragment
import com.pririrex.minimed.fota.binding.SelectPumpErrorScreenBinding as FragmentSelectPumpErrorBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class SelectPumpErrorBindingDelegate(private val fragment: Fragment) :
    ReadOnlyProperty<Fragment, FragmentSelectPumpErrorBinding> {
    // The binding is cached as a tag on the fragment's view, keyed by the property name.
    override fun getValue(thisRef: Fragment, property: KProperty<*>): FragmentSelectPumpErrorBinding {
        // requireView throws when the fragment has no view, so the property can only be read while
        // a view exists; a recreated view carries no tag and gets a fresh binding.
        return fragment.requireView().getTag(property.name.hashCode()) as? FragmentSelectPumpErrorBinding
            ?: FragmentSelectPumpErrorBinding.bind(fragment.requireView()).also {
                fragment.requireView().setTag(property.name.hashCode(), it)
            }
    }
}
