/*
 * Provides the update-unsuccessful screen binding to a fragment as a read-only delegated property.
 * The binding is created from the fragment's view on the first read and returned from the view's
 * tag on later reads.
 */
package com.pririrex.minimed.fota.ui.installonpump.updateunsuccessful

import androidx.fragment.app.Fragment
import com.pririrex.minimed.fota.binding.UpdateUnsuccessfulScreenBinding as FragmentUpdateUnsuccessfulBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class UpdateUnsuccessfulBindingDelegate(private val fragment: Fragment) :
    ReadOnlyProperty<Fragment, FragmentUpdateUnsuccessfulBinding> {
    // The binding is cached as a tag on the fragment's view, keyed by the property name.
    override fun getValue(thisRef: Fragment, property: KProperty<*>): FragmentUpdateUnsuccessfulBinding {
        // requireView throws if the fragment has no view. A new view after recreation has no tag,
        // so it gets its own binding instead of a stale one.
        return fragment.requireView().getTag(property.name.hashCode()) as? FragmentUpdateUnsuccessfulBinding
            ?: FragmentUpdateUnsuccessfulBinding.bind(fragment.requireView()).also {
                fragment.requireView().setTag(property.name.hashCode(), it)
            }
    }
}
