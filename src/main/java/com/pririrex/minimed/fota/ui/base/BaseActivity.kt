/*
 * Provides the shared base for activities. On create it injects dependencies through Dagger and
 * binds itself with the NavigableBinder. Unless disabled, it then sets the layout and inflates the
 * navigation graph, and it always calls onContentReady. It serves Navigable calls such as
 * showSingleAlertDialog, postAction, navigateUp and navigateBack, and keeps at most one alert
 * dialog and one back-press callback at a time. Resume and pause report screenName to the
 * ScreenTracker, and a dialog's show and dismiss report its dialogId. Start and stop counts live
 * in the companion object, so isActive reflects all instances of its subclasses together.
 */
package com.pririrex.minimed.fota.ui.base

import android.app.ActivityOptions
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.activity.OnBackPressedCallback
import androidx.activity.addCallback
import androidx.activity.viewModels
import androidx.annotation.CallSuper
import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.pririrex.minimed.fota.ui.base.navigation.Navigable
import com.pririrex.minimed.fota.ui.base.navigation.NavigableBinder
import com.pririrex.minimed.fota.ui.common.ScreenTracker
import com.pririrex.minimed.fota.ui.toolbox.ResumeExecutor
import com.pririrex.minimed.fota.ui.toolbox.extension.moveToBackground
import com.pririrex.minimed.fota.ui.toolbox.extension.overrideFontScale
import com.pririrex.minimed.fota.ui.toolbox.extension.showDialog

import dagger.android.AndroidInjection
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector

/**
 * Base class for all activities in the application. It supports basic functionality of activity management and
 * navigation.
 */
