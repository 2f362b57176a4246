/*
 * Shows the pre-update checklist in a RecyclerView and turns the user's ticks into the state of
 * the proceed button. setupViews wires the toolbar and buttons to the view model and installs an
 * adapter with an empty list, then asks the view model to load metadata. observeViewModel replaces
 * the adapter whenever a checklist arrives. The adapter reports whether all items are checked and
 * how many, which drives updateProceedButton. ScrollHelper reports whether the list can scroll,
 * which cross-fades the bottom arrow against the bottom button area.
 */
package com.pririrex.minimed.fota.ui.preupdate.checklist

import android.os.Bundle
import android.view.View
import com.pririrex.diabetes.fota.R
import com.pririrex.minimed.fota.binding.PreUpdateChecklistScreenBinding as FragmentPreUpdateChecklistBinding
import com.pririrex.minimed.fota.ui.base.BaseFragment
import com.pririrex.minimed.fota.ui.common.checklist.ChecklistElement
import com.pririrex.minimed.fota.ui.common.checklist.adapter.ChecklistAdapter
import com.pririrex.minimed.fota.ui.widget.ScrollHelper

/**
 * The fragment displays the pre-update checklist items, such as delivery being suspended,
 * and lets the user check each item before proceeding to the installation.
 */
class PreUpdateChecklistFragment :
    BaseFragment(R.layout.fragment_pre_update_checklist),
    ScrollHelper.ScrollListener {

    override val getScreenName: String
        get() = "E3-ChecklistScreen"

    private val viewModel: PreUpdateChecklistViewModel by viewModels()

    private val binding: FragmentPreUpdateChecklistBinding by viewBinding(FragmentPreUpdateChecklistBinding::bind)

    private var scrollHelper: ScrollHelper? = null

    /**
     * Every setupRecyclerView call sets this field, and setupViews makes the first call, so it is
     * initialized before any checklist arrives.
     */
    private lateinit var adapter: ChecklistAdapter

    override fun observeViewModel() {
        // A null value is ignored, and every non-null list builds a fresh adapter and ScrollHelper
        // instead of updating the current ones.
        viewModel.checklistLiveData.observe(viewLifecycleOwner) { checklist ->
            checklist?.let { setupRecyclerView(it) }
        }
    }

    override fun setupViews(savedInstanceState: Bundle?) {
        with(binding) {
            toolbarPreUpdateChecklistScreen.setLeftAction { viewModel.onAbandonClicked() }
            toolbarPreUpdateChecklistScreen.setRightAction { viewModel.onIfuPageRequested() }
            buttonPreUpdateChecklistScreenExit.setOnClickListener { viewModel.onBackClicked() }
            buttonPreUpdateChecklistScreenProceed.setOnClickListener { viewModel.onProceedClicked() }
            // An empty adapter goes in first so the list has an adapter before the metadata load
            // finishes.
            setupRecyclerView(listOf())
        }
        viewModel.onIfuClicked()
        viewModel.loadMetadata()
    }

    /**
     * Visibility changes at the start of a fade-in and at the end of a fade-out, so each view
     * stays on screen for the whole 500 ms animation before it is gone.
     */
    override fun onScrollable() {
        binding.preUpdateChecklistBottomArrowContainer.apply {
            animate().alpha(1f)
                .setDuration(500L)
                .withStartAction { visibility = View.VISIBLE }
                .start()
        }
        binding.preUpdateChecklistBottomContainer.apply {
            animate().alpha(0f)
                .setDuration(500L)
                .withEndAction { visibility = View.GONE }
                .start()
        }
    }

    override fun onNotScrollable() {
        binding.preUpdateChecklistBottomArrowContainer.apply {
            animate().alpha(0f)
                .setDuration(500L)
                .withEndAction { visibility = View.GONE }
                .start()
        }
        binding.preUpdateChecklistBottomContainer.apply {
            animate().alpha(1f)
                .setDuration(500L)
                .withStartAction { visibility = View.VISIBLE }
                .start()
        }
    }

    private fun setupRecyclerView(checklist: List<ChecklistElement>) {
        adapter = ChecklistAdapter(requireContext(), checklist) {
            all, checked, total ->
            updateProceedButton(all, checked, total)
        }
        with(binding.recyclerViewPreUpdateChecklistScreen) {
            adapter = this@PreUpdateChecklistFragment.adapter
            scrollHelper = ScrollHelper(this, this@PreUpdateChecklistFragment)
            setHasFixedSize(true)
        }
    }

    /**
     * The button is enabled only when every item is checked. Otherwise the label shows progress;
     * for example, 3 checked of 7 formats FOTA_BUTTON_PROCEED_TO_INSTALL with 3 and 7.
     */
    private fun updateProceedButton(allItemsChecked: Boolean, checkedItems: Int, totalItems: Int) {
        binding.buttonPreUpdateChecklistScreenProceed.isEnabled = allItemsChecked
        binding.buttonPreUpdateChecklistScreenProceed.text = if (allItemsChecked) {
            getString(R.string.FOTA_BUTTON_PROCEED_TO_INSTALL_ALL_ITEMS_SELECTED)
        } else getString(R.string.FOTA_BUTTON_PROCEED_TO_INSTALL, checkedItems, totalItems)
    }

    companion object {


    }
}
