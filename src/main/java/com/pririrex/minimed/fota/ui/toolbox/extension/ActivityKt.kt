package com.pririrex.minimed.fota.ui.toolbox.extension

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.pririrex.minimed.fota.ui.main.MainActivity

/**
 * Throws IllegalStateException when the fragment with this id is missing or is not a
 * NavHostFragment.
 */
fun FragmentActivity.findNavController(id: Int): NavController {
    val navHostFragment = supportFragmentManager.findFragmentById(id)
    if (navHostFragment is NavHostFragment) {
        return navHostFragment.navController
    }

    throw IllegalStateException("$this doesn't have a NavController set on $id!")
}

/**
 * Applies to this Activity an override configuration copied from the given `context` with its
 * `fontScale` set to 1.0. Does nothing if `context` is null.
 *
 * @param context The context whose configuration is copied.
 */
fun Activity.overrideFontScale(context: Context?) {
    if (context != null) {
        // The configuration is copied so the given context's own configuration is left unchanged.
        with(Configuration(context.resources.configuration)) {
            fontScale = 1.0f
            applyOverrideConfiguration(this)
        }
    }
}

/**
 * Moves the Activity to the background as if the user pressed home. Returns true if the task, or
 * an ancestor of the task, was actually moved to the background.
 */
fun Activity.moveToBackground(): Boolean {
    return moveTaskToBack(true)
}

/**
 * Finishes this Activity and relaunches the MainActivity in a new task if the MainActivity is
 * not initialized.
 * @return true if the MainActivity was relaunched, false otherwise.
 */
fun Activity.restartMainIfNeeded(): Boolean {
    // When MainActivity is not initialized, this activity finishes and a fresh task is started
    // with MainActivity as its root.
    if (!MainActivity.isInitialized()) {
        finish()

        // Relaunch the MainActivity so this instance is initialized again.
        val intent = Intent(this, MainActivity::class.java)
            .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        startActivity(intent)
    }

    // The state is read again after the relaunch, so the result depends on whether initialization
    // has already happened by this point.
    return !MainActivity.isInitialized()
}
