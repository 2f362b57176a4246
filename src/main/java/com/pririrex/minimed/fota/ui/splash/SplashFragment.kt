package com.pririrex.minimed.fota.ui.splash

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.pririrex.diabetes.fota.R
import com.pririrex.minimed.fota.binding.SplashScreenBinding as FragmentSplashBinding
import com.pririrex.minimed.fota.ui.base.BaseFragment
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * Launch screen; starts the configuration check and then hands navigation to SplashViewModel.
 */
class SplashFragment : BaseFragment(R.layout.fragment_splash) {
    // The binding is cached as a tag on the fragment's view, keyed by the property name
    private val binding by object : ReadOnlyProperty<Fragment, FragmentSplashBinding> {
        override fun getValue(thisRef: Fragment, property: KProperty<*>): FragmentSplashBinding {
            val cached = requireView().getTag(property.name.hashCode()) as? FragmentSplashBinding
            if (cached != null) {
                return cached
            }
            val created = FragmentSplashBinding.bind(requireView())
            requireView().setTag(property.name.hashCode(), created)
            return created
        }
    }

    private val viewModel: SplashViewModel by viewModels()

    override fun getScreenName(): String {
        return "A1-SplashScreen"
    }

    override fun setupViews(savedInstanceState: Bundle?) {
        binding.textView.visibility = View.VISIBLE
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Called before super so the permission check runs ahead of setupViews; it does nothing
        // until the configuration check has set its flag.
        viewModel.checkNotificationPermission()
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model starts the check only once, so a recreation that keeps it does not
        // repeat the check, while a new view model after a state restore starts it.
        viewModel.startConfigurationCheck()
    }
}
