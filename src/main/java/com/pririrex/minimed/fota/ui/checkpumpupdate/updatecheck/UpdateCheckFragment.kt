/*
 * Shows the screen while the pump update check runs, reusing the ExchangeProcedureFragment base.
 * It gives that base UpdateCheckViewModel as its presenter, plus a layout id, a screen name and a
 * binding factory. createBinding stores the binding, and configureView then reads it to put the
 * toolbar into a loading state under the check-for-update title.
 */
package com.pririrex.minimed.fota.ui.checkpumpupdate.updatecheck

import android.os.Bundle
import android.view.View
import androidx.viewbinding.ViewBinding
import com.pririrex.diabetes.fota.R
import com.pririrex.minimed.fota.binding.StatefulContainerBinding
import com.pririrex.minimed.fota.ui.common.exchangeprocedure.ExchangeProcedureFragment
import com.pririrex.minimed.fota.ui.common.exchangeprocedure.ExchangeProcedurePresenter

class UpdateCheckFragment : ExchangeProcedureFragment() {
    val viewModel: UpdateCheckViewModel by viewModels()
    private lateinit var binding: StatefulContainerBinding

    override fun getViewModel(): ExchangeProcedurePresenter = viewModel

    override fun getProcedureScreenName(): String = "C2-UpdateCheckScreen"

    override fun configureView(bundle: Bundle?) {
        super.configureView(bundle)
        // binding is lateinit and is set only in createBinding, so this line throws
        // UninitializedPropertyAccessException if configureView runs before createBinding.
        binding.statefulContainer.setupToolbarLoadingState(
            true,
            R.string.FOTA_TITLE_CHECK_FOR_UPDATE
        )
    }

    override fun getLayoutId(): Int = R.layout.fragment_update_check

    override fun createBinding(view: View): ViewBinding = StatefulContainerBinding.bind(view).also {
        binding = it
    }

    companion object
}
