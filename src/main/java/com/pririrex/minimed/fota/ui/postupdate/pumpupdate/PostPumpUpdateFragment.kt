/*
 * Hosts the post-pump-update exchange procedure screen on top of ExchangeProcedureFragment,
 * supplying its layout, its screen name and PostPumpUpdateViewModel as the presenter. The binding
 * made from the view is kept so that configureView can put the stateful container's toolbar into
 * its loading state with the install-update title.
 */
package com.pririrex.minimed.fota.ui.postupdate.pumpupdate

import android.os.Bundle
import android.view.View
import androidx.viewbinding.ViewBinding
import com.pririrex.diabetes.fota.R
import com.pririrex.minimed.fota.binding.StatefulContainerBinding
import com.pririrex.minimed.fota.ui.common.exchangeprocedure.ExchangeProcedureFragment
import com.pririrex.minimed.fota.ui.common.exchangeprocedure.ExchangeProcedurePresenter

class PostPumpUpdateFragment : ExchangeProcedureFragment() {

    override fun getLayoutId(): Int = R.layout.fragment_post_pump_update

    val baseBinding: PostPumpUpdateViewModel by viewModels()

    override fun getViewModel(): ExchangeProcedurePresenter =
        baseBinding

    override fun getProcedureScreenName(): String = "K1-PumpUpdateScreen"

    /**
     * Assigned only in createBinding; because it is lateinit, reading it before that call throws.
     */
    private lateinit var binding: StatefulContainerBinding

    override fun createBinding(view: View): ViewBinding =
        StatefulContainerBinding.bind(view).also {
            binding = it
        }

    override fun configureView(savedInstanceState: Bundle?) {
        super.configureView(savedInstanceState)

        binding.statefulContainer.setupToolbarLoadingState(true, R.string.FOTA_TITLE_INSTALL_UPDATE)
    }

    companion object
}
