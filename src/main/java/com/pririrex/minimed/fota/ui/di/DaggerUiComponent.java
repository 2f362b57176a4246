/*
 * Builds the UI-layer object graph on top of the service-layer component. The root class fills
 * lazy providers for the pairing-flow navigators, the shared progress-stage holder and the pump
 * connection manager. Nested factories create one subcomponent per activity or fragment. Each
 * fragment subcomponent takes both the root and an activity subcomponent: activity-level bindings
 * (main view model, fragment helper, Android injector) come from the activity, and screen-level
 * ones come from the root. Root providers are null until initialize() runs, and the constructor
 * calls it right after the superclass constructor, so they are set by the time the constructor
 * returns.
 */
package com.pririrex.minimed.fota.ui.di;

import com.pririrex.minimed.fota.ui.checkpumpupdate.pumpupdate.CheckPumpUpdateFragment;
import com.pririrex.minimed.fota.ui.common.bluetoothpermissionsrequired.BluetoothPermissionsRequiredMessageFragment;
import com.pririrex.minimed.fota.ui.downloadtopump.checkingdownload.CheckingDownloadFragment;
import com.pririrex.minimed.fota.ui.installonpump.checkpumpbeforeinstall.CheckPumpBeforeInstallFragment;
import com.pririrex.minimed.fota.ui.installonpump.install.InstallOnPumpFragment;
import com.pririrex.minimed.fota.ui.login.authentication.AuthenticationFragment;
import com.pririrex.minimed.fota.ui.login.singlesignon.CarelinkSingleSignOnActivity;
import com.pririrex.minimed.fota.ui.pairdevice.pairinginstructions.PairingInstructionsFragment;
import com.pririrex.minimed.fota.ui.pairdevice.pairingsuccess.PairingSuccessFragment;
import com.pririrex.minimed.fota.ui.pairdevice.unpairfromphone.UnpairFromPhoneFragment;
import com.pririrex.minimed.fota.ui.pairdevice.unpairfrompump.UnpairFromPumpFragment;
import java.util.Map;

import com.pririrex.minimed.fota.ui.modules.login.AuthenticationFragmentModule;
import com.pririrex.minimed.fota.ui.modules.splash.BluetoothPermissionsRequiredMessageFragmentModule;
import com.pririrex.minimed.fota.ui.di.activity2.CarelinkSingleSignOnActivityModule;
import com.pririrex.minimed.fota.ui.modules.installonpump.CheckPumpBeforeInstallFragmentModule;
import com.pririrex.minimed.fota.ui.di.providers.checkpumpupdate.CheckPumpUpdateFragmentModule;
import com.pririrex.minimed.fota.ui.di.providers.downloadtopump.CheckingDownloadFragmentModule;
import dagger.android.support.DaggerFragment_MembersInjector;
import com.pririrex.minimed.fota.ui.FotaApplication;
import com.pririrex.minimed.fota.service.component.FotaComponent;
import com.pririrex.minimed.fota.ui.modules.installonpump.InstallOnPumpFragmentModule;
import com.pririrex.minimed.fota.ui.base.navigation.NavigableBinder;
import com.pririrex.minimed.fota.ui.pairdevice.injection.PairingInstructionsFragmentModule;
import com.pririrex.minimed.fota.ui.pairdevice.injection.PairingSuccessFragmentModule;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import com.pririrex.minimed.fota.ui.pairdevice.injection.UnpairFromPhoneFragmentModule;
import com.pririrex.minimed.fota.ui.pairdevice.injection.UnpairFromPumpFragmentModule;
/**
 * Abstract root of the UI graph, built from a service component and the application object. The
 * field on this line is filled in initialize() to call providePairingInstructionsController(). It
 * is read only by the pairing-instructions fragment subcomponent, which casts the result to
 * NavigableBinder.
 */
public abstract class DaggerUiComponent extends com.pririrex.minimed.fota.ui.injection.UiComponent {    private Provider<com.pririrex.minimed.fota.ui.pairdevice.pairinginstructions.PairingInstructionsController> pairingInstructionsNavigatorProvider;
    /**
     * Navigator for the unpair-from-pump screen; each get() calls provideUnpairFromPumpNavigator()
     * again.
     */
    private Provider<com.pririrex.minimed.fota.ui.pairdevice.unpairfrompump.UnpairFromPumpNavigator> unpairFromPumpNavigatorProvider;