abstract class BaseActivity(
    @param:LayoutRes private val layoutId: Int,
    @param:IdRes private val navigationGraphId: Int = 0
) : FragmentActivity(), Navigable, HasAndroidInjector {

    /**
     * Set by AndroidInjection.inject in injectDependencies and returned from androidInjector().
     * Reading it before onCreate runs throws UninitializedPropertyAccessException, as with the
     * other lateinit fields here.
     */
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    internal lateinit var screenAnalyticTracker: ScreenTracker
    lateinit var navigableSetter: NavigableBinder
    lateinit var factory: ViewModelProvider.Factory

    /**
     * Holds only the callback registered by the latest postAction, kept so that the next call can
     * remove it.
     */
    private var backPressedCallback: OnBackPressedCallback? = null
    /**
     * Holds the one dialog that showSingleAlertDialog keeps. Each call dismisses the old dialog
     * and then replaces it.
     */
    private var singleAlertDialog: AlertDialog? = null
    /**
     * Cleared by disableContentLayout. It must be cleared before onCreate reaches its check, or
     * the layout and graph are still set up.
     */
    private var useContentLayout = true

    private fun dismissAlertDialog() {
        singleAlertDialog?.takeIf { it.isShowing }?.dismiss()
    }

    /**
     * Marks the intent with ON_NEW_INTENT_EXTRA and stores it with setIntent, so later getIntent
     * calls return the new, marked intent. A null intent is passed on unchanged.
     */
    private fun applyNewIntent(intent: Intent?): Intent? = intent?.also {
        it.putExtra("ON_NEW_INTENT_EXTRA", true)
        setIntent(it)
    }

    private fun injectDependencies() {
        AndroidInjection.inject(this)
        navigableSetter.bind(this)
    }

    private fun setupNavGraph() {
        // Skipped while the companion flag is set, or when no graph id was given, since 0 is the
        // constructor default.
        if (!sSkipGraphSetup && navigationGraphId != 0) {
            navController().apply {
                graph = navInflater.inflate(navigationGraphId)
            }
        }
    }

    override fun showSingleAlertDialog(
        @StringRes titleResId: Int,
        @StringRes messageResId: Int,
        @StringRes positiveButtonResId: Int,
        @StringRes negativeButtonResId: Int,
        positiveButtonAction: () -> Unit,
        dismissOnPositive: Boolean,
        @DrawableRes iconResId: Int,
        negativeButtonAction: () -> Unit,
        dismissOnNegative: Boolean,
        isCancelable: Boolean,
        dialogId: String
    ): AlertDialog {
        // Closes any dialog still showing from an earlier call, so only one is kept in
        // singleAlertDialog.
        dismissAlertDialog()

        singleAlertDialog = showDialog(
            titleRes = titleResId,
            messageRes = messageResId,
            positiveButtonRes = positiveButtonResId,
            negativeButtonRes = negativeButtonResId,
            positiveButtonAction = positiveButtonAction,
            positiveDismisses = dismissOnPositive,
            negativeButtonAction = negativeButtonAction,
            negativeDismisses = dismissOnNegative,
            cancelable = isCancelable,
            dialogShowAction = { screenAnalyticTracker.enterScreen(dialogId) },
            dialogDismissAction = { screenAnalyticTracker.exitScreen(dialogId) },
            dialogId = dialogId
        ).apply { if (iconResId != 0) setIcon(iconResId) }

        // Cannot be null here, because the field was just assigned the result of apply.
        return singleAlertDialog!!
    }

    override fun startActivity2(intent: Intent, options: ActivityOptions?) {
        startActivity(intent, options?.toBundle())
    }

    fun trackStateChangeEvent(screenName: String?) {
        ResumeExecutor.runWhenResumed(lifecycle) { screenAnalyticTracker.setScreen(screenName) }
    }

    override fun postAction(action: () -> Unit) {
        // Drops the previous callback so that repeated calls do not stack handlers.
        backPressedCallback?.remove()
        backPressedCallback = onBackPressedDispatcher.addCallback(this) {
            // The callback is disabled while the action runs. If the action calls onBackPressed,
            // for example through navigateBack, the dispatcher then skips this callback instead of
            // re-entering it.
            isEnabled = false
            action()
            isEnabled = true
        }
    }

    @CallSuper
    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(newBase)
        overrideFontScale(newBase)
    }

    override fun androidInjector(): AndroidInjector<Any> = androidInjector

    fun disableContentLayout() {
        useContentLayout = false
    }

    override fun navigateUp() = finish()

    override fun navigateBack() = onBackPressed()

    @CallSuper
    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so the lateinit fields are set before the
        // framework or subclass code uses them.
        injectDependencies()
        super.onCreate(savedInstanceState)
        if (useContentLayout) {
            setContentView(layoutId)
            setupNavGraph()
        }
        // Called even when the content layout was disabled.
        onContentReady()
    }

    @CallSuper
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(applyNewIntent(intent))
    }

    override fun onStart() {
        super.onStart()
        // A new activity's onStart runs before the old one's onStop, so switching from A to B
        // moves the count 1, 2, 1 and never drops to 0.
        startedCount++
    }

    override fun onStop() {
        super.onStop()
        startedCount--
    }

    override fun onPause() {
        super.onPause()
        // screenName is null unless a subclass overrides it.
        screenAnalyticTracker.exitScreen(screenName)
    }

    override fun onResume() {
        super.onResume()
        screenAnalyticTracker.enterScreen(screenName)
    }

    open val screenName: String?
        get() = null

    override fun getContext(): Context = this

    protected open fun onContentReady() = Unit

    /** Lazily provides a view model created with the injected [factory]. */
    protected inline fun <reified VM : ViewModel> viewModels(): Lazy<VM> = viewModels<VM> { factory }

    override fun finish2() {
        // Unlike navigateUp, this does not call finish; it hands off to moveToBackground.
        moveToBackground()
    }

    companion object {
        /**
         * Read by setupNavGraph; while this is true, no activity inflates its graph.
         */
        private var sSkipGraphSetup = false
        fun isSkipGraphSetup() = sSkipGraphSetup
        val skipGraphSetup get() = sSkipGraphSetup

        /**
         * Counts the started activities of the app; a screen created with none of them started
         * was brought back on its own (e.g. after the process was recreated).
         */
        private var startedCount = 0
        fun isActive() = startedCount > 0
    }
}
