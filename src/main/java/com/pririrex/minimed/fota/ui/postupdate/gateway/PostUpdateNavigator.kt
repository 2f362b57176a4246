/*
 * Turns screen-level requests into navigation. Each to* method hands one direction from
 * PostUpdateGatewayDirections to navigate. handleClose finishes the activity only from within
 * runWithNavigable, which comes from IfuNavigator.
 */
package com.pririrex.minimed.fota.ui.postupdate.gateway

import com.pririrex.minimed.fota.ui.base.navigation.IfuNavigator

/**
 * Contains navigation logic for the fota update screens.
 */
class PostUpdateNavigator : IfuNavigator() {

    fun handleClose() {
        runWithNavigable {
            finishActivity()
        }
    }

    fun toPairDevice() {
        navigate(PostUpdateGatewayDirections.toPairDevice())
    }

    fun toUpdateNotConfirmed() {
        navigate(PostUpdateGatewayDirections.toUpdateNotConfirmed())
    }

    fun toPumpUpdate() {
        navigate(PostUpdateGatewayDirections.toPumpUpdate())
    }

    fun toFinalSteps() {
        navigate(PostUpdateGatewayDirections.toFinalSteps())
    }
}