    /**
     * Read by all four pairing fragment subcomponents at injection time. Because every get()
     * re-runs provideProgressStageHolder(), whether the screens share one holder depends entirely
     * on that method.
     */
    private Provider<com.pririrex.minimed.fota.ui.pairdevice.ProgressStageHolder> pairDeviceFlowProvider;
    /**
     * Navigator handed to the unpair-from-phone fragment; null until initialize() runs.
     */
    private javax.inject.Provider<com.pririrex.minimed.fota.ui.pairdevice.unpairfromphone.UnpairFromPhoneNavigator> unpairFromPhoneNavigatorProvider;
    /**
     * Success-screen controller, injected as that fragment's navigator through a NavigableBinder
     * cast.
     */
    private Provider<com.pririrex.minimed.fota.ui.pairdevice.pairingsuccess.PairingSuccessController> pairingSuccessNavigatorProvider;
    /**
     * Set in initialize() to call provideFinalUnpairFromPumpNavigator() on each get().
     */
    private javax.inject.Provider<com.pririrex.minimed.fota.ui.finalsteps.unpairfrompump.FinalUnpairFromPumpNavigator> finalUnpairFromPumpNavigatorProvider;
    /**
     * Set in initialize() to call provideMainNavigator() on each get().
     */
    private javax.inject.Provider<com.pririrex.minimed.fota.ui.main.MainNavigator> mainNavigatorProvider;
    /**
     * Resolved from the service component rather than from a provide method on this class, with a
     * null check on every get().
     */
    private javax.inject.Provider<com.pririrex.minimed.ngpsdk.connect.pump.connectionmanager.PumpConnectionManager> connectionManagerProvider;
    /**
     * Holds this same root under the name the nested classes use for their parent reference.
     */
    private final DaggerUiComponent uiComponent = this;

    /**
     * Builds the single-sign-on activity's subcomponent. It is given only the root, so the
     * subcomponent it creates has no activity-level parent to draw bindings from.
     */
    private static final class CarelinkSingleSignOnActivitySubcomponentFactory implements CarelinkSingleSignOnActivityModule.CarelinkSingleSignOnActivitySubcomponent.Factory {
        private final DaggerUiComponent uiComponent;

        private CarelinkSingleSignOnActivitySubcomponentFactory(DaggerUiComponent uiComponent) {
            this.uiComponent = uiComponent;
        }

        @Override
        public CarelinkSingleSignOnActivityModule.CarelinkSingleSignOnActivitySubcomponent create(CarelinkSingleSignOnActivity activity) {
            // Preconditions.checkNotNull throws NullPointerException on a null activity, so no
            // subcomponent is ever built around a missing instance.
            dagger.internal.Preconditions.checkNotNull(activity);
            return new CarelinkSingleSignOnActivitySubcomponentImpl(uiComponent, activity);
        }
    }

    /**
     * Fragment factories keep both parents, because the subcomponents they create need the main
     * activity's bindings as well as the root's.
     */
    private static final class CheckPumpBeforeInstallFragmentSubcomponentFactory implements CheckPumpBeforeInstallFragmentModule.CheckPumpBeforeInstallFragmentSubcomponent.Factory {
        private final DaggerUiComponent uiComponent;
        private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

        private CheckPumpBeforeInstallFragmentSubcomponentFactory(DaggerUiComponent uiComponent, MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
            this.uiComponent = uiComponent;
            this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
        }

        @Override
        public CheckPumpBeforeInstallFragmentModule.CheckPumpBeforeInstallFragmentSubcomponent create(CheckPumpBeforeInstallFragment fragment) {
            // Fails fast with NullPointerException before any subcomponent state exists.
            dagger.internal.Preconditions.checkNotNull(fragment);
            // Both parent references are passed down unchanged, so every fragment created through
            // this factory shares one activity subcomponent.
            return new CheckPumpBeforeInstallSubcomponentImpl(uiComponent, mainActivitySubcomponentImpl, fragment);
        }
    }

    private static final class InstallOnPumpFragmentSubcomponentFactory implements InstallOnPumpFragmentModule.InstallOnPumpFragmentSubcomponent.Factory {
        private final DaggerUiComponent uiComponent;
        private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

        private InstallOnPumpFragmentSubcomponentFactory(DaggerUiComponent uiComponent, MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
            this.uiComponent = uiComponent;
            this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
        }

