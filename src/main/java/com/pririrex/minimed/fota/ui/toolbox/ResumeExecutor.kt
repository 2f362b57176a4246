/*
 * Runs a block at once if the lifecycle is already resumed. Otherwise it defers the block to the
 * next ON_RESUME through a one-shot observer.
 */
package com.pririrex.minimed.fota.ui.toolbox

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

object ResumeExecutor {

    fun runWhenResumed(lifecycle: Lifecycle, executable: () -> Unit) {
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
            executable()
        } else {
            lifecycle.addObserver(object : LifecycleObserver {

                @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
                fun onResume() {
                    // Removing the observer first makes the block run once; otherwise every later
                    // resume would run it again.
                    lifecycle.removeObserver(this)
                    executable()
                }
            })
        }
    }
}
