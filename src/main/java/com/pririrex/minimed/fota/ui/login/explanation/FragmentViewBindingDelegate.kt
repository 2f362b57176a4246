/*
 * Provides the explanation screen's binding lazily: the first read binds the fragment's current
 * view and stores the binding on it as a tag, and later reads return that tag.
 */
package com.pririrex.minimed.fota.ui.login.explanation

import androidx.fragment.app.Fragment

import com.pririrex.minimed.fota.binding.LoginExplanationScreenBinding

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

// Caches the binding as a tag on the fragment's view, keyed by the property name's hash.
class FragmentViewBindingDelegate(
    private val fragment: Fragment
) : ReadOnlyProperty<Fragment, LoginExplanationScreenBinding> {

    override fun getValue(thisRef: Fragment, property: KProperty<*>): LoginExplanationScreenBinding {
        // A recreated view carries no tag, so it gets a fresh binding rather than one bound to the
        // old view; the as? cast also yields null for a tag of another type.
        val binding = fragment.requireView().getTag(property.name.hashCode()) as? LoginExplanationScreenBinding
        return if (binding != null) {
            binding
        } else {
            val newBinding = LoginExplanationScreenBinding.bind(fragment.requireView())
            fragment.requireView().setTag(property.name.hashCode(), newBinding)
            newBinding
        }
    }
}