        @Override
        public InstallOnPumpFragmentModule.InstallOnPumpFragmentSubcomponent create(InstallOnPumpFragment fragment) {
            dagger.internal.Preconditions.checkNotNull(fragment);
            // A new subcomponent is created per call, so two install fragments never share
            // per-screen providers.
            return new InstallOnPumpSubcomponentImpl(uiComponent, mainActivitySubcomponentImpl, fragment);
        }
    }

    private static final class CheckingDownloadFragmentSubcomponentFactory implements CheckingDownloadFragmentModule.CheckingDownloadFragmentSubcomponent.Factory {
        private final DaggerUiComponent uiComponent;
        private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

        private CheckingDownloadFragmentSubcomponentFactory(DaggerUiComponent uiComponent, MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
            this.uiComponent = uiComponent;
            this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
        }

        @Override
        public CheckingDownloadFragmentModule.CheckingDownloadFragmentSubcomponent create(CheckingDownloadFragment fragment) {
            dagger.internal.Preconditions.checkNotNull(fragment);
            // Same pattern as the other fragment factories: null check, then a fresh subcomponent
            // wired to both parents.
            return new CheckingDownloadFragmentSubcomponentImpl(uiComponent, mainActivitySubcomponentImpl, fragment);
        }
    }

    private static final class CheckPumpUpdateFragmentSubcomponentFactory implements CheckPumpUpdateFragmentModule.CheckPumpUpdateFragmentSubcomponent.Factory {
        private final DaggerUiComponent uiComponent;
        private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

        private CheckPumpUpdateFragmentSubcomponentFactory(DaggerUiComponent uiComponent, MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
            this.uiComponent = uiComponent;
            this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
        }

        @Override
        public CheckPumpUpdateFragmentModule.CheckPumpUpdateFragmentSubcomponent create(CheckPumpUpdateFragment fragment) {
            dagger.internal.Preconditions.checkNotNull(fragment);
            // Each call yields a separate subcomponent bound to the given fragment.
            return new CheckPumpUpdateFragmentSubcomponentImpl(uiComponent, mainActivitySubcomponentImpl, fragment);
        }
    }

    private static final class AuthenticationFragmentSubcomponentFactory implements AuthenticationFragmentModule.AuthenticationFragmentSubcomponent.Factory {
        private final DaggerUiComponent uiComponent;
        private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

        private AuthenticationFragmentSubcomponentFactory(DaggerUiComponent uiComponent, MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
            this.uiComponent = uiComponent;
            this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
        }

        @Override
        public AuthenticationFragmentModule.AuthenticationFragmentSubcomponent create(AuthenticationFragment fragment) {
            dagger.internal.Preconditions.checkNotNull(fragment);
            // The concrete type returned here is AuthenticationSubcomponent; the caller sees it
            // only through the module's subcomponent interface.
            return new AuthenticationSubcomponent(uiComponent, mainActivitySubcomponentImpl, fragment);
        }
    }

    private static final class BluetoothPermissionsRequiredMessageFragmentSubcomponentFactory implements BluetoothPermissionsRequiredMessageFragmentModule.BluetoothPermissionsRequiredMessageFragmentSubcomponent.Factory {
        private final DaggerUiComponent uiComponent;
        private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

        private BluetoothPermissionsRequiredMessageFragmentSubcomponentFactory(DaggerUiComponent uiComponent, MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
            this.uiComponent = uiComponent;
            this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
        }

        @Override
        public BluetoothPermissionsRequiredMessageFragmentModule.BluetoothPermissionsRequiredMessageFragmentSubcomponent create(BluetoothPermissionsRequiredMessageFragment fragment) {
            dagger.internal.Preconditions.checkNotNull(fragment);
            // The concrete type returned is BluetoothPermissionsRequiredComponentImpl, created
            // with the same two parents as the other fragment subcomponents.
            return new BluetoothPermissionsRequiredComponentImpl(uiComponent, mainActivitySubcomponentImpl, fragment);
        }
    }

    /**
     * Injects the pairing-success fragment. It owns one provider, for its own view model, and
     * borrows everything else from the activity subcomponent and the root.
     */
    public static final class PairingSuccessFragmentSubcomponentImpl implements PairingSuccessFragmentModule.PairingSuccessFragmentSubcomponent {
        /**
         * Set in initialize(); each get() asks the root for a new result from
         * providePairingSuccessViewModel().
         */
        private javax.inject.Provider<com.pririrex.minimed.fota.ui.pairdevice.pairingsuccess.PairingSuccessViewModel> pairingSuccessViewModelProvider;
        private final PairingSuccessFragmentSubcomponentImpl pairingSuccessFragmentSubcomponentImpl = this;
        private final DaggerUiComponent uiComponent;
        private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

