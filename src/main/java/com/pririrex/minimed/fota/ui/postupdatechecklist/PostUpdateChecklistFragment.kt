/*
 * Shows the post-update checklist in a RecyclerView and sets the complete-update button from the
 * enabled flag and counts the adapter reports. setupViews wires the toolbar and button clicks to
 * the view model, installs an empty list and asks the view model to load metadata. Each checklist
 * later posted through getChecklist replaces the adapter. A ScrollHelper on the list calls
 * onScrollable and onNotScrollable, which cross-fade the bottom button container against a bottom
 * arrow container.
 */
package com.pririrex.minimed.fota.ui.postupdatechecklist

import android.os.Bundle
import android.view.View
import com.pririrex.diabetes.fota.R
import com.pririrex.minimed.fota.binding.PostUpdateChecklistScreenBinding as FragmentPostUpdateChecklistBinding
import com.pririrex.minimed.fota.ui.base.BaseFragment
import com.pririrex.minimed.fota.ui.common.checklist.ChecklistElement
import com.pririrex.minimed.fota.ui.common.checklist.adapter.ChecklistAdapter
import com.pririrex.minimed.fota.ui.widget.ScrollHelper

internal class PostUpdateChecklistFragment : BaseFragment(R.layout.fragment_post_update_checklist),
    ScrollHelper.ScrollListener {
    private val viewModel by viewModels<PostUpdateChecklistViewModel>()
    private val binding by viewBinding(FragmentPostUpdateChecklistBinding::bind)
    private lateinit var adapter: ChecklistAdapter
    private var listHelper: ScrollHelper? = null

    override fun getScreenName(): String = "L1-PostUpdateCheckListScreen"

    override fun observeChecklist() {
        viewModel.getChecklist().observe(viewLifecycleOwner) {
            // Null values are ignored, so the list keeps its previous content until a non-null
            // checklist arrives.
            it?.let { data ->
                setupRecyclerView(data)
            }
        }
    }

    override fun setupViews(savedInstanceState: Bundle?) {
        with(binding) {
            toolbarPostUpdateChecklistScreen.setLeftAction {
                viewModel.onCloseRequested()
            }
            toolbarPostUpdateChecklistScreen.setRightAction {
                viewModel.onIfuClicked()
            }
            buttonPostUpdateChecklistScreenCompleteUpdate.setOnClickListener {
                viewModel.onProceedClicked()
            }
            // The empty list gives the RecyclerView an adapter before the checklist has loaded.
            setupRecyclerView(emptyList())
        }
        viewModel.onRetryClicked()
        viewModel.loadMetadata()
    }

    private fun setupRecyclerView(checklist: List<ChecklistElement>) {
        val context = requireContext()
        // A new adapter and ScrollHelper are built on each call, so any state held by the previous
        // adapter is dropped when new data arrives.
        adapter = ChecklistAdapter(context, checklist) { enabled, selected, total ->
            updateButton(enabled, selected, total)
        }
        binding.recyclerViewPostUpdateChecklistScreen.let {
            it.adapter = adapter
            listHelper = ScrollHelper(it, this)
            it.setHasFixedSize(true)
        }
    }

    private fun updateButton(enabled: Boolean, selected: Int, total: Int) {
        with(binding) {
            buttonPostUpdateChecklistScreenCompleteUpdate.isEnabled = enabled
            // When not enabled, the label shows progress: for example, selected 2 and total 5 fill
            // the two format arguments of FOTA_BUTTON_PROCEED_TO_INSTALL in that order.
            buttonPostUpdateChecklistScreenCompleteUpdate.text = if (enabled) {
                getString(R.string.FOTA_BUTTON_COMPLETE_UPDATE_ALL_ITEMS_SELECTED)
            } else {
                getString(R.string.FOTA_BUTTON_PROCEED_TO_INSTALL, selected, total)
            }
        }
    }

    override fun onScrollable() {
        binding.postUpdateChecklistBottomContainer.apply {
            // GONE is set only after the fade ends, so the fade stays visible, and afterwards the
            // hidden container takes no layout space.
            animate().alpha(0f).setDuration(500).withEndAction { visibility = View.GONE }.start()
        }
        binding.postUpdateChecklistBottomArrowContainer.apply {
            // VISIBLE is set in the start action, so the view is shown before its alpha rises from
            // its current value to 1.
            animate().alpha(1f).setDuration(500).withStartAction { visibility = View.VISIBLE }.start()
        }
    }

    override fun onNotScrollable() {
        binding.postUpdateChecklistBottomContainer.apply {
            animate().alpha(1f).setDuration(500).withStartAction { visibility = View.VISIBLE }.start()
        }
        binding.postUpdateChecklistBottomArrowContainer.apply {
            animate().alpha(0f).setDuration(500).withEndAction { visibility = View.GONE }.start()
        }
    }

    companion object
}
