/*
 * Hosts the resume insulin delivery screen. Set-up wires the toolbar's right action to the IFU
 * page, the back button to navigateBack and the next button to the confirm step, then sets the
 * toolbar's progress to the install-on-pump stage. Unlike the error screen, it starts no
 * navigation until the user taps. All actions route through the view model to its navigator.
 */
package com.pririrex.minimed.fota.ui.installonpump.resumeinsulindelivery

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.pririrex.diabetes.fota.R
import com.pririrex.minimed.fota.binding.ResumeInsulinDeliveryScreenBinding as FragmentResumeInsulinDeliveryBinding
import com.pririrex.minimed.fota.ui.base.BaseFragment
import com.pririrex.minimed.fota.ui.widget.FotaProgressStage
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class ResumeInsulinDeliveryFragment : BaseFragment(R.layout.fragment_resume_insulin_delivery) {

    override fun screenName(): String =
        "F12-ResumeInsulinDeliveryScreen"
    private val viewModel by viewModels<ResumeInsulinDeliveryViewModel>()
    private val binding by ResumeInsulinDeliveryBindingDelegate()

    override fun setUp(savedInstanceState: Bundle?) {
        binding.toolbar.setRightAction { viewModel.showIfuPage() }
        binding.backButton.setOnClickListener { viewModel.navigateBack() }
        binding.nextButton.setOnClickListener { viewModel.navigateToConfirm() }
        binding.toolbar.setProgressStage(FotaProgressStage.INSTALL_ON_PUMP)
    }

    companion object

    // Caches the binding in the root view's tags, keyed by the property name.
    private class ResumeInsulinDeliveryBindingDelegate :
        ReadOnlyProperty<Fragment, FragmentResumeInsulinDeliveryBinding> {

        /**
         * Binds once per root view: the first read stores the binding in a tag and later reads
         * reuse it. A tag that holds some other type is replaced by a new binding. Reading before
         * the view exists throws from requireView.
         */
        override fun getValue(
            thisRef: Fragment,
            property: KProperty<*>
        ): FragmentResumeInsulinDeliveryBinding {
            val view = thisRef.requireView()
            val binding = view.getTag(property.name.hashCode()) as? FragmentResumeInsulinDeliveryBinding
            return binding ?: run {
                val newBinding = FragmentResumeInsulinDeliveryBinding.bind(view)
                view.setTag(property.name.hashCode(), newBinding)
                newBinding
            }
        }
    }
}