        /**
         * Parents are stored before initialize(), although the lambda set there reads uiComponent
         * only when it is invoked.
         */
        public PairingSuccessFragmentSubcomponentImpl(DaggerUiComponent uiComponent, MainActivitySubcomponentImpl mainActivitySubcomponentImpl, PairingSuccessFragment fragment) {
            this.uiComponent = uiComponent;
            this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
            initialize(fragment);
        }

        // View models available to this fragment: the activity-wide one plus the screen's own.
        private Map<Class<? extends androidx.lifecycle.ViewModel>, javax.inject.Provider<androidx.lifecycle.ViewModel>> viewModelProviders() {
            // A two-entry map: MainPresenter.class maps to the activity's mainViewModelProvider,
            // and PairingSuccessViewModel.class maps to this subcomponent's provider. For example,
            // a lookup by PairingSuccessViewModel.class reaches the second entry. The raw Provider
            // casts let typed providers go into a map whose values are Provider<ViewModel>.
            return dagger.internal.MapBuilder.<Class<? extends androidx.lifecycle.ViewModel>, javax.inject.Provider<androidx.lifecycle.ViewModel>>newMapBuilder(2)
                    .put(com.pririrex.minimed.fota.ui.main.MainPresenter.class, (javax.inject.Provider) mainActivitySubcomponentImpl.mainViewModelProvider)
                    .put(com.pririrex.minimed.fota.ui.pairdevice.pairingsuccess.PairingSuccessViewModel.class, (javax.inject.Provider) pairingSuccessViewModelProvider).build();
        }

        private com.pririrex.minimed.fota.ui.di.viewmodel.FotaViewModelFactory viewModelFactory() {
            // Both the map and the factory are rebuilt on every call, so each injected fragment
            // gets its own factory instance, while the providers inside it are shared.
            return new com.pririrex.minimed.fota.ui.di.viewmodel.FotaViewModelFactory(viewModelProviders());
        }

        private void initialize(PairingSuccessFragment fragment) {
            // Deferring the call in a lambda means the view model is created only when something
            // calls get(), not when the subcomponent is built.
            this.pairingSuccessViewModelProvider = () -> uiComponent.providePairingSuccessViewModel();
        }


        /**
         * Fills base-class members first (Android injector, view-model factory, fragment helper,
         * navigator) and the screen-specific state holder last, then returns the same fragment
         * instance.
         */
        private PairingSuccessFragment injectPairingSuccessFragment(PairingSuccessFragment fragment) {
            // The activity's dispatching injector becomes the fragment's own injector, so child
            // fragments are resolved through the main activity subcomponent.
            DaggerFragment_MembersInjector.injectAndroidInjector(fragment, mainActivitySubcomponentImpl.dispatchingAndroidInjector());
            com.pririrex.minimed.fota.ui.base.BaseFragmentMembersInjector.injectViewModelFactory(fragment, viewModelFactory());
            com.pririrex.minimed.fota.ui.base.BaseFragmentMembersInjector.injectFragmentHelper(fragment, mainActivitySubcomponentImpl.fragmentHelper());
            // Calls the controller provider once per injection; a ClassCastException follows if
            // the provided object is not a NavigableBinder.
            com.pririrex.minimed.fota.ui.base.BaseFragmentMembersInjector.injectNavigator(fragment, (NavigableBinder) uiComponent.pairingSuccessNavigatorProvider.get());
            // Hands the fragment whatever provideProgressStageHolder() returns at this moment.
            fragment.setPairDeviceFlowStateProvider(uiComponent.pairDeviceFlowProvider.get());
            return fragment;
        }

        @Override
        public void inject(PairingSuccessFragment fragment) {
            // The instance returned by the helper is discarded; injection works by mutating the
            // passed fragment.
            injectPairingSuccessFragment(fragment);
        }
    }

