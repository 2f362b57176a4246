package com.pririrex.minimed.fota.ui.toolbox.extension

import androidx.lifecycle.Lifecycle
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import com.pririrex.minimed.fota.ui.toolbox.ResumeExecutor

/**
 * Wrapper around [NavController.navigateUp()][NavController.navigateUp] that delays the call
 * until after the component will be at least resumed.
 * @param lifecycle the [Lifecycle] to be used as the reference for the resume event trigger.
 */
fun NavController.navigateUpOnResume(lifecycle: Lifecycle) {
    // If the lifecycle is not resumed, navigation waits until it is and happens only once.
    ResumeExecutor.runWhenResumed(lifecycle) {
        navigateUp()
    }
}

/**
 * Wrapper around [NavController.navigate(NavDirections)][NavController.navigate] that delays the
 * call until after the component will be at least resumed.
 * @param lifecycle the [Lifecycle] to be used as the reference for the resume event trigger.
 */
fun NavController.navigateOnResume(lifecycle: Lifecycle, destination: NavDirections) {
    // If the lifecycle never reaches RESUMED again, the navigation never happens.
    ResumeExecutor.runWhenResumed(lifecycle) {
        navigate(destination)
    }
}
