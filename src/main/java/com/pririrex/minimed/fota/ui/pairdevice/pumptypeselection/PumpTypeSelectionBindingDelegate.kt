/*
 * Supplies this screen's view binding to a fragment property by binding the fragment's root view
 * on first access and caching it as a view tag keyed by the property name's hash code.
 */
package com.pririrex.minimed.fota.ui.pairdevice.pumptypeselection

import androidx.fragment.app.Fragment
import com.pririrex.minimed.fota.binding.PumpTypeSelectionScreenBinding as FragmentPumpTypeSelectionBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class PumpTypeSelectionBindingDelegate : ReadOnlyProperty<Fragment, FragmentPumpTypeSelectionBinding> {
    override fun getValue(thisRef: Fragment, property: KProperty<*>): FragmentPumpTypeSelectionBinding {
        // requireView throws when the fragment has no view, so the property may only be read while
        // the view exists.
        return thisRef.requireView().run {
            // The cache lives on the view, so a recreated view gets a fresh binding.
            getTag(property.name.hashCode()) as? FragmentPumpTypeSelectionBinding
                ?: FragmentPumpTypeSelectionBinding.bind(this).also { setTag(property.name.hashCode(), it) }
        }
    }
}
