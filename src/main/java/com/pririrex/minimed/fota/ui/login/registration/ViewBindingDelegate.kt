/*
 * Provides a fragment's RegistrationScreenBinding lazily. It binds to the fragment's view on the
 * first read and reuses that binding on later reads. Reading it before the view exists, or after
 * the view is destroyed, throws from requireView.
 */
package com.pririrex.minimed.fota.ui.login.registration

import androidx.fragment.app.Fragment
import com.pririrex.minimed.fota.binding.RegistrationScreenBinding as FragmentRegistrationBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class ViewBindingDelegate(private val fragment: Fragment) : ReadOnlyProperty<Fragment, FragmentRegistrationBinding> {

    override fun getValue(thisRef: Fragment, property: KProperty<*>): FragmentRegistrationBinding {
        // The binding is cached as a tag on the fragment's view, keyed by the property name.
        val viewTag = fragment.requireView().getTag(property.name.hashCode())
        val binding = if (viewTag is FragmentRegistrationBinding) {
            viewTag
        } else {
            // A new view has no tag, so a recreated view gets a fresh binding rather than one tied
            // to the old view.
            FragmentRegistrationBinding.bind(fragment.requireView()).also {
                fragment.requireView().setTag(
                    property.name.hashCode(),
                    it
                )
            }
        }
        return binding
    }
}
