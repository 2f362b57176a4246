package com.pririrex.minimed.fota.ui.base

import android.app.ActivityOptions
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.addCallback
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import com.pririrex.minimed.fota.ui.base.navigation.Navigable
import com.pririrex.minimed.fota.ui.base.navigation.NavigableBinder
import com.pririrex.minimed.fota.ui.common.ScreenTracker
import com.pririrex.minimed.fota.ui.toolbox.ResumeExecutor
import com.pririrex.minimed.fota.ui.toolbox.extension.moveHostToBackground
import com.pririrex.minimed.fota.ui.toolbox.extension.showDialog
import dagger.android.support.DaggerFragment
import javax.inject.Inject
import org.slf4j.LoggerFactory

/**
 * Base fragment providing basic functionality like showing and dismissing dialogs, as well as
 * DI support for fragments and navigation support for view models.
 *
 * @param contentLayoutId the content layout id of the fragment
 */
abstract class BaseFragment(@LayoutRes contentLayoutId: Int = 0) : DaggerFragment(contentLayoutId),
    Navigable {

    /**
     * getLogTag() is called while this base class is constructed, before subclass fields are
     * initialized, so an override must return a constant.
     */
    private val logger = LoggerFactory.getLogger(getLogTag())

    @Inject
    lateinit var factory: ViewModelProvider.Factory

    @Inject
    lateinit var screenAnalyticTracker: ScreenTracker

    @Inject
    lateinit var navigableSetter: NavigableBinder

    private var backPressedCallback: OnBackPressedCallback? = null

    private var alertDialog: AlertDialog? = null

    abstract fun initState(savedInstanceState: Bundle?)

    /**
     * The screen name reported to analytics while this fragment is resumed, or null if none.
     *
     * @return The screen id for this fragment.
     */
    open fun getAnalyticsScreenName(): String? = null

    /**
     * Lazily provides a view model whose store comes from [ownerProducer] and which is created by [factory].
     */
    inline fun <reified VM : ViewModel> viewModels(
        noinline ownerProducer: () -> ViewModelStoreOwner = { this }
    ): Lazy<VM> = createViewModelLazy(VM::class, { ownerProducer().viewModelStore }, { factory })

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Binding happens in onAttach, before onCreate, so the binder already holds this fragment
        // when initState runs.
        navigableSetter.bind(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // initState always runs before onPostCreate, so onPostCreate can rely on the restored
        // state.
        initState(savedInstanceState)
        onPostCreate()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, but the extra is removed once handled, so each flagged intent
        // reaches onNewIntent only once.
        handleNewIntent()
        // Paired with exitScreen in onPause using the same name. A null name is passed through
        // unchanged.
        screenAnalyticTracker.enterScreen(getAnalyticsScreenName())
    }

    override fun onPause() {
        super.onPause()
        screenAnalyticTracker.exitScreen(getAnalyticsScreenName())
    }

    override fun startActivity2(intent: Intent, options: ActivityOptions?) {
        startActivity(intent, options?.toBundle())
    }

    override fun navigableContext(): Context = requireContext()

    override fun navigableLifecycle(): Lifecycle = lifecycle

    override fun getNavController(): NavController = findNavController()

    /**
     * Finishes the whole host activity rather than popping the navigation back stack.
     */
    override fun navigateUp() = requireActivity().finish()

    /**
     * Goes through the dispatcher, so callbacks registered through
     * navigableSetOnBackPressedCallback get the event.
     */
    override fun navigateBack() = requireActivity().onBackPressedDispatcher.onBackPressed()

    override fun finish2() {
        moveHostToBackground()
    }

    override fun navigableSetOnBackPressedCallback(callback: () -> Unit) {
        // At most one callback from this fragment stays registered. Passing this as owner removes
        // it when the fragment is destroyed.
        backPressedCallback?.remove()
        val dispatcher = requireActivity().onBackPressedDispatcher
        backPressedCallback = dispatcher.addCallback(this) {
            callback()
        }
    }

    fun trackStateChangeEvent(
        eventName: String
    ) {
        ResumeExecutor.runWhenResumed(lifecycle) {
            screenAnalyticTracker.setScreen(
                screenName = eventName
            )
        }
    }

    protected open fun onPostCreate() {}

    protected open fun onNewIntent(intent: Intent) {}

    override fun navigableShowSingleAlertDialog(
        @StringRes titleResId: Int,
        @StringRes messageResId: Int,
        @StringRes positiveButtonResId: Int,
        @StringRes negativeButtonResId: Int,
        positiveButtonAction: () -> Unit,
        dismissOnPositive: Boolean,
        @StringRes iconResId: Int,
        negativeButtonAction: () -> Unit,
        dismissOnNegative: Boolean,
        cancelable: Boolean,
        dialogId: String
    ): AlertDialog {
        // Keeps at most one dialog from this fragment on screen. A new request replaces the
        // current one.
        dismissAlertDialog()
        alertDialog = showDialog(
            context = requireContext(),
            titleResId = titleResId,
            messageResId = messageResId,
            positiveButtonResId = positiveButtonResId,
            negativeButtonResId = negativeButtonResId,
            positiveButtonAction = positiveButtonAction,
            dismissOnPositive = dismissOnPositive,
            iconResId = iconResId,
            negativeButtonAction = negativeButtonAction,
            dismissOnNegative = dismissOnNegative,
            cancelable = cancelable,
            onStart = { screenAnalyticTracker.enterScreen(dialogId) },
            onDismiss = { screenAnalyticTracker.exitScreen(dialogId) },
            dialogId = dialogId
        )
        return alertDialog!!
    }

    private fun dismissAlertDialog() {
        // Only a showing dialog is dismissed. The reference stays until the next dialog replaces
        // it.
        alertDialog?.apply { if (isShowing) dismiss() }
    }

    protected open fun getLogTag() = "BaseFragment"

    private fun handleNewIntent() {
        val intent = requireActivity().intent
        if (intent.hasExtra(ON_NEW_INTENT_EXTRA)) {
            // The activity intent is shared, so removing the extra first keeps a later resume,
            // here or in another fragment, from handling it again.
            intent.removeExtra(ON_NEW_INTENT_EXTRA)
            logger.debug("Handling a new intent: {}", intent)
            onNewIntent(intent)
        }
    }
}

private const val ON_NEW_INTENT_EXTRA = "ON_NEW_INTENT_EXTRA"
