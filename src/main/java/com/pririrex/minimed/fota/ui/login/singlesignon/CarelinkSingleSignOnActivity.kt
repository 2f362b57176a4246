/*
 * Hosts the single sign-on screen on top of SingleSignOnActivity and supplies its own ViewModel
 * store, lifecycle registry and Dagger injector, so a SingleSignOnViewModel can live in it.
 * onCreate injects and binds the activity before the superclass runs. Unless restartMainIfNeeded
 * reports true, it then starts monitoring the device security configuration. The back key is
 * routed to the ViewModel for confirmation, and navigateBack performs the real back step. Each
 * lifecycle callback forwards its event to the registry after the superclass call, and destroy
 * clears the store.
 */
package com.pririrex.minimed.fota.ui.login.singlesignon

import android.app.ActivityOptions
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.WindowManager
import androidx.annotation.CallSuper
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import com.pririrex.minimed.fota.data.utilities.AppParameters
import com.pririrex.minimed.fota.ui.base.navigation.NavigableBinder
import com.pririrex.minimed.fota.ui.toolbox.extension.overrideFontScale
import com.pririrex.minimed.fota.ui.toolbox.extension.restartMainIfNeeded
import com.pririrex.minimed.fota.ui.toolbox.extension.showDialog
import dagger.android.AndroidInjection
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import javax.inject.Inject
import net.openid.appauth.SingleSignOnActivity

class CarelinkSingleSignOnActivity : SingleSignOnActivity(),
    ViewModelStoreOwner,
    LifecycleOwner,
    CarelinkSingleSignOnNavigable,
    HasAndroidInjector {

    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    @Inject
    lateinit var navigableSetter: NavigableBinder

    @Inject
    lateinit var factory: ViewModelProvider.Factory

    @Inject
    lateinit var appParameters: AppParameters

    /**
     * Last dialog created by showSingleAlertDialog, kept so that the next call can replace it;
     * null until the first call.
     */
    private var alertDialog: AlertDialog? = null

    /**
     * Activity instance's ViewModelStore.
     */
    private val viewModelStore = ViewModelStore()

    /**
     * Property delegate to return Activity scoped ViewModel.
     */
    private val viewModel: SingleSignOnViewModel by ViewModelLazy(
        SingleSignOnViewModel::class,
        { viewModelStore },
        { factory }
    )

    override fun showSingleAlertDialog(
        @StringRes titleText: Int,
        @StringRes bodyText: Int,
        @StringRes positiveButtonText: Int,
        @StringRes negativeButtonText: Int,
        positiveButtonAction: () -> Unit,
        positiveButtonVisible: Boolean,
        @DrawableRes icon: Int,
        negativeButtonAction: () -> Unit,
        negativeButtonVisible: Boolean,
        cancelable: Boolean,
        dialogTag: String
    ): AlertDialog {
        // Closing the previous dialog first keeps at most one tracked dialog on screen;
        // dismissDialog leaves an already hidden dialog alone.
        dismissDialog()
        // An icon resource of 0 means no icon, so setIcon is only called for a real drawable.
        alertDialog = showDialog(
            titleRes = titleText,
            messageRes = bodyText,
            positiveButtonRes = positiveButtonText,
            negativeButtonRes = negativeButtonText,
            positiveButtonAction = positiveButtonAction,
            positiveDismisses = positiveButtonVisible,
            negativeButtonAction = negativeButtonAction,
            negativeDismisses = negativeButtonVisible,
            cancelable = cancelable
        ).apply { if (icon != 0) setIcon(icon) }
        return alertDialog!!
    }

    // redefined startActivity
    override fun startActivity2(intent: Intent, options: ActivityOptions?) {
        // Forwards to the platform startActivity and turns the optional options into the Bundle it
        // takes; null options give a null Bundle.
        startActivity(intent, options?.toBundle())
    }

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(newBase)
        // Runs after super, so the base context is already attached when overrideFontScale is
        // applied.
        overrideFontScale(newBase)
    }

    /**
     * Driven by hand from each lifecycle callback below, because this class answers getLifecycle
     * with its own registry.
     */
    private val lifecycleRegistry = LifecycleRegistry(this)
    override fun getLifecycle(): Lifecycle = lifecycleRegistry

    private fun dismissDialog() {
        alertDialog?.takeIf { it.isShowing }?.dismiss()
    }

    @CallSuper
    override fun onCreate(savedInstanceState: Bundle?) {
        // Must run before super.onCreate and before any use of viewModel, whose lazy delegate
        // reads the injected factory; it also binds this activity through navigableSetter.
        injectDependencies()
        super.onCreate(savedInstanceState)
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE)
        // When this returns true, setup stops here: the window flags are left untouched and
        // configuration monitoring is not started.
        if (restartMainIfNeeded()) return

        // The secure flag is cleared only when the parameters do not ask to prevent screenshots on
        // the login screen.
        if (!appParameters.preventScreenshotOnLoginScreen)
            window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE) // allow screenshots

        // Monitoring starts on every creation, since each instance's store holds a fresh
        // ViewModel.
        viewModel.observeConfigurationStatus()
    }

    @CallSuper
    override fun onStart() {
        super.onStart()
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START)
    }

    @CallSuper
    override fun onResume() {
        super.onResume()
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME)
    }

    @CallSuper
    override fun onPause() {
        super.onPause()
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    }

    @CallSuper
    override fun onStop() {
        super.onStop()
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
    }

    @CallSuper
    override fun onDestroy() {
        super.onDestroy()
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        // Clearing the store releases the ViewModel, so a recreated activity gets a new one and
        // starts monitoring again.
        viewModelStore.clear()
    }

    override fun onBackPressed() {
        // Back press does not leave the screen; the ViewModel shows the abandon dialog, and
        // confirming it leads to navigateBack.
        viewModel.onAbandon()
    }

    override fun getViewModelStore(): ViewModelStore {
        return viewModelStore
    }

    override fun androidInjector(): AndroidInjector<Any> {
        return androidInjector
    }

    override fun navigateBack() {
        // Calls the superclass back handling directly, bypassing the override above, which would
        // show the dialog again.
        super.onBackPressed()
    }

    /**
     * Inject the dependencies to android classes.
     */
    private fun injectDependencies() {
        AndroidInjection.inject(this)
        navigableSetter.bind(this)
    }

    override fun getContext(): Context = this
}