    /**
     * Injects the pairing-instructions fragment, with the same two-parent layout as the success
     * screen but its own view model and controller.
     */
    public static final class PairingInstructionsFragmentSubcomponentImpl implements PairingInstructionsFragmentModule.PairingInstructionsFragmentSubcomponent {
        /**
         * Assigned in initialize(); calls the root's providePairingInstructionsViewModel() on each
         * get().
         */
        private javax.inject.Provider<com.pririrex.minimed.fota.ui.pairdevice.pairinginstructions.PairingInstructionsViewModel> pairingInstructionsViewModelProvider;
        private final PairingInstructionsFragmentSubcomponentImpl pairingInstructionsFragmentSubcomponentImpl = this;
        private final DaggerUiComponent uiComponent;
        private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

        public PairingInstructionsFragmentSubcomponentImpl(DaggerUiComponent uiComponent, MainActivitySubcomponentImpl mainActivitySubcomponentImpl, PairingInstructionsFragment fragment) {
            this.uiComponent = uiComponent;
            this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
            initialize(fragment);
        }

        // View models available to this fragment: the activity-wide one plus the screen's own.
        private Map<Class<? extends androidx.lifecycle.ViewModel>, javax.inject.Provider<androidx.lifecycle.ViewModel>> viewModelProviders() {
            // Two entries: the activity-wide MainPresenter.class binding and
            // PairingInstructionsViewModel.class pointing at this subcomponent's provider.
            return dagger.internal.MapBuilder.<Class<? extends androidx.lifecycle.ViewModel>, javax.inject.Provider<androidx.lifecycle.ViewModel>>newMapBuilder(2)
                    .put(com.pririrex.minimed.fota.ui.main.MainPresenter.class, (javax.inject.Provider) mainActivitySubcomponentImpl.mainViewModelProvider)
                    .put(com.pririrex.minimed.fota.ui.pairdevice.pairinginstructions.PairingInstructionsViewModel.class, (javax.inject.Provider) pairingInstructionsViewModelProvider).build();
        }

        private com.pririrex.minimed.fota.ui.di.viewmodel.FotaViewModelFactory viewModelFactory() {
            // A fresh factory per call, wrapping a freshly built map.
            return new com.pririrex.minimed.fota.ui.di.viewmodel.FotaViewModelFactory(viewModelProviders());
        }

        private void initialize(PairingInstructionsFragment fragment) {
            // The root is read through the uiComponent field when get() runs, not when this line
            // runs.
            this.pairingInstructionsViewModelProvider = () -> uiComponent.providePairingInstructionsViewModel();
        }


        /**
         * Same injection order as the other pairing screens; the navigator here is the
         * instructions controller.
         */
        private PairingInstructionsFragment injectPairingInstructionsFragment(PairingInstructionsFragment fragment) {
            DaggerFragment_MembersInjector.injectAndroidInjector(fragment, mainActivitySubcomponentImpl.dispatchingAndroidInjector());
            com.pririrex.minimed.fota.ui.base.BaseFragmentMembersInjector.injectViewModelFactory(fragment, viewModelFactory());
            com.pririrex.minimed.fota.ui.base.BaseFragmentMembersInjector.injectFragmentHelper(fragment, mainActivitySubcomponentImpl.fragmentHelper());
            // The controller is cast to NavigableBinder before the base-class setter receives it.
            com.pririrex.minimed.fota.ui.base.BaseFragmentMembersInjector.injectNavigator(fragment, (NavigableBinder) uiComponent.pairingInstructionsNavigatorProvider.get());
            // This screen receives the holder through setPairDeviceFlowStateProvider, as the
            // success screen does; the unpair screens use setPairDeviceFlow instead.
            fragment.setPairDeviceFlowStateProvider(
                    uiComponent.pairDeviceFlowProvider.get());
            return fragment;
        }

        @Override
        public void inject(PairingInstructionsFragment fragment) {
            injectPairingInstructionsFragment(fragment);
        }
    }

    /**
     * Injects the unpair-from-pump fragment: its own view model provider plus shared activity and
     * root bindings.
     */
    public static final class UnpairFromPumpFragmentSubcomponentImpl implements UnpairFromPumpFragmentModule.UnpairFromPumpFragmentSubcomponent {
        /**
         * Set in initialize() to call provideUnpairFromPumpViewModel() lazily.
         */
        private javax.inject.Provider<com.pririrex.minimed.fota.ui.pairdevice.unpairfrompump.UnpairFromPumpViewModel> unpairFromPumpViewModelProvider;
        private final UnpairFromPumpFragmentSubcomponentImpl unpairFromPumpFragmentSubcomponentImpl = this;
        private final DaggerUiComponent uiComponent;
        private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

