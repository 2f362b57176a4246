package com.pririrex.minimed.fota.ui.main

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import com.pririrex.diabetes.fota.R
import com.pririrex.minimed.fota.service.WorkerServiceWrapper
import com.pririrex.minimed.fota.ui.base.BaseActivity
import com.pririrex.minimed.fota.ui.login.MasAuthenticationHandler
import com.pririrex.minimed.fota.ui.toolbox.extension.findNavController
import javax.inject.Inject

class MainActivity : BaseActivity(R.layout.activity_main, R.navigation.nav_graph) {

    @Inject
    lateinit var loginNavigator: MasAuthenticationHandler

    @Inject
    lateinit var fotaService: WorkerServiceWrapper

    companion object {
        /**
         * Cached result backing isInitialized.
         */
        private var supported: Boolean = false

        /**
         * Whether a MainActivity has been created (and not yet destroyed) in this process; the other
         * screens restart the main flow when it has not.
         */
        @JvmStatic fun isInitialized(): Boolean = supported

        /**
         * The screens that check for the companion app themselves; while one of them is shown, the
         * periodic check does not navigate away.
         */
        private val COMPANION_APP_CHECKING_DESTINATIONS = setOf(
            R.id.pairDevice,
            R.id.initialInstructions,
            R.id.miniMedMobileUninstalling
        )
    }

    private fun observables(): MainPresenter? = scope.value

    override fun navController(): NavController = findNavController(R.id.nav_host_fragment)

    private fun isNavigationAllowed(): Boolean =
        navController().currentDestination?.id !in COMPANION_APP_CHECKING_DESTINATIONS

    override fun onCreate(savedInstanceState: Bundle?) {
        scope = viewModels()
        super.onCreate(savedInstanceState)
        supported = true
        // The worker service stays bound while this activity lives, so a transfer goes on while the
        // app is in the background.
        fotaService.bind()
        observables()?.observeConfigurationStatus()
    }

    override fun onStart() {
        super.onStart()
        loginNavigator.register()
        if (!registered) {
            val listener = NavController.OnDestinationChangedListener { controller, destination, args ->
                lambdaChangeListener(this, controller, destination, args)
            }
            destinationListener = listener
            navController().addOnDestinationChangedListener(listener)
            registered = true
        }
    }

    override fun onStop() {
        super.onStop()
        loginNavigator.unregister()
        destinationListener?.takeIf { registered }?.let {
            navController().removeOnDestinationChangedListener(it)
            registered = false
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        fotaService.unbind()
        supported = false
    }

    private fun handleDestination(destination: NavDestination) {
        observables()?.allowNavigation = isNavigationAllowed()
    }

    private fun changeListener(activity: MainActivity, controller: NavController, destination: NavDestination, args: Bundle?) {
        activity.handleDestination(destination)
    }

    private fun lambdaChangeListener(activity: MainActivity, controller: NavController, destination: NavDestination, args: Bundle?) {
        changeListener(activity, controller, destination, args)
    }

    /**
     * Presenter obtained lazily; must be set before first use, as a lateinit field.
     */
    private lateinit var scope: Lazy<MainPresenter>
    /**
     * Held so the same listener can be removed from the NavController later.
     */
    private var destinationListener: NavController.OnDestinationChangedListener? = null
    /**
     * Tracks whether the destination listener is currently added, to avoid adding or removing it
     * twice.
     */
    private var registered: Boolean = false
}
