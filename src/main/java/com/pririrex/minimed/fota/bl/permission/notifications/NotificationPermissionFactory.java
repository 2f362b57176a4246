/*
 * Supplies CheckWhetherToRequestPostNotificationsPermissionUseCase with a NotificationPublisher
 * and an RxDataAccess. Both come from Providers that are resolved in provide(), the method get()
 * delegates to. The static create then calls the use case constructor with them in that order.
 */
package com.pririrex.minimed.fota.bl.permission.notifications;

import com.pririrex.minimed.fota.data.notification.NotificationPublisher;
import com.pririrex.minimed.fota.data.repository.identity.RxDataAccess;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class NotificationPermissionFactory implements Factory {
    private final Provider<NotificationPublisher> notificationProvider;

    private final Provider<RxDataAccess> repositoryProvider;

    public NotificationPermissionFactory(Provider<NotificationPublisher> notificationProvider,
            Provider<RxDataAccess> repositoryProvider) {
        this.notificationProvider = notificationProvider;
        this.repositoryProvider = repositoryProvider;
    }

    /**
     * Constructs the use case from ready instances, with NotificationPublisher first and
     * RxDataAccess second.
     */
    public static CheckWhetherToRequestPostNotificationsPermissionUseCase create(NotificationPublisher notificationPublisher, RxDataAccess rxDataAccess) {
        return new CheckWhetherToRequestPostNotificationsPermissionUseCase(notificationPublisher, rxDataAccess);
    }

    /**
     * Only stores the two providers in a new factory; no lookup happens until provide() runs.
     */
    public static NotificationPermissionFactory create(Provider<NotificationPublisher> notificationProvider,
            Provider<RxDataAccess> repositoryProvider) {
        return new NotificationPermissionFactory(notificationProvider, repositoryProvider);
    }

    public CheckWhetherToRequestPostNotificationsPermissionUseCase provide() {
        // Both providers are resolved on every call, so repeated requests give distinct use case
        // objects.
        return create(notificationProvider.get(), repositoryProvider.get());
    }

    @Override
    public Object get() {
        // Returns Object because Factory is implemented untyped, so the caller must cast the
        // result.
        return provide();
    }
}