        public UnpairFromPumpFragmentSubcomponentImpl(DaggerUiComponent uiComponent, MainActivitySubcomponentImpl mainActivitySubcomponentImpl, UnpairFromPumpFragment fragment) {
            this.uiComponent = uiComponent;
            this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
            initialize(fragment);
        }

        // View models available to this fragment: the activity-wide one plus the screen's own.
        private Map<Class<? extends androidx.lifecycle.ViewModel>, javax.inject.Provider<androidx.lifecycle.ViewModel>> viewModelProviders() {
            // Maps UnpairFromPumpViewModel.class to the local provider and MainPresenter.class to
            // the activity's, so the factory can serve either class.
            return dagger.internal.MapBuilder.<Class<? extends androidx.lifecycle.ViewModel>, javax.inject.Provider<androidx.lifecycle.ViewModel>>newMapBuilder(2)
                    .put(com.pririrex.minimed.fota.ui.main.MainPresenter.class, (javax.inject.Provider) mainActivitySubcomponentImpl.mainViewModelProvider)
                    .put(com.pririrex.minimed.fota.ui.pairdevice.unpairfrompump.UnpairFromPumpViewModel.class, (javax.inject.Provider) unpairFromPumpViewModelProvider).build();
        }

        private com.pririrex.minimed.fota.ui.di.viewmodel.FotaViewModelFactory viewModelFactory() {
            // New factory and map per injection; only the providers are shared.
            return new com.pririrex.minimed.fota.ui.di.viewmodel.FotaViewModelFactory(viewModelProviders());
        }

        private void initialize(UnpairFromPumpFragment fragment) {
            // Evaluated only on get(), so building the subcomponent creates no view model.
            this.unpairFromPumpViewModelProvider = () -> uiComponent.provideUnpairFromPumpViewModel();
        }


        /**
         * Base members first, then the pair-device flow holder through setPairDeviceFlow.
         */
        private UnpairFromPumpFragment injectUnpairFromPumpFragment(UnpairFromPumpFragment fragment) {
            DaggerFragment_MembersInjector.injectAndroidInjector(fragment, mainActivitySubcomponentImpl.dispatchingAndroidInjector());
            com.pririrex.minimed.fota.ui.base.BaseFragmentMembersInjector.injectViewModelFactory(fragment, viewModelFactory());
            com.pririrex.minimed.fota.ui.base.BaseFragmentMembersInjector.injectFragmentHelper(fragment, mainActivitySubcomponentImpl.fragmentHelper());
            // The navigator comes from the root's unpairFromPumpNavigatorProvider, which calls
            // provideUnpairFromPumpNavigator() on each injection.
            com.pririrex.minimed.fota.ui.base.BaseFragmentMembersInjector.injectNavigator(fragment, (NavigableBinder) uiComponent.unpairFromPumpNavigatorProvider.get());
            // Receives the progress-stage holder under the name setPairDeviceFlow.
            fragment.setPairDeviceFlow(
                    uiComponent.pairDeviceFlowProvider.get());
            return fragment;
        }

        @Override
        public void inject(UnpairFromPumpFragment fragment) {
            injectUnpairFromPumpFragment(fragment);
        }
    }

    /**
     * Injects the unpair-from-phone fragment in the same way as the unpair-from-pump screen, with
     * its own view model and navigator.
     */
    public static final class UnpairFromPhoneFragmentSubcomponentImpl implements UnpairFromPhoneFragmentModule.UnpairFromPhoneFragmentSubcomponent {
        /**
         * Assigned in initialize() to call provideUnpairFromPhoneViewModel() lazily.
         */
        private javax.inject.Provider<com.pririrex.minimed.fota.ui.pairdevice.unpairfromphone.UnpairFromPhoneViewModel> unpairFromPhoneViewModelProvider;
        private final UnpairFromPhoneFragmentSubcomponentImpl unpairFromPhoneFragmentSubcomponentImpl = this;
        private final DaggerUiComponent uiComponent;
        private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

        public UnpairFromPhoneFragmentSubcomponentImpl(DaggerUiComponent uiComponent, MainActivitySubcomponentImpl mainActivitySubcomponentImpl, UnpairFromPhoneFragment fragment) {
            this.uiComponent = uiComponent;
            this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
            initialize(fragment);
        }

