package com.pririrex.minimed.fota.ui.home

import android.app.Activity
import com.pririrex.minimed.fota.ui.widget.StepCheckBox
import com.pririrex.minimed.fota.ui.widget.StepCheckBox.StepState.ACTIVE
import com.pririrex.minimed.fota.ui.widget.StepCheckBox.StepState.FINISHED
import com.pririrex.minimed.fota.ui.widget.StepCheckBox.StepState.INACTIVE
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The home screen's step tracker: every step up to the completed one is finished, the next one is
 * the one to start, and a step that is no longer completed loses its mark.
 */
@RunWith(RobolectricTestRunner::class)
class HomeCompletedStepHandlerTest {

    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    /**
     * Seven boxes, passed to the handler in this order; states() reads them in the same order.
     */
    private val steps = List(7) { StepCheckBox(activity, null) }
    private val handler = HomeCompletedStepHandler(steps[0], steps[1], steps[2], steps[3], steps[4], steps[5], steps[6])

    private fun states() = steps.map { it.stepState }

    @Test
    fun marksTheCompletedStepsAndTheNextOne() {
        // NONE finishes nothing and makes the first step the one to start.
        handler.updateSteps(HomeCompletedStep.NONE)
        assertEquals(listOf(ACTIVE, INACTIVE, INACTIVE, INACTIVE, INACTIVE, INACTIVE, INACTIVE), states())

        handler.updateSteps(HomeCompletedStep.DOWNLOAD_UPDATE)
        // DOWNLOAD_UPDATE finishes the first four steps and activates the fifth.
        assertEquals(listOf(FINISHED, FINISHED, FINISHED, FINISHED, ACTIVE, INACTIVE, INACTIVE), states())

        // Going back to an earlier step clears the FINISHED marks set by the previous call: each
        // call sets every box again.
        handler.updateSteps(HomeCompletedStep.PAIR_DEVICE)
        assertEquals(listOf(FINISHED, FINISHED, ACTIVE, INACTIVE, INACTIVE, INACTIVE, INACTIVE), states())

        handler.updateSteps(HomeCompletedStep.FINAL_STEPS)
        assertEquals(List(7) { FINISHED }, states())
    }
}
