package com.pririrex.minimed.fota.ui.base

import android.app.ActivityOptions
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.addCallback
import androidx.annotation.LayoutRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding
import com.pririrex.minimed.fota.ui.base.navigation.Navigable
import com.pririrex.minimed.fota.ui.base.navigation.NavigableBinder
import com.pririrex.minimed.fota.ui.common.ScreenTracker
import com.pririrex.minimed.fota.ui.toolbox.ResumeExecutor
import com.pririrex.minimed.fota.ui.toolbox.extension.moveHostToBackground
import com.pririrex.minimed.fota.ui.toolbox.extension.showDialog
import dagger.android.support.DaggerFragment
import javax.inject.Inject
import kotlin.properties.ReadOnlyProperty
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
    internal lateinit var screenAnalyticTracker: ScreenTracker

    @Inject
    lateinit var navigableSetter: NavigableBinder

    private var backPressedCallback: OnBackPressedCallback? = null

    private var alertDialog: AlertDialog? = null

    open fun initState(savedInstanceState: Bundle?) {}

    /**
     * The screen name reported to analytics while this fragment is resumed, or null if none.
     *
     * @return The screen id for this fragment.
     */
    open fun getAnalyticsScreenName(): String? = getScreenName()

    /*
     * The screens name their analytics screen and their view and observer hooks in several ways;
     * each name below hands on to the next, so a screen overrides the one it uses.
     */
    open fun getScreenName(): String? = screenName()

    open fun screenName(): String? = trackScreenName()

    open fun trackScreenName(): String? = getScreenName

    open val getScreenName: String? get() = null

    /**
     * Runs once the view exists, after any subclass onViewCreated(View, Bundle?) body that comes
     * before its super call: the view hooks first, then the observer hooks.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onViewCreated(savedInstanceState)
        setupViews(savedInstanceState)
        setupView(savedInstanceState)
        setUpViews(savedInstanceState)
        initViews(savedInstanceState)
        initView(savedInstanceState)
        configureView(savedInstanceState)
        onViewReady(savedInstanceState)
        setUp(savedInstanceState)
        setUpScreen(savedInstanceState)
        onScreenCreated(savedInstanceState)
        onCreateScreen(savedInstanceState)
        observeViewModel()
        observeData()
        observeState()
        onObserveState()
        setupObservers()
        bindObservers()
        observeLoadingState()
        observeLiveData()
        observeInstalled()
        observeInstalledState()
        observeChecklist()
        observeConnectionState()
    }

    open fun onViewCreated(savedInstanceState: Bundle?) {}
    open fun setupViews(savedInstanceState: Bundle?) {}
    open fun setupView(savedInstanceState: Bundle?) {}
    open fun setUpViews(savedInstanceState: Bundle?) {}
    open fun initViews(savedInstanceState: Bundle?) {}
    open fun initView(savedInstanceState: Bundle?) {}
    open fun configureView(savedInstanceState: Bundle?) {}
    open fun onViewReady(savedInstanceState: Bundle?) {}
    open fun setUp(savedInstanceState: Bundle?) {}
    open fun setUpScreen(savedInstanceState: Bundle?) {}
    open fun onScreenCreated(savedInstanceState: Bundle?) {}
    open fun onCreateScreen(savedInstanceState: Bundle?) {}
    open fun observeViewModel() {}
    open fun observeData() {}
    open fun observeState() {}
    open fun onObserveState() {}
    open fun setupObservers() {}
    open fun bindObservers() {}
    open fun observeLoadingState() {}
    open fun observeLiveData() {}
    open fun observeInstalled() {}
    open fun observeInstalledState() {}
    open fun observeChecklist() {}
    open fun observeConnectionState() {}

    /**
     * Binds the view on first access and keeps the binding as a tag on that view, so a new view
     * gets a new binding.
     */
    protected fun <T : ViewBinding> viewBinding(bind: (View) -> T): ReadOnlyProperty<Fragment, T> =
        ReadOnlyProperty { fragment, property ->
            val view = fragment.requireView()
            @Suppress("UNCHECKED_CAST")
            view.getTag(property.name.hashCode()) as? T
                ?: bind(view).also { view.setTag(property.name.hashCode(), it) }
        }

    protected fun <T : ViewBinding> viewFotaBinding(bind: (View) -> T) = viewBinding(bind)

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

    override fun navController(): NavController = findNavController()

    /**
     * Finishes the whole host activity rather than popping the navigation back stack.
     */
    override fun navigateUp() = requireActivity().finish()

    /**
     * Goes through the dispatcher, so callbacks registered through
     * postAction get the event.
     */
    override fun navigateBack() = requireActivity().onBackPressedDispatcher.onBackPressed()

    override fun finish2() {
        moveHostToBackground()
    }

    override fun postAction(action: () -> Unit) {
        // At most one callback from this fragment stays registered. Passing this as owner removes
        // it when the fragment is destroyed.
        backPressedCallback?.remove()
        val dispatcher = requireActivity().onBackPressedDispatcher
        backPressedCallback = dispatcher.addCallback(this) {
            // Steps aside while its action runs, so an action that goes back (navigateBack)
            // reaches the next handler instead of this callback again.
            isEnabled = false
            action()
            isEnabled = true
        }
    }

    fun trackStateChangeEvent(
        eventName: String?
    ) {
        ResumeExecutor.runWhenResumed(lifecycle) {
            screenAnalyticTracker.setScreen(
                screen = eventName
            )
        }
    }

    fun trackScreen(screenName: String?) = trackStateChangeEvent(screenName)

    fun setScreenName(screenName: String?) = trackStateChangeEvent(screenName)

    fun logScreenView(screenName: String?) = trackStateChangeEvent(screenName)

    fun setCurrentScreen(screenName: String?) = trackStateChangeEvent(screenName)

    fun setAnalyticsScreen(screenName: String?) = trackStateChangeEvent(screenName)

    protected open fun onPostCreate() {}

    protected open fun onNewIntent(intent: Intent) {}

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
        cancelable: Boolean,
        dialogId: String
    ): AlertDialog {
        // Keeps at most one dialog from this fragment on screen. A new request replaces the
        // current one.
        dismissAlertDialog()
        alertDialog = requireContext().showDialog(
            titleRes = titleResId,
            messageRes = messageResId,
            positiveButtonRes = positiveButtonResId,
            negativeButtonRes = negativeButtonResId,
            positiveButtonAction = positiveButtonAction,
            positiveDismisses = dismissOnPositive,
            negativeButtonAction = negativeButtonAction,
            negativeDismisses = dismissOnNegative,
            cancelable = cancelable,
            dialogShowAction = { screenAnalyticTracker.enterScreen(dialogId) },
            dialogDismissAction = { screenAnalyticTracker.exitScreen(dialogId) },
            dialogId = dialogId
        ).apply { if (iconResId != 0) setIcon(iconResId) }
        return alertDialog!!
    }

    private fun dismissAlertDialog() {
        // Only a showing dialog is dismissed. The reference stays until the next dialog replaces
        // it.
        alertDialog?.apply { if (isShowing) dismiss() }
    }

    protected open fun getLogTag() = getFragmentTag()

    open fun getFragmentTag() = "BaseFragment"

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