        // View models available to this fragment: the activity-wide one plus the screen's own.
        private Map<Class<? extends androidx.lifecycle.ViewModel>, javax.inject.Provider<androidx.lifecycle.ViewModel>> viewModelProviders() {
            // Two keys: MainPresenter.class for the activity-wide view model and
            // UnpairFromPhoneViewModel.class for this screen.
            return dagger.internal.MapBuilder.<Class<? extends androidx.lifecycle.ViewModel>, javax.inject.Provider<androidx.lifecycle.ViewModel>>newMapBuilder(2)
                    .put(com.pririrex.minimed.fota.ui.main.MainPresenter.class, (javax.inject.Provider) mainActivitySubcomponentImpl.mainViewModelProvider)
                    .put(com.pririrex.minimed.fota.ui.pairdevice.unpairfromphone.UnpairFromPhoneViewModel.class, (javax.inject.Provider) unpairFromPhoneViewModelProvider).build();
        }

        private com.pririrex.minimed.fota.ui.di.viewmodel.FotaViewModelFactory viewModelFactory() {
            // Each call wraps a newly built map in a new factory.
            return new com.pririrex.minimed.fota.ui.di.viewmodel.FotaViewModelFactory(viewModelProviders());
        }

        private void initialize(UnpairFromPhoneFragment fragment) {
            // The lambda keeps the call lazy until the view-model factory asks for this class.
            this.unpairFromPhoneViewModelProvider = () -> uiComponent.provideUnpairFromPhoneViewModel();
        }


        /**
         * Fills Android injector, view-model factory, fragment helper and navigator, then sets the
         * pair-device flow holder.
         */
        private UnpairFromPhoneFragment injectUnpairFromPhoneFragment(UnpairFromPhoneFragment fragment) {
            DaggerFragment_MembersInjector.injectAndroidInjector(fragment, mainActivitySubcomponentImpl.dispatchingAndroidInjector());
            com.pririrex.minimed.fota.ui.base.BaseFragmentMembersInjector.injectViewModelFactory(fragment, viewModelFactory());
            com.pririrex.minimed.fota.ui.base.BaseFragmentMembersInjector.injectFragmentHelper(fragment, mainActivitySubcomponentImpl.fragmentHelper());
            // The unpair-from-phone navigator is fetched from the root and cast to
            // NavigableBinder.
            com.pririrex.minimed.fota.ui.base.BaseFragmentMembersInjector.injectNavigator(fragment, (NavigableBinder) uiComponent.unpairFromPhoneNavigatorProvider.get());
            // Receives the result of provideProgressStageHolder() through setPairDeviceFlow.
            fragment.setPairDeviceFlow(
                    uiComponent.pairDeviceFlowProvider.get());
            return fragment;
        }

        @Override
        public void inject(UnpairFromPhoneFragment fragment) {
            injectUnpairFromPhoneFragment(fragment);
        }
    }
    /**
     * Protected, so only subclasses or same-package code can build the root.
     */
    protected DaggerUiComponent(FotaComponent serviceComponent, FotaApplication application) {
        // The superclass receives both arguments first, as the language requires, before any
        // provider here is assigned.
        super(serviceComponent, application);
        // Any get() on a root provider before this line would hit a null field, so this must stay
        // in the constructor after super.
        initialize();
    }

    /**
     * The bindings the pairing screens read from this layer.
     */
    private void initialize() {
        // Each lambda captures this root and calls its provide method on every get(), with no
        // caching at this layer.
        this.pairDeviceFlowProvider = () -> provideProgressStageHolder();
        this.unpairFromPhoneNavigatorProvider = () -> provideUnpairFromPhoneNavigator();
        this.pairingSuccessNavigatorProvider = () -> providePairingSuccessController();
        this.finalUnpairFromPumpNavigatorProvider = () -> provideFinalUnpairFromPumpNavigator();
        this.mainNavigatorProvider = () -> provideMainNavigator();
        // checkNotNullFromComponent throws NullPointerException if the service component returns
        // null; the lookup repeats on every get().
        this.connectionManagerProvider = () -> Preconditions.checkNotNullFromComponent(serviceComponent.getPumpConnectionManager());
        // Pairing-instructions screens receive this controller as their navigator.
        this.pairingInstructionsNavigatorProvider = () -> providePairingInstructionsController();
        // The unpair-from-pump navigator; it is assigned last, but order within this method does
        // not matter because nothing is read until get() is called.
        this.unpairFromPumpNavigatorProvider = () -> provideUnpairFromPumpNavigator();
    }

}
