/*
 * Shows the download-available screen: it wires the toolbar, the next button and the body text to
 * DownloadAvailableViewModel and renders the body LiveData. In setupViews it first calls
 * onSecurityClicked, which registers finishing the activity as the Back handler, and then starts
 * loading version info. The binding comes from a nested delegate that binds the fragment's current
 * view once and caches the result on that view.
 */
package com.pririrex.minimed.fota.ui.checkpumpupdate.downloadavailable

import android.os.Bundle
import android.text.method.LinkMovementMethod
import androidx.fragment.app.Fragment
import com.pririrex.diabetes.fota.R
import com.pririrex.minimed.fota.binding.DownloadAvailableScreenBinding as FragmentDownloadAvailableBinding
import com.pririrex.minimed.fota.ui.base.BaseFragment
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class DownloadAvailableFragment : BaseFragment(R.layout.fragment_download_available) {

    private val viewModel: DownloadAvailableViewModel by viewModels()

    private val bindingProperty = ViewBindingDelegate(this)
    private val binding by bindingProperty

    override fun setupViews(savedInstanceState: Bundle?) {
        binding.toolbar.apply {
            setLeftAction {
                viewModel.onLeftAction()
            }
            setRightAction {
                viewModel.onRightAction()
            }
        }
        // Without LinkMovementMethod, links in the HTML body would render but would not respond to
        // taps.
        binding.bodyText.movementMethod = LinkMovementMethod.getInstance()
        binding.nextButton.setOnClickListener {
            viewModel.onNextAction()
        }
        viewModel.onSecurityClicked()
        viewModel.loadVersionInfo()
    }

    override fun observeViewModel() {
        // Null values are skipped, which leaves the previous text in place.
        viewModel.body.observe(viewLifecycleOwner) { body -> body?.let { binding.bodyText.text = it } }
    }

    override fun screenName(): String = "C9-PumpDownloadAvailableScreen"

    companion object {
        // Caches the binding as a tag on the fragment's view, keyed by the property name.
        class ViewBindingDelegate(
            private val fragment: Fragment,
        ) : ReadOnlyProperty<Fragment, FragmentDownloadAvailableBinding> {
            override fun getValue(thisRef: Fragment, property: KProperty<*>): FragmentDownloadAvailableBinding {
                // requireView throws outside the view's lifetime, and a recreated view carries no
                // tag, so it gets a fresh binding instead of the one made for the old view.
                val view = fragment.requireView()
                val hashCode = property.name.hashCode()
                return view.getTag(hashCode) as? FragmentDownloadAvailableBinding
                    ?: FragmentDownloadAvailableBinding
                        .bind(fragment.requireView())
                        .also { fragment.requireView().setTag(hashCode, it) }
            }
        }
    }
}
