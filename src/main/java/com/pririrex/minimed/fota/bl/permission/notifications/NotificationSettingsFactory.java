/*
 * Produces StoreSelectedPostNotificationsPermissionStateUseCase around a single RxDataAccess,
 * taken from a Provider each time provide() or get() runs.
 */
package com.pririrex.minimed.fota.bl.permission.notifications;

import com.pririrex.minimed.fota.data.repository.identity.RxDataAccess;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class NotificationSettingsFactory implements Factory {
    private final Provider<RxDataAccess> repositoryProvider;

    public NotificationSettingsFactory(Provider<RxDataAccess> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static StoreSelectedPostNotificationsPermissionStateUseCase create(RxDataAccess rxDataAccess) {
        return new StoreSelectedPostNotificationsPermissionStateUseCase(rxDataAccess);
    }

    public static NotificationSettingsFactory create(Provider<RxDataAccess> repositoryProvider) {
        return new NotificationSettingsFactory(repositoryProvider);
    }

    public StoreSelectedPostNotificationsPermissionStateUseCase provide() {
        // Resolves repositoryProvider on each call and wraps the result in a new use case.
        return create(repositoryProvider.get());
    }

    @Override
    public Object get() {
        // This is the untyped path required by Factory, and its result must be cast by the caller.
        return provide();
    }
}
