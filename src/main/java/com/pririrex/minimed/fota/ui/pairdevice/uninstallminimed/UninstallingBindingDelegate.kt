/*
 * Supplies the uninstall screen's view binding to a fragment property by binding the root view
 * once and storing it as a view tag keyed by the property name's hash code.
 */
package com.pririrex.minimed.fota.ui.pairdevice.uninstallminimed

import androidx.fragment.app.Fragment
import com.pririrex.minimed.fota.binding.UninstallBeforePairingScreenBinding as FragmentMiniMedMobileUninstallingBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class UninstallingBindingDelegate : ReadOnlyProperty<Fragment, FragmentMiniMedMobileUninstallingBinding> {
    override fun getValue(thisRef: Fragment, property: KProperty<*>): FragmentMiniMedMobileUninstallingBinding {
        // requireView throws when no view exists; since the tag is on the view, a recreated view
        // gets a fresh binding.
        return thisRef.requireView().run {
            getTag(property.name.hashCode()) as? FragmentMiniMedMobileUninstallingBinding ?:
            FragmentMiniMedMobileUninstallingBinding.bind(this).also { setTag(property.name.hashCode(), it) }
        }
    }
}
