package com.pririrex.minimed.fota.ui.main

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import com.pririrex.minimed.fota.service.WorkerServiceWrapper
import com.pririrex.minimed.fota.ui.base.BaseActivity
import com.pririrex.minimed.fota.ui.login.MasAuthenticationHandler
import javax.inject.Inject

class MainActivity : BaseActivity() {

    @Inject
    lateinit var loginNavigator: MasAuthenticationHandler

    @Inject
    lateinit var fotaService: WorkerServiceWrapper

    companion object {
        /**
         * Cached result backing isSupported.
         */
        private var supported: Boolean = false

        @JvmStatic external fun isSupported(): Boolean;
    }

    private external fun observables(): MainPresenter?

    override external fun navController(): NavController?

    private external fun isNavigationAllowed(): Boolean

    override external fun onCreate(savedInstanceState: Bundle?)

    override external fun onStart()

    override external fun onStop()

    override external fun onDestroy()

    private external fun handleDestination(destination: NavDestination)

    private external fun changeListener(activity: MainActivity, controller: NavController, destination: NavDestination, args: Bundle?)

    private external fun lambdaChangeListener(activity: MainActivity, controller: NavController, destination: NavDestination, args: Bundle?)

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
