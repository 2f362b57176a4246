/*
 * Produces AndroidNotificationPublisher objects from five collaborators: an Android Context, the
 * system NotificationManager, a NotificationBuilder, a NotificationChannelProvider and Google Play
 * services availability. create() and the constructor only store the five providers; each get()
 * resolves them and passes the values to newInstance(), which constructs a new publisher.
 * newInstance() takes its arguments in the same order as the publisher's constructor, so a caller
 * that already holds the values can skip the providers.
 */
package com.pririrex.minimed.fota.data.notification;

import android.app.NotificationManager;
import android.content.Context;

import com.google.android.gms.common.GoogleApiAvailability;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Used by dagger for dependency injection.
 */
public final class NotificationPublisherFactory implements Factory<AndroidNotificationPublisher> {

    private final Provider<Context> contextProvider;
    private final Provider<NotificationManager> notificationManagerProvider;
    private final Provider<NotificationBuilder> notificationBuilderProvider;
    /**
     * Named configProvider but supplies a NotificationChannelProvider; it is the fourth argument
     * in every constructor and call in this class.
     */
    private final Provider<NotificationChannelProvider> configProvider;
    private final Provider<GoogleApiAvailability> playServicesProvider;

    public NotificationPublisherFactory(Provider<Context> contextProvider,
                                        Provider<NotificationManager> notificationManagerProvider,
                                        Provider<NotificationBuilder> notificationBuilderProvider,
                                        Provider<NotificationChannelProvider> configProvider,
                                        Provider<GoogleApiAvailability> playServicesProvider) {
        this.contextProvider = contextProvider;
        this.notificationManagerProvider = notificationManagerProvider;
        this.notificationBuilderProvider = notificationBuilderProvider;
        this.configProvider = configProvider;
        this.playServicesProvider = playServicesProvider;
    }

    /**
     * All five providers are asked on each call, in constructor order, and their values are not
     * cached, so two get() calls give two separate publishers.
     */
    public AndroidNotificationPublisher get() {
        return newInstance(contextProvider.get(), notificationManagerProvider.get(),
                notificationBuilderProvider.get(), configProvider.get(), playServicesProvider.get());
    }

    public static NotificationPublisherFactory create(Provider<Context> contextProvider,
                                                      Provider<NotificationManager> notificationManagerProvider,
                                                      Provider<NotificationBuilder> notificationBuilderProvider,
                                                      Provider<NotificationChannelProvider> configProvider,
                                                      Provider<GoogleApiAvailability> playServicesProvider) {
        return new NotificationPublisherFactory(contextProvider, notificationManagerProvider,
                notificationBuilderProvider, configProvider, playServicesProvider);
    }

    /**
     * The parameter order here must match the order get() uses when resolving providers, since
     * both are positional.
     */
    public static AndroidNotificationPublisher newInstance(Context context,
                                                           NotificationManager notificationManager,
                                                           NotificationBuilder builder,
                                                           NotificationChannelProvider configProvider,
                                                           GoogleApiAvailability playServices) {
        return new AndroidNotificationPublisher(context, notificationManager, builder,
                configProvider, playServices);
    }
}
