/*
 * Provides a fragment's ConnectivityCheckScreenBinding on demand: the first read binds the
 * fragment's root view and stores the binding as a view tag keyed by the property name's hash
 * code, and later reads return that tag.
 */
package com.pririrex.minimed.fota.ui.common.exchangeprocedure

import androidx.fragment.app.Fragment
import com.pririrex.minimed.fota.binding.ConnectivityCheckScreenBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class ViewBindingDelegate(
    private val fragment: Fragment
) : ReadOnlyProperty<Fragment, ConnectivityCheckScreenBinding> {

    override fun getValue(
        thisRef: Fragment,
        property: KProperty<*>
    ): ConnectivityCheckScreenBinding = fragment.requireView()
        .getTag(property.name.hashCode()) as? ConnectivityCheckScreenBinding
        ?: ConnectivityCheckScreenBinding.bind(fragment.requireView()).also {
            // Caching on the view ties the binding to that view, so a recreated view gets bound
            // afresh.
            fragment.requireView().setTag(property.name.hashCode(), it)
        }
}
