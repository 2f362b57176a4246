/*
 * Hosts the pump-check step of installing an update. It supplies the layout, binding and view
 * model to the shared exchange-procedure base class, then shows a loading toolbar titled for
 * installing the update.
 */
package com.pririrex.minimed.fota.ui.installonpump.checkpumpbeforeinstall

import android.os.Bundle
import android.view.View
import androidx.viewbinding.ViewBinding
import com.pririrex.diabetes.fota.R
import com.pririrex.minimed.fota.binding.StatefulContainerBinding4 as StatefulContainerBinding
import com.pririrex.minimed.fota.ui.common.exchangeprocedure.ExchangeProcedureFragment
import com.pririrex.minimed.fota.ui.common.exchangeprocedure.ExchangeProcedurePresenter

/**
 * F2 screen that checks the pump before the update is installed on it.
 */
class CheckPumpBeforeInstallFragment : ExchangeProcedureFragment() {
  override fun getLayoutId() = R.layout.fragment_check_pump_before_install
  /**
   * This is assigned only in createBinding, and configureView reads it. It therefore depends on
   * the base class calling createBinding first; otherwise the lateinit access throws
   * UninitializedPropertyAccessException.
   */
  private lateinit var binding: StatefulContainerBinding
  val viewModel by viewModels<CheckPumpBeforeInstallViewModel>()

  override fun getViewModel(): ExchangeProcedurePresenter =
    viewModel

  override fun createBinding(view: View): ViewBinding {
    binding = StatefulContainerBinding.bind(view)
    return binding
  }

  override fun getProcedureScreenName() = "F2-CheckingPumpScreen"

  override fun configureView(bundle: Bundle?) {
    super.configureView(bundle)
    binding.stateContainer.setupToolbarLoadingState(
      visible = true,
      title = R.string.FOTA_TITLE_INSTALL_UPDATE
    )
  }

  companion object
}
