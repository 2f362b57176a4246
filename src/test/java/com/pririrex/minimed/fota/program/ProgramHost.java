package com.pririrex.minimed.fota.program;

import static org.robolectric.Shadows.shadowOf;

import android.app.KeyguardManager;
import android.bluetooth.BluetoothManager;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

import com.pririrex.appanalytics.AppAnalyticsAutoInitializer;
import com.pririrex.applogs.AppLogsAutoInitializer;
import com.pririrex.minimed.connect.ble.proxy.tcp.BondStateMonitor;
import com.pririrex.minimed.connect.ble.proxy.tcp.EnabledStateMonitor;
import com.pririrex.minimed.connect.ble.proxy.tcp.communication.ConnectionManagerImpl;
import com.pririrex.minimed.fota.bl.BlGraph;
import com.pririrex.minimed.fota.bl.diagnosticlogs.PeriodicDiagnosticLogsAutoUploadingMonitor;
import com.pririrex.minimed.fota.bl.session.PeriodicAppAnalyticsAutoUploadingMonitor;
import com.pririrex.minimed.fota.service.WorkerService;
import com.pririrex.minimed.fota.ui.FotaApplication;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.io.File;
import java.lang.reflect.Field;

import standin.keystore.AndroidKeyStoreProvider;

/**
 * The host's side of a program start under Robolectric: the phone (Android key store, Bluetooth on
 * with its permissions, a secure screen lock, on a cellular network), the stand-in backend and Teneo
 * servers on local ports,
 * the settings file (AppParameters) pointing the app at them on the pump simulation, and the
 * manifest's content providers, which Android creates before the application's onCreate.
 * Then FotaApplication starts as it does on a phone, and the worker service is there to bind.
 */
public class ProgramHost extends FotaApplication {

    /** Settings (AppParameters JSON fields) that the next started program takes over the base ones. */
    static String settings = "{}";
    /**
     * Set once per sandbox and reused by every later start.
     */
    static BlGraph.Servers servers;

    @Override
    public void onCreate() {
        try {
            // Installed before anything in the app asks for the Android key store.
            AndroidKeyStoreProvider.install();
            // Runtime permissions the app needs for BLE advertising and connecting and for
            // notifications.
            shadowOf(this).grantPermissions("android.permission.BLUETOOTH_ADVERTISE",
                    "android.permission.BLUETOOTH_CONNECT", "android.permission.POST_NOTIFICATIONS");
            shadowOf(getSystemService(BluetoothManager.class).getAdapter()).setEnabled(true);
            shadowOf(getSystemService(KeyguardManager.class)).setIsDeviceSecure(true);
            ConnectivityManager connectivity = getSystemService(ConnectivityManager.class);
            NetworkCapabilities cellular = ShadowNetworkCapabilities.newInstance();
            shadowOf(cellular).addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR);
            // Only the cellular transport. PairingFlowTest relies on this to get its no-Wi-Fi
            // dialog.
            shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), cellular);
            // The servers must be up before writeSettings, which points the app at them.
            startServers();
            // The phone's CA store trusts the stand-in servers' certificate (the one in their key
            // store), as it trusts the real servers' through their public CA.
            System.setProperty("javax.net.ssl.trustStore", new File(ProgramHost.class.getResource("/standin/teneo-tls.p12").toURI()).getPath());
            System.setProperty("javax.net.ssl.trustStorePassword", "standin");
            // Written before super.onCreate, so the app starts on these settings.
            servers.writeSettings(this, settings);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        // A new process: the log and analytics libraries, the periodic uploads and the BLE-over-TCP link
        // keep their state in statics, which this sandbox's class loader keeps from the program started before.
        try {
            // Must run before super.onCreate, so the app builds new library graphs and link
            // objects instead of reusing the previous program's.
            BlGraph.dropLibraryGraphs();
            PeriodicAppAnalyticsAutoUploadingMonitor.INSTANCE.stop();
            PeriodicDiagnosticLogsAutoUploadingMonitor.INSTANCE.stop();
            for (Class<?> type : new Class<?>[] {ConnectionManagerImpl.class, EnabledStateMonitor.class,
                    BondStateMonitor.class}) {
                Field instance = type.getDeclaredField("instance");
                instance.setAccessible(true);
                // Clears the static instance field so that the next use creates a new object.
                instance.set(null, null);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        // Authorities match the manifest. They are created before super.onCreate, in the same
        // order Android uses.
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class, "com.pririrex.diabetes.fota.lifecycle-process");
        Robolectric.setupContentProvider(AppLogsAutoInitializer.class, "com.pririrex.diabetes.fota.applogs-initializer");
        Robolectric.setupContentProvider(AppAnalyticsAutoInitializer.class, "com.pririrex.diabetes.fota.appanalytics-initializer");
        super.onCreate();
        // Android creates a bound service in the app's process and hands its binder to the
        // connection; Robolectric hands on the binder it is given.
        Intent worker = new Intent(this, WorkerService.class);
        // Without this, binding WorkerService would hand the app no binder.
        shadowOf(this).setComponentNameAndServiceForBindService(worker.getComponent(),
                Robolectric.buildService(WorkerService.class, worker).create().get().onBind(worker));
    }

    /** The servers live as long as the test JVM's sandbox; each program start reuses them. */
    private static void startServers() throws Exception {
        // Started only on the first program start in the sandbox.
        if (servers == null) {
            servers = BlGraph.Servers.start();
        }
    }
}
