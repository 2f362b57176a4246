package com.pririrex.minimed.fota.ui.common

import android.os.Bundle
import android.view.View
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.pririrex.diabetes.fota.R
import com.pririrex.minimed.fota.databinding.FragmentBaseMessageBinding
import com.pririrex.minimed.fota.ui.base.BaseFragment
import com.pririrex.minimed.fota.ui.widget.FotaToolbar
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * Base fragment for all the message fragments.
 */
internal abstract class BaseMessageFragment : BaseFragment(R.layout.fragment_base_message) {

    /**
     * The three setup steps only need the view to exist; toolbar, error texts and buttons touch
     * separate views, so their order carries no dependency.
     */
    override fun onViewCreated(savedInstanceState: Bundle?) {
        setupToolbar()
        setupErrorState()
        setupButtons()
    }

    private fun setupToolbar() {
        binding.includeMessageScreenLayoutStateError.toolbar.apply {
            isVisible = true
            setTitle(getToolbarTitleRes())
            onToolbarCreated(this)
        }
    }

    open fun onToolbarCreated(toolbar: FotaToolbar) {
    }

    abstract fun getToolbarTitleRes(): Int

    private fun setupErrorState() {
        binding.includeMessageScreenLayoutStateError.apply {

            iconImage.setImageResource(getErrorIconRes())
            titleText.setText(getErrorTitleRes())
            // A resource id wins over the string; only when getErrorMessageRes returns null is
            // getErrorMessage used, which may itself be null.
            getErrorMessageRes()?.let { bodyText.setText(it) } ?: bodyText.setText(getErrorMessage())
        }
    }

    open fun getErrorMessage(): String? = null

    abstract fun getErrorTitleRes(): Int

    abstract fun getErrorMessageRes(): Int?

    open fun getErrorIconRes() = R.drawable.alert

    private fun setupButtons() {
        binding.includeMessageScreenLayoutStateError.apply {
            // Each button starts hidden and becomes visible only if a listener is supplied; a text
            // resource alone never shows a button.
            buttonMessageScreenTryAgain.isGone = true
            getTryAgainListener()?.let {
                buttonMessageScreenTryAgain.setOnClickListener(it)
                buttonMessageScreenTryAgain.isVisible = true
            }

            getTryAgainTextRes()?.let { buttonMessageScreenTryAgain.setText(it) }

            buttonMessageScreenCancel.isGone = true
            getCancelListener()?.let {
                buttonMessageScreenCancel.setOnClickListener(it)
                buttonMessageScreenCancel.isVisible = true
            }

            getCancelTextRes()?.let { buttonMessageScreenCancel.setText(it) }
        }
    }

    open fun getTryAgainListener(): View.OnClickListener? = getTryAgainButtonClickListener()

    open fun getTryAgainTextRes(): Int? = getTryAgainButtonTextRes()

    open fun getTryAgainButtonClickListener(): View.OnClickListener? = null

    open fun getTryAgainButtonTextRes(): Int? = null

    open fun getCancelListener(): View.OnClickListener? = null

    open fun getCancelTextRes(): Int? = null

    /**
     * Affects only the try-again button; the cancel button keeps its enabled state.
     */
    fun setButtonEnabled(enabled: Boolean) {
        binding.includeMessageScreenLayoutStateError.buttonMessageScreenTryAgain.isEnabled = enabled
    }

    /**
     * Resolved on every access through requireView, so reading it before onViewCreated or after
     * the view is destroyed throws.
     */
    private val binding: FragmentBaseMessageBinding by BindingDelegate(this)

    // Caches the binding as a tag on the fragment's view
    class BindingDelegate(private val fragment: Fragment) : ReadOnlyProperty<Fragment, FragmentBaseMessageBinding> {

        override fun getValue(thisRef: Fragment, property: KProperty<*>): FragmentBaseMessageBinding {
            // The tag key is the property name's hash, so every delegated property with the same
            // name on one view shares a cached binding.
            val viewBindingKey = property.name.hashCode()
            // A new view has no tag yet, so the first access binds and stores it; later accesses
            // reuse the cached binding until the view is replaced.
            return fragment.requireView().getTag(viewBindingKey) as? FragmentBaseMessageBinding
                ?: FragmentBaseMessageBinding.bind(fragment.requireView())
                    .also { fragment.requireView().setTag(viewBindingKey, it) }
        }
    }
}
