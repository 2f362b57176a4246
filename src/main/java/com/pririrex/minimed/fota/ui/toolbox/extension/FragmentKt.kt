package com.pririrex.minimed.fota.ui.toolbox.extension

import androidx.fragment.app.Fragment

/**
 * Like [moveToBackground] but it can be done directly from a [Fragment].
 *
 * @return
 * [Boolean] Returns true if either the task contain this activity, or one of its ancestors was
 * actual moved to the back.
 *
 * @see Activity.moveToBackground
 */
fun Fragment.moveHostToBackground(): Boolean {
    // Throws IllegalStateException when the fragment is not attached to an activity.
    return requireActivity().moveToBackground()
}
