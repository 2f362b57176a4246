/*
 * Shows the reconnecting-to-pump screen. When the view is created, it puts the container into its
 * loading state with a reconnecting title and message. It then hands control to
 * RestoringConnectionViewModel by calling closeScreen and then observeNestedResult, in that order.
 * The binding is read through a delegate rather than held in a field.
 */
package com.pririrex.minimed.fota.ui.postupdate.gateway

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.pririrex.diabetes.fota.R
import com.pririrex.minimed.fota.binding.StatefulContainerBinding2 as FragmentRestoringConnectionBinding
import com.pririrex.minimed.fota.ui.base.BaseFragment
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

internal class RestoringConnectionGatewayFragment : BaseFragment(R.layout.fragment_restoring_connection) {
    override fun getScreenName(): String {
        return "C14-TryingToReconnectScreen"
    }

    private val binding by FragmentBindingDelegate(this)
    private val viewModel: RestoringConnectionViewModel by viewModels()

    @Suppress("EmptyFunctionBlock")
    companion object {
    }

    override fun onViewCreated(savedInstanceState: Bundle?) {
        // These UI calls run before the view model calls, so the loading state is already set when
        // navigation starts.
        binding.container.run {
            setupToolbarLoadingState(true, R.string.FOTA_TITLE_RECONNECTING)
            setupTextViewLoadingStateTitle(R.string.FOTA_MESSAGE_RECONNECTING_TO_PUMP)
        }
        viewModel.closeScreen()
        viewModel.observeNestedResult()
    }

    // Caches the binding as a tag on the fragment's view, keyed by the property name.
    private class FragmentBindingDelegate(private val fragment: Fragment) :
        ReadOnlyProperty<Fragment, FragmentRestoringConnectionBinding> {
        override fun getValue(thisRef: Fragment, property: KProperty<*>): FragmentRestoringConnectionBinding {
            // The tag key is the hash of the delegated property's name, which here is "binding".
            // If a tag of another type sits under that key, the safe cast fails and a fresh
            // binding is created and stored over it. requireView throws if this is read when the
            // fragment has no view.
            return fragment.requireView().getTag(property.name.hashCode()) as? FragmentRestoringConnectionBinding
                ?: FragmentRestoringConnectionBinding.bind(fragment.requireView()).also {
                    fragment.requireView().setTag(property.name.hashCode(), it)
                }
        }
    }
}
