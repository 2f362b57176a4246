/*
 * Lets navigator subclasses drive navigation through a host given to bind, held only weakly so the
 * navigator does not keep it alive. Each helper looks the host up again when called and does
 * nothing once it is gone, except requireNavigable, which throws. bind must come first, because
 * until then every helper throws on the uninitialized reference.
 */
package com.pririrex.minimed.fota.ui.base.navigation

import android.app.ActivityOptions
import android.content.Context
import android.content.Intent
import androidx.navigation.NavDirections
import com.pririrex.minimed.fota.ui.toolbox.extension.navigateOnResume
import com.pririrex.minimed.fota.ui.toolbox.extension.navigateUpOnResume
import java.lang.ref.WeakReference

abstract class BaseNavigator : NavigableBinder {

    /**
     * lateinit, so reading it before bind throws; a later bind replaces the host.
     */
    private lateinit var navigableRef: WeakReference<Navigable>

    override fun bind(navigable: Navigable) {
        navigableRef = WeakReference(navigable)
    }

    /**
     * Hands the action to the host as its Back handler instead of running it now; dropped if no
     * host.
     */
    protected fun runWithNavigable(action: () -> Unit) {
        navigable()?.postAction(action)
    }

    protected fun navigable(): Navigable? = navigableRef.get()

    /**
     * Throws NullPointerException if the host has been collected.
     */
    protected fun requireNavigable(): Navigable = navigable()!!

    protected fun navigateUp() {
        navigable()?.navigateUp()
    }

    protected fun navigateBack() {
        navigable()?.navigateBack()
    }

    protected fun navigateToRoot() {
        navigable()?.apply {
            navController().navigateUpOnResume(getLifecycle())
        }
    }

    protected fun finishActivity() {
        navigable()?.finish2()
    }

    protected fun <T : NavDirections> navigate(directions: T) {
        navigable()?.apply {
            navController().navigateOnResume(getLifecycle(), directions)
        }
    }

    protected fun startActivity(
        intent: Intent,
        options: ActivityOptions? = null,
    ) {
        navigable()?.startActivity2(intent, options)
    }

    protected fun getContext(): Context? = navigable()?.getContext()

    protected val context: Context?
        @JvmName("context") get() = getContext()

    protected val activityContext: Context? get() = getContext()

    protected val navigable: Navigable? get() = navigable()

    /**
     * Both setters only register the action through runWithNavigable, so nothing runs until Back.
     */
    protected fun setOnBackPressed(action: () -> Unit) = runWithNavigable(action)

    protected fun setOnBackPressedAction(action: () -> Unit) = runWithNavigable(action)
}
