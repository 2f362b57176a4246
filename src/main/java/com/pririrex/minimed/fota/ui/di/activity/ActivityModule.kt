/*
 * Supplies activity-level objects for injection: MainActivity as the Context, MainPresenter as the
 * ViewModel and MainNavigator as the NavigableBinder, plus the login handler and the AppAuth
 * AuthorizationService. The Context from provideActivityContext feeds both
 * provideAuthorizationService and provideLoginHandler, so both are bound to the activity.
 */
package com.pririrex.minimed.fota.ui.di.activity

import android.content.Context
import androidx.lifecycle.ViewModel
import com.pririrex.minimed.fota.bl.login.UncompletedAccountDeletionCleanUpUseCase
import com.pririrex.minimed.fota.ui.base.navigation.NavigableBinder
import com.pririrex.minimed.fota.ui.login.MasAuthenticationHandler
import com.pririrex.minimed.fota.ui.main.MainActivity
import com.pririrex.minimed.fota.ui.main.MainNavigator
import com.pririrex.minimed.fota.ui.main.MainPresenter
import net.openid.appauth.AuthorizationService

/**
 * Module that wraps [Activity] instance and expose it for injecting in different objects.
 */
internal class ActivityModule {

    fun provideActivityContext(activity: MainActivity): Context {
        return activity
    }

    fun provideViewModelStoreOwner(viewModel: MainPresenter): ViewModel {
        return viewModel
    }

    fun provideNavigator(navigator: MainNavigator): NavigableBinder {
        return navigator
    }

    /**
     * Builds MasAuthenticationHandler from the activity Context, the AuthorizationService and the
     * UncompletedAccountDeletionCleanUpUseCase, in that argument order.
     */
    fun provideLoginHandler(
        activityContext: Context,
        authorizationService: AuthorizationService,
        uncompletedAccountDeletionCleanUpUseCase: UncompletedAccountDeletionCleanUpUseCase,
    ) = MasAuthenticationHandler(
        activityContext,
        authorizationService,
        uncompletedAccountDeletionCleanUpUseCase
    )

    /**
     * Each call constructs a new AppAuth service bound to the activity Context.
     */
    fun provideAuthorizationService(activityContext: Context): AuthorizationService =
        AuthorizationService(activityContext)

}
