package com.pririrex.minimed.fota.ui.about.diagnosticlogs

import androidx.fragment.app.Fragment
import com.pririrex.minimed.fota.binding.DiagnosticLogsScreenBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * Binds the fragment's view on first access and caches the binding as a view tag
 * keyed by the hash of the property name.
 */
class ViewBindingDelegate(
    private val fragment: Fragment
) : ReadOnlyProperty<Fragment, DiagnosticLogsScreenBinding> {

    /**
     * Each read does a tag lookup on the current view. A new view has no tag yet, so it is bound
     * again, which keeps a binding from outliving its view.
     */
    override fun getValue(thisRef: Fragment, property: KProperty<*>): DiagnosticLogsScreenBinding {
        return fragment.requireView().getTag(property.name.hashCode()) as? DiagnosticLogsScreenBinding ?: DiagnosticLogsScreenBinding.bind(fragment.requireView()).also {
            fragment.requireView().setTag(property.name.hashCode(), it)
        }
    }
}
