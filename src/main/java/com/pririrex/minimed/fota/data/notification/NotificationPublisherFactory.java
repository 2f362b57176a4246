package com.pririrex.minimed.fota.data.notification;

import android.app.NotificationManager;
import android.content.Context;

import com.google.android.gms.common.b_2;

import dagger.a.c;
import javax.a.a;

/**
 * Used by dagger for dependency injection.
 */
public final class NotificationPublisherFactory implements c {

    private final a<Context> contextProvider;
    private final a<NotificationManager> notificationManagerProvider;
    private final a<NotificationBuilder> notificationBuilderProvider;
    private final a<NotificationChannelProvider> configProvider;
    private final a<b_2> playServicesProvider;

    public NotificationPublisherFactory(a<Context> contextProvider,
                                        a<NotificationManager> notificationManagerProvider,
                                        a<NotificationBuilder> notificationBuilderProvider,
                                        a<NotificationChannelProvider> configProvider,
                                        a<b_2> playServicesProvider) {
        this.contextProvider = contextProvider;
        this.notificationManagerProvider = notificationManagerProvider;
        this.notificationBuilderProvider = notificationBuilderProvider;
        this.configProvider = configProvider;
        this.playServicesProvider = playServicesProvider;
    }

    /**
     * All five providers are read on each call in constructor order; any scoping or caching must
     * come from the providers themselves, not from this factory.
     */
    public AndroidNotificationPublisher get() {
        return newInstance(contextProvider.d(), notificationManagerProvider.d(),
                notificationBuilderProvider.d(), configProvider.d(), playServicesProvider.d());
    }

    @Override
    public Object d() {
        return get();
    }

    public static NotificationPublisherFactory create(a<Context> contextProvider,
                                                      a<NotificationManager> notificationManagerProvider,
                                                      a<NotificationBuilder> notificationBuilderProvider,
                                                      a<NotificationChannelProvider> configProvider,
                                                      a<b_2> playServicesProvider) {
        return new NotificationPublisherFactory(contextProvider, notificationManagerProvider,
                notificationBuilderProvider, configProvider, playServicesProvider);
    }

    /**
     * The argument order here must match the publisher constructor exactly, since several
     * parameters share supertypes only through their providers and a swap would not always fail to
     * compile.
     */
    public static AndroidNotificationPublisher newInstance(Context context,
                                                           NotificationManager notificationManager,
                                                           NotificationBuilder builder,
                                                           NotificationChannelProvider configProvider,
                                                           b_2 playServices) {
        return new AndroidNotificationPublisher(context, notificationManager, builder,
                configProvider, playServices);
    }
}
