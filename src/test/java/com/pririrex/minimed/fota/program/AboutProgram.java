/*
 * Drives the whole app under Robolectric for the about, account and IFU tests. start launches
 * MainActivity from the package's launch intent and waits for home, and openAbout moves on from
 * there. Screen state is read through the NavHostFragment: shown gives its primary navigation
 * fragment, and nav and at give the destination. idleUntil is the wait loop every step uses: it
 * advances the paused main looper and sleeps so background threads progress. signIn puts the app
 * into the signed-in state through the business-logic graph that bl reads by reflection from
 * BlComponentHolder.
 */
package com.pririrex.minimed.fota.program;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Service;
import android.content.Intent;
import android.os.Looper;
import android.os.PowerManager;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.ca.mas.foundation.MASUser;
import com.google.gson.Gson;
import com.pririrex.diabetes.fota.R;
import com.pririrex.minimed.fota.bl.di.BlComponent;
import com.pririrex.minimed.fota.bl.di.BlComponentHolder;
import com.pririrex.minimed.fota.bl.discovery.DiscoveryUseCase;
import com.pririrex.minimed.fota.bl.discovery.FindSuitableConfigurationUseCase;
import com.pririrex.minimed.fota.bl.discovery.StoreRegionConfigurationUseCase;
import com.pririrex.minimed.fota.bl.discovery.StoreSelectedCountryUseCase;
import com.pririrex.minimed.fota.bl.discovery.ValidateDiscoveryUseCase;
import com.pririrex.minimed.fota.bl.login.LoginState;
import com.pririrex.minimed.fota.bl.storage.ErrorMapper;
import com.pririrex.minimed.fota.data.utilities.AndroidEnvironmentInfoProvider;
import com.pririrex.minimed.fota.bl.login.SetLoginStateUseCase;
import com.pririrex.minimed.fota.data.backend.model.User;
import com.pririrex.minimed.fota.data.repository.identity.RxDataAccess;
import com.pririrex.minimed.fota.binding.AboutScreenBinding;
import com.pririrex.minimed.fota.binding.HomeScreenBinding;
import com.pririrex.minimed.fota.ui.about.AboutFragment;
import com.pririrex.minimed.fota.ui.home.HomeFragment;
import com.pririrex.minimed.fota.ui.main.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.BooleanSupplier;

/** The about/account/IFU program tests' way through the running program. */
final class AboutProgram {

    /**
     * Static helpers only; never instantiated.
     */
    private AboutProgram() {
    }

    static MainActivity start() {
        // The phone lets the app run unrestricted in the background, as its set-up asks.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(PowerManager.class))
                .setIgnoringBatteryOptimizations(RuntimeEnvironment.getApplication().getPackageName(), true);
        // The launcher intent gives the activity the same action and categories a home-screen
        // launch would.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // setup() runs create, start, resume and visible, but home may still be loading, hence the
        // wait.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        // Both checks are needed: a fragment can be primary before its view exists.
        idleUntil("home", () -> shown(activity) instanceof HomeFragment && shown(activity).getView() != null);
        return activity;
    }

    /** Home's toolbar opens the about screen; its buttons wait for a completed sign-in. */
    static AboutScreenBinding openAbout(MainActivity activity) {
        // The toolbar's right icon is the entry to the about screen.
        HomeScreenBinding.bind(shown(activity).requireView()).toolbarHomeScreen
                .findViewById(R.id.image_button_fota_toolbar_right_icon).performClick();
        idleUntil("about", () -> shown(activity) instanceof AboutFragment && shown(activity).getView() != null
                && AboutScreenBinding.bind(shown(activity).requireView()).myAccountButton.isEnabled());
        return AboutScreenBinding.bind(shown(activity).requireView());
    }

