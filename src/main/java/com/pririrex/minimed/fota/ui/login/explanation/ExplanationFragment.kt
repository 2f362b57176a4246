/*
 * Sets up the login explanation screen: the toolbar's left action and the proceed button forward
 * to the view model, and the screen reports a fixed screen name.
 */
package com.pririrex.minimed.fota.ui.login.explanation

import android.os.Bundle

import com.pririrex.diabetes.fota.R
import com.pririrex.minimed.fota.binding.LoginExplanationScreenBinding
import com.pririrex.minimed.fota.ui.base.BaseFragment

class ExplanationFragment : BaseFragment(R.layout.fragment_explanation) {

    private val viewModel: ExplanationViewModel by viewModels()
    private val bindingDelegate = FragmentViewBindingDelegate(this)
    /**
     * Each read goes through bindingDelegate and calls requireView, so it is usable only while the
     * fragment has a view.
     */
    private val binding: LoginExplanationScreenBinding by bindingDelegate

    override fun getScreenName() = "A3-CareLinkAccountAndLoginExplanationScreen"

    override fun setupViews(savedInstanceState: Bundle?) {

        binding.toolbar.setLeftAction { viewModel.onBackClicked() }
        binding.proceedButton.setOnClickListener { viewModel.startLogin() }

        viewModel.onCloseClicked()
    }

    companion object
}
