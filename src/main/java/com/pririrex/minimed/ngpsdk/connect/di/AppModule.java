/*
 * Supplies the application-wide objects for the injection graph. It keeps the Context and RxJava
 * Scheduler that its caller passes in, and its static methods build or pass through the power,
 * crypto, Base64 and connection objects. Each static method here is called by one factory class in
 * this package, which checks the result for null. The two instance getters are read by
 * ContextFactory and SchedulerFactory.
 */
package com.pririrex.minimed.ngpsdk.connect.di;

import android.content.Context;
import android.os.PowerManager;

import com.pririrex.minimed.common.crypto.factory.DigestFactory;
import com.pririrex.minimed.common.crypto.factory.KeyFactory;
import com.pririrex.minimed.ngpsdk.connect.pump.connectionmanager.PumpConnectionRecoveryManager;
import com.pririrex.minimed.ngpsdk.connect.pump.connectionmanager.implementation.PumpConnectionRecoveryManagerImpl;
import com.pririrex.minimed.ngpsdk.connect.sake.ConfigSakeAction;
import com.pririrex.minimed.ngpsdk.connect.sake.ConfigSakeActionImpl;
import com.pririrex.minimed.ngpsdk.connect.workflow.CommunicationWakeLock;

import io.reactivex.Scheduler;

import java.util.Base64;
import java.util.Base64.Decoder;
import java.util.Base64.Encoder;

/**
 * This module defines the elements of the application Dagger Graph.
 */
public class AppModule {

    private final Context context;
    private final Scheduler scheduler;

    /**
     * Nothing is checked here, so a null context or scheduler only fails later, as a
     * NullPointerException when ContextFactory or SchedulerFactory first asks for it.
     */
    public AppModule(Context context, Scheduler scheduler) {
        this.context = context;
        this.scheduler = scheduler;
    }

    Context getContext() {
        return context;
    }

    Scheduler getScheduler() {
        return scheduler;
    }

    static PowerManager providePowerManager(Context context) {
        // getSystemService can return null when the service is unavailable, and
        // PowerManagerProviderFactory then turns that into a NullPointerException.
        return (PowerManager) context.getSystemService(Context.POWER_SERVICE);
    }

    static KeyFactory provideKeyFactory(Decoder decoder) {
        return new KeyFactory(decoder);
    }

    /**
     * Returns its argument unchanged, so a request for the ConfigSakeAction interface is served by
     * the ConfigSakeActionImpl object the graph builds.
     */
    static ConfigSakeAction provideConnectAdapter(ConfigSakeActionImpl connectAdapter) {
        return connectAdapter;
    }

    static CommunicationWakeLock providePowerHelper(PowerManager powerManager) {
        return new CommunicationWakeLock(powerManager);
    }

    /**
     * Returns its argument unchanged, binding the recovery manager interface to its implementation
     * object.
     */
    static PumpConnectionRecoveryManager provideConnectionManager(PumpConnectionRecoveryManagerImpl pumpConnectionManager) {
        return pumpConnectionManager;
    }

    static Encoder provideBase64Encoder() {
        return Base64.getEncoder();
    }

    static Decoder provideBase64Decoder() {
        return Base64.getDecoder();
    }

    static DigestFactory provideKeyFactoryBuilder() {
        return new DigestFactory();
    }
}