    /** Runs the main looper (and lets background threads work) until the condition holds. */
    static void idleUntil(String what, BooleanSupplier condition) {
        // Wall-clock deadline of 20 s, separate from Robolectric's virtual clock that idleFor
        // advances.
        long end = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("Timed out waiting for " + what);
            }
            // Moves the paused main looper 50 ms forward, running posted tasks and delayed ones
            // that fall due.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                // The real sleep gives worker threads time to post their results back to the main
                // looper.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // This unchecked exception also lets the interrupt from withinSeconds end a stuck
                // step, because withinSeconds catches RuntimeException.
                throw new IllegalStateException(e);
            }
        }
        // One last idle runs tasks already due, so UI updates posted alongside the change that met
        // the condition are applied before the caller continues.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Runs a step on the main thread; a watchdog interrupts the main thread if the step takes
     * longer than the given seconds, so a main thread that waits on itself fails the test.
     */
    static void withinSeconds(int seconds, String what, Runnable step) {
        // Captured so the watchdog can interrupt the thread running the step.
        Thread main = Thread.currentThread();
        AtomicBoolean late = new AtomicBoolean();
        Thread watchdog = new Thread(() -> {
            try {
                // Multiplying by 1000L does the arithmetic in long, so large second counts cannot
                // overflow int.
                Thread.sleep(seconds * 1000L);
                // late is set before the interrupt, so the catch below always sees it when the
                // interrupt caused the exception.
                late.set(true);
                main.interrupt();
            } catch (InterruptedException done) {
                // The step ended in time.
            }
        });
        watchdog.start();
        try {
            step.run();
        } catch (RuntimeException e) {
            // A RuntimeException thrown before the timeout is a real failure of the step and is
            // rethrown. After the timeout it is the interrupt's effect, and the fail below
            // replaces it.
            if (!late.get()) {
                throw e;
            }
        } finally {
            // Wakes the watchdog from its sleep if the step ended in time. The join makes sure the
            // watchdog can no longer interrupt main after this point.
            watchdog.interrupt();
            try {
                watchdog.join();
            } catch (InterruptedException e) {
                // An interrupt that arrives during join is counted as a timeout.
                late.set(true);
            }
            // Clears any interrupt flag still pending so it cannot break the next step or test.
            Thread.interrupted();
        }
        if (late.get()) {
            fail(what + " did not end within " + seconds + " s: the main thread froze");
        }
    }

    /** Android runs the services the program asked to start (the ones of these screens' jobs). */
    static void runStartedServices(Class<?>... services) {
        // Drains the startService intents Robolectric recorded; intents for classes not listed are
        // dropped. Each matched intent gets a new service instance with start ids 1, 2, 3 and so
        // on.
        Intent started;
        int id = 0;
        while ((started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null) {
            for (Class<?> service : services) {
                if (service.getName().equals(started.getComponent().getClassName())) {
                    Robolectric.buildService(service.asSubclass(Service.class), started).create().startCommand(0, ++id);
                }
            }
        }
    }

    static NavController nav(MainActivity activity) {
        return host(activity).getNavController();
    }

    static Fragment shown(MainActivity activity) {
        return host(activity).getChildFragmentManager().getPrimaryNavigationFragment();
    }

    static boolean at(MainActivity activity, int destination) {
        // The null check covers the time before the nav graph has a current destination.
        return nav(activity).getCurrentDestination() != null && nav(activity).getCurrentDestination().getId() == destination;
    }

    private static NavHostFragment host(MainActivity activity) {
        return (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
    }

    /**
     * The sign-in flow's steps, done with the running program's own graph: discovery at the
     * stand-in backend, country GB in region OUS, the sign-in service's stand-in signs the user in,
     * and the app holds the signed-in user with a completed login.
     */
    static RxDataAccess signIn() {
        // The app's own graph is used so the stored state lands in the repository the screens
        // observe.
        BlComponent bl = bl();
        RxDataAccess store = bl.getStateRepository();
        ErrorMapper errors = new ErrorMapper();
        // blockingGet waits for discovery and rethrows its error, so a failed discovery ends the
        // test here. Country and region are stored only afterwards.
        new DiscoveryUseCase(bl.getBackendComponent(), store, new ValidateDiscoveryUseCase(
                new AndroidEnvironmentInfoProvider(RuntimeEnvironment.getApplication(), bl.getAppParameters())), errors)
                .execute().blockingGet();
        new StoreSelectedCountryUseCase(store).storeSelectedCountry("GB").blockingAwait();
        new StoreRegionConfigurationUseCase(store, new FindSuitableConfigurationUseCase(), bl.getLocalization())
                .storeRegionConfiguration("OUS").blockingAwait();
        MASUser.login(null);
        // The signed-in MASUser's source JSON is stored as the app's User record.
        store.insert(new Gson().fromJson(MASUser.getCurrentUser().getSource().toString(), User.class)).blockingGet();
        // The login state is set last, after the user is stored.
        new SetLoginStateUseCase(store).setLoginState(LoginState.COMPLETED).blockingAwait();
        return store;
    }

    /** The running program's business-logic graph. */
    static BlComponent bl() {
        try {
            // Reads the holder's private static field; if it is renamed, this throws
            // IllegalStateException at run time.
            Field field = BlComponentHolder.class.getDeclaredField("blComponent");
            field.setAccessible(true);
            // get(null) reads a static field and returns null if nothing has been assigned yet.
            return (BlComponent) field.get(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
