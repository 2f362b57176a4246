package com.pririrex.minimed.fota.ui.injection;

import androidx.lifecycle.ViewModel;
import com.pririrex.minimed.fota.bl.analytics.AnalyticsTracker;
import com.pririrex.minimed.fota.bl.analytics.AnalyticsTracker_Factory;
import com.pririrex.minimed.fota.bl.configcheck.mobilesecurity.MobileSecurityChecker;
import com.pririrex.minimed.fota.bl.downloading.DownloadingInteractor;
import com.pririrex.minimed.fota.bl.downloading.DownloadingInteractor_Factory;
import com.pririrex.minimed.fota.bl.installupdate.InstallUpdateInteractor;
import com.pririrex.minimed.fota.bl.installupdate.InstallUpdateInteractor_Factory;
import com.pririrex.minimed.fota.bl.metadata.MetadataRepository;
import com.pririrex.minimed.fota.bl.metadata.MetadataRepository_Factory;
import com.pririrex.minimed.fota.bl.pump.PumpStateInteractor;
import com.pririrex.minimed.fota.bl.pump.PumpStateInteractor_Factory;
import com.pririrex.minimed.fota.bl.pump.selectedpumptype.SelectedPumpTypeRepository;
import com.pririrex.minimed.fota.bl.pump.selectedpumptype.SelectedPumpTypeRepository_Factory;
import com.pririrex.minimed.fota.data.analytics.appanalytics.AppAnalyticsUploader;
import com.pririrex.minimed.fota.data.repository.local.LocalRepository;
import com.pririrex.minimed.fota.data.utilities.common.Utilities;
import com.pririrex.minimed.fota.ui.about.AboutFragment;
import com.pririrex.minimed.fota.ui.about.acknowledgments.AcknowledgmentsFragment;
import com.pririrex.minimed.fota.ui.base.BaseFragment_MembersInjector;
import com.pririrex.minimed.fota.ui.base.navigation.Navigator;
import com.pririrex.minimed.fota.ui.common.bluetoothpermissionsrequired.BluetoothPermissionsRequiredMessageFragment;
import com.pririrex.minimed.fota.ui.downloadtopump.readyfordownload.ReadyForDownloadNavigator;
import com.pririrex.minimed.fota.ui.downloadtopump.softwaredownloadedfailed.SoftwareDownloadedFailedFragment;
import com.pririrex.minimed.fota.ui.downloadtopump.softwaredownloadedfailed.SoftwareDownloadedFailedViewModel;
import com.pririrex.minimed.fota.ui.downloadtopump.softwaredownloadedfailed.SoftwareDownloadedFailedViewModel_Factory;
import com.pririrex.minimed.fota.ui.finalsteps.unpairfrompump.FinalUnpairFromPumpFragment;
import com.pririrex.minimed.fota.ui.finalsteps.unpairfrompump.FinalUnpairFromPumpNavigator;
import com.pririrex.minimed.fota.ui.finalsteps.unpairfrompump.FinalUnpairFromPumpViewModel;
import com.pririrex.minimed.fota.ui.finalsteps.unpairfrompump.FinalUnpairFromPumpViewModel_Factory;
import com.pririrex.minimed.fota.ui.finalsteps.unpairfrompump.UnpairFromPumpInteractor;
import com.pririrex.minimed.fota.ui.finalsteps.unpairfrompump.UnpairFromPumpInteractor_Factory;
import com.pririrex.minimed.fota.ui.finalsteps.unpairfrompump.UnpairFromPumpPresenter;
import com.pririrex.minimed.fota.ui.finalsteps.unpairfrompump.UnpairFromPumpPresenter_Factory;
import com.pririrex.minimed.fota.ui.finalsteps.unpairupdatedpump.UnpairUpdatedPumpFragment;
import com.pririrex.minimed.fota.ui.finalsteps.unpairupdatedpump.UnpairUpdatedPumpNavigator;
import com.pririrex.minimed.fota.ui.finalsteps.unpairupdatedpump.UnpairUpdatedPumpViewModel;
import com.pririrex.minimed.fota.ui.finalsteps.unpairupdatedpump.UnpairUpdatedPumpViewModel_Factory;
import com.pririrex.minimed.fota.ui.injection.builders.AcknowledgmentsInjectorModule;
import com.pririrex.minimed.fota.ui.injection.builders.AuthenticationInjectorModule;
import com.pririrex.minimed.fota.ui.di.providers.about.AboutFragmentModule;
import com.pririrex.minimed.fota.ui.di.providers.about.AcknowledgmentsFragmentModule;
import com.pririrex.minimed.fota.ui.di.providers.downloadtopump.SoftwareDownloadedFailedFragmentModule;
import com.pririrex.minimed.fota.ui.modules.finalsteps.FinalUnpairFromPumpFragmentModule;
import com.pririrex.minimed.fota.ui.modules.finalsteps.UnpairUpdatedPumpFragmentModule;
import com.pririrex.minimed.fota.ui.modules.installonpump.InstallOnPumpFragmentModule;
import com.pririrex.minimed.fota.ui.modules.login.AuthenticationFragmentModule;
import com.pririrex.minimed.fota.ui.modules.splash.AppResetRequiredMessageFragmentModule;
import com.pririrex.minimed.fota.ui.modules.splash.BatteryOptimizationEnabledMessageFragmentModule;
import com.pririrex.minimed.fota.ui.modules.splash.BluetoothPermissionsRequiredMessageFragmentModule;
import com.pririrex.minimed.fota.ui.preupdate.injection.PreUpdateChecklistFragmentModule;
import com.pririrex.minimed.fota.ui.preupdate.injection.PreUpdateSafetyChecklistGatewayFragmentModule;
import com.pririrex.minimed.fota.ui.preupdate.injection.SoftwareReadyFragmentModule;
import com.pririrex.minimed.fota.ui.preupdate.injection.TrainingFragmentModule;
import com.pririrex.minimed.fota.ui.injection.viewmodel.ViewModelFactory;
import com.pririrex.minimed.fota.ui.installonpump.install.InstallOnPumpFragment;
import com.pririrex.minimed.fota.ui.login.authentication.AuthenticationFragment;
import com.pririrex.minimed.fota.ui.main.MainViewModel;
import com.pririrex.minimed.fota.ui.pairdevice.PairDeviceNavigator;
import com.pririrex.minimed.fota.ui.pairdevice.unpairfromphone.UnpairFromPhoneNavigator;
import com.pririrex.minimed.fota.ui.preupdate.checklist.ChecklistItems_Factory;
import com.pririrex.minimed.fota.ui.preupdate.checklist.PreUpdateChecklistFragment;
import com.pririrex.minimed.fota.ui.preupdate.checklist.PreUpdateChecklistNavigator;
import com.pririrex.minimed.fota.ui.preupdate.checklist.PreUpdateChecklistViewModel;
import com.pririrex.minimed.fota.ui.preupdate.checklist.PreUpdateChecklistViewModel_Factory;
import com.pririrex.minimed.fota.ui.preupdate.gateway.PreUpdateSafetyChecklistGatewayFragment;
import com.pririrex.minimed.fota.ui.preupdate.gateway.PreUpdateSafetyChecklistGatewayViewModel;
import com.pririrex.minimed.fota.ui.preupdate.gateway.PreUpdateSafetyChecklistGatewayViewModel_Factory;
import com.pririrex.minimed.fota.ui.preupdate.softwareready.SoftwareReadyFragment;
import com.pririrex.minimed.fota.ui.preupdate.softwareready.SoftwareReadyViewModel;
import com.pririrex.minimed.fota.ui.preupdate.softwareready.SoftwareReadyViewModel_Factory;
import com.pririrex.minimed.fota.ui.preupdate.training.TrainingFragment;
import com.pririrex.minimed.fota.ui.preupdate.training.TrainingNavigator;
import com.pririrex.minimed.fota.ui.preupdate.training.TrainingViewModel;
import com.pririrex.minimed.fota.ui.preupdate.training.TrainingViewModel_Factory;
import com.pririrex.minimed.fota.ui.splash.message.appresetrequired.AppResetRequiredMessageFragment;
import com.pririrex.minimed.fota.ui.splash.message.batteryoptimizationenabled.BatteryOptimizationEnabledMessageFragment;
import com.pririrex.minimed.fota.ui.splash.message.batteryoptimizationenabled.BatteryOptimizationEnabledNavigator;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import java.util.Map;
import javax.inject.Provider;

// Dagger component of the application: fragment injector factories and per-fragment subcomponents.
public final class UiComponent implements FotaComponent {
    private Provider<AppAnalyticsUploader> appAnalytics;
    private Provider<PairDeviceNavigator> pairDeviceProvider;
    private Provider<UnpairFromPhoneNavigator> unpairFromPhoneNavigatorProvider;
    private Provider<DeviceIdRepository> deviceIdProvider;
    private Provider<BatteryOptimizationEnabledNavigator> batteryOptimizationEnabledProvider;
    private Provider<ReadyForDownloadNavigator> readyForDownloadProvider;
    private Provider<TrainingNavigator> trainingProvider;
    private Provider<PreUpdateChecklistNavigator> preUpdateChecklistProvider;
    private Provider<UnpairUpdatedPumpNavigator> unpairUpdatedPumpProvider;
    private Provider<FinalUnpairFromPumpNavigator> unpairFromPumpProvider;
    private Provider<AcknowledgmentsInjectorModule.AcknowledgmentsInjector.Factory> acknowledgmentsProvider;
    private Provider<AuthenticationInjectorModule.AuthenticationInjector.Factory> authenticationProvider;
    private Provider<LocalRepository> repositoryProvider;
    private Provider<Utilities> utilitiesProvider;
    private Provider<MobileSecurityChecker> mobileSecurityProvider;
    private final UiComponent self = this;

    /**
     * Creates the subcomponent for one InstallOnPumpFragment. It holds both the application
     * component and the activity subcomponent because the fragment graph draws on both.
     */
    private static final class InstallOnPumpSubcomponentBuilder implements InstallOnPumpFragmentModule.InstallOnPumpFragmentSubcomponent.Factory {
        private final UiComponent component;
        private final MainSubcomponentImpl activityComponent;

        private InstallOnPumpSubcomponentBuilder(UiComponent component, MainSubcomponentImpl activityComponent) {
            this.component = component;
            this.activityComponent = activityComponent;
        }

        @Override
        public InstallOnPumpFragmentModule.InstallOnPumpFragmentSubcomponent create(InstallOnPumpFragment fragment) {
            // A null fragment fails here with a NullPointerException, before any subcomponent
            // state is built.
            Preconditions.checkNotNull(fragment);
            return new InstallOnPumpFragmentSubcomponentImpl(component, activityComponent, fragment);
        }
    }

    /**
     * Creates the subcomponent for one AuthenticationFragment. It is bound to the activity
     * subcomponent it was created from.
     */
    private static final class AuthenticationSubcomponentFactory implements AuthenticationFragmentModule.AuthenticationFragmentSubcomponent.Factory {
        private final UiComponent component;

        private final MainSubcomponentImpl activityComponent;

        private AuthenticationSubcomponentFactory(UiComponent component,
                MainSubcomponentImpl activityComponent) {
            this.component = component;
            this.activityComponent = activityComponent;
        }

        @Override
        public AuthenticationFragmentModule.AuthenticationFragmentSubcomponent create(AuthenticationFragment fragment) {
            // Rejects a null fragment so the subcomponent never holds a null target.
            Preconditions.checkNotNull(fragment);
            return new AuthenticationSubcomponent(component, activityComponent, fragment);
        }
    }

    /**
     * Creates the subcomponent for the Bluetooth permissions message fragment. It keeps the
     * application and activity graphs that the subcomponent reads from.
     */
    private static final class BluetoothPermissionsComponentBuilder implements BluetoothPermissionsRequiredMessageFragmentModule.BluetoothPermissionsRequiredMessageFragmentSubcomponent.Factory {
        private final UiComponent component;

        private final MainSubcomponentImpl activityComponent;

        private BluetoothPermissionsComponentBuilder(UiComponent component,
                MainSubcomponentImpl activityComponent) {
            this.component = component;
            this.activityComponent = activityComponent;
        }

        @Override
        public BluetoothPermissionsRequiredMessageFragmentModule.BluetoothPermissionsRequiredMessageFragmentSubcomponent create(BluetoothPermissionsRequiredMessageFragment fragment) {
            // Null check first, so a missing fragment fails at creation rather than later during
            // injection.
            Preconditions.checkNotNull(fragment);
            return new BluetoothPermissionsRequiredComponentImpl(component, activityComponent, fragment);
        }
    }

    /**
     * Creates the subcomponent for the battery optimization message fragment.
     */
    private static final class BatteryOptimizationEnabledSubcomponentFactory implements BatteryOptimizationEnabledMessageFragmentModule.BatteryOptimizationEnabledMessageFragmentSubcomponent.Factory {
        private final UiComponent component;

        private final MainSubcomponentImpl activityComponent;

        private BatteryOptimizationEnabledSubcomponentFactory(UiComponent component,
                MainSubcomponentImpl activityComponent) {
            this.component = component;
            this.activityComponent = activityComponent;
        }

        @Override
        public BatteryOptimizationEnabledMessageFragmentModule.BatteryOptimizationEnabledMessageFragmentSubcomponent create(BatteryOptimizationEnabledMessageFragment fragment) {
            // Fails with a NullPointerException on a null fragment.
            Preconditions.checkNotNull(fragment);
            return new BatteryOptimizationEnabledMessageFragmentSubcomponent(component, activityComponent, fragment);
        }
    }

    /**
     * Creates the subcomponent for the app reset message fragment.
     */
    private static final class AppResetRequiredSubcomponentFactory implements AppResetRequiredMessageFragmentModule.AppResetRequiredMessageFragmentSubcomponent.Factory {
        private final UiComponent component;

        private final MainSubcomponentImpl activityComponent;

        private AppResetRequiredSubcomponentFactory(UiComponent component,
                MainSubcomponentImpl activityComponent) {
            this.component = component;
            this.activityComponent = activityComponent;
        }

        @Override
        public AppResetRequiredMessageFragmentModule.AppResetRequiredMessageFragmentSubcomponent create(AppResetRequiredMessageFragment fragment) {
            // Fails with a NullPointerException on a null fragment.
            Preconditions.checkNotNull(fragment);
            return new AppResetRequiredMessageFragmentSubcomponent(component, activityComponent, fragment);
        }
    }

    /**
     * Creates the subcomponent for AcknowledgmentsFragment.
     */
    private static final class AcknowledgmentsSubcomponentBuilder implements AcknowledgmentsFragmentModule.AcknowledgmentsFragmentSubcomponent.Factory {
        private final UiComponent component;

        private final MainSubcomponentImpl activityComponent;

        private AcknowledgmentsSubcomponentBuilder(UiComponent component,
                MainSubcomponentImpl activityComponent) {
            this.component = component;
            this.activityComponent = activityComponent;
        }

        @Override
        public AcknowledgmentsFragmentModule.AcknowledgmentsFragmentSubcomponent create(AcknowledgmentsFragment fragment) {
            // Fails with a NullPointerException on a null fragment.
            Preconditions.checkNotNull(fragment);
            return new AcknowledgmentsSubcomponentImpl(component, activityComponent, fragment);
        }
    }

    /**
     * Creates the subcomponent for AboutFragment.
     */
    private static final class AboutFragmentSubcomponentBuilder implements AboutFragmentModule.AboutFragmentSubcomponent.Factory {
        private final UiComponent component;

        private final MainSubcomponentImpl activityComponent;

        private AboutFragmentSubcomponentBuilder(UiComponent component,
                MainSubcomponentImpl activityComponent) {
            this.component = component;
            this.activityComponent = activityComponent;
        }

        @Override
        public AboutFragmentModule.AboutFragmentSubcomponent create(AboutFragment fragment) {
            // Fails with a NullPointerException on a null fragment.
            Preconditions.checkNotNull(fragment);
            return new AboutSubcomponentImpl(component, activityComponent, fragment);
        }
    }

    /**
     * Graph for one FinalUnpairFromPumpFragment. It builds the fragment's view model chain from
     * providers held by the application component and the activity subcomponent.
     */
    private static final class UnpairFromPumpSubcomponent implements FinalUnpairFromPumpFragmentModule.FinalUnpairFromPumpFragmentSubcomponent {
        private Provider<PumpStateInteractor> pumpStateProvider;

        private Provider<SelectedPumpTypeRepository> selectedPumpTypeProvider;

        private Provider<UnpairFromPumpInteractor> unpairFromPumpInteractorProvider;

        private Provider<UnpairFromPumpPresenter> unpairFromPumpPresenterProvider;

        private Provider<FinalUnpairFromPumpViewModel> finalUnpairFromPumpViewModelProvider;

        private final UnpairFromPumpSubcomponent self = this;

        private final UiComponent component;

        private final MainSubcomponentImpl activityComponent;

        private UnpairFromPumpSubcomponent(UiComponent component,
                MainSubcomponentImpl activityComponent,
                FinalUnpairFromPumpFragment finalUnpairFromPumpFragmentParam) {
            // Both references must be assigned before initialize runs, because initialize reads
            // providers from each of them.
            this.component = component;
            this.activityComponent = activityComponent;
            initialize(finalUnpairFromPumpFragmentParam);
        }

        /**
         * The keys are view model classes. The activity's MainViewModel sits next to this screen's
         * own view model, so the fragment can obtain either one through the same factory. The
         * capacity of 2 matches the two entries; raise it when adding an entry.
         */
        private Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModelMap() {
            // The raw Provider casts are needed because Provider<X> is not a Provider<ViewModel>
            // under Java's invariant generics.
            return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(2)
                    .put(MainViewModel.class, (Provider) activityComponent.viewModelProvider)
                    .put(FinalUnpairFromPumpViewModel.class, (Provider) finalUnpairFromPumpViewModelProvider)
                    .build();
        }

        /**
         * A new factory and a new map are built on every injection. Nothing is cached between
         * fragments.
         */
        private ViewModelFactory viewModelComponent() {
            return new ViewModelFactory(viewModelMap());
        }

        /**
         * The order matters here. Each provider must exist before the view model factory that
         * takes it is created, or that factory would capture null.
         */
        private void initialize(FinalUnpairFromPumpFragment finalUnpairFromPumpFragmentParam) {
            pumpStateProvider = PumpStateInteractor_Factory.create(component.deviceIdProvider, component.utilitiesProvider);
            selectedPumpTypeProvider = SelectedPumpTypeRepository_Factory.create(component.repositoryProvider, component.utilitiesProvider);
            // The interactor and the presenter both draw on the same activity-level
            // unpair-from-phone provider.
            unpairFromPumpInteractorProvider = UnpairFromPumpInteractor_Factory.create(activityComponent.unpairFromPhoneProvider);
            unpairFromPumpPresenterProvider = UnpairFromPumpPresenter_Factory.create(activityComponent.unpairFromPhoneProvider);
            // The application-level unpairFromPumpProvider is passed both to the view model and,
            // in the inject method, to the fragment as its Navigator.
            finalUnpairFromPumpViewModelProvider = FinalUnpairFromPumpViewModel_Factory.create(component.unpairFromPumpProvider,
                    pumpStateProvider, selectedPumpTypeProvider, unpairFromPumpInteractorProvider, unpairFromPumpPresenterProvider);
        }

        /**
         * The fragment's own Android injector is set first, so the later members are present
         * before any child fragment asks for injection.
         */
        private FinalUnpairFromPumpFragment injectFinalUnpairFromPumpFragment(FinalUnpairFromPumpFragment instance) {
            DaggerFragment_MembersInjector.injectAndroidInjector(instance, activityComponent.dispatchingAndroidInjector());
            BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelComponent());
            BaseFragment_MembersInjector.injectBaseFragmentDependency(instance, activityComponent.baseFragmentDependency());
            // The cast assumes the object bound for FinalUnpairFromPumpNavigator is also a
            // Navigator. If it is not, this line throws a ClassCastException at injection time.
            BaseFragment_MembersInjector.injectNavigator(instance, (Navigator) component.unpairFromPumpProvider.get());
            return instance;
        }

        @Override
        public void inject(FinalUnpairFromPumpFragment finalUnpairFromPumpFragment) {
            injectFinalUnpairFromPumpFragment(finalUnpairFromPumpFragment);
        }
    }

    /**
     * Graph for one UnpairUpdatedPumpFragment. Its view model depends only on the screen's
     * navigator provider.
     */
    private static final class UnpairUpdatedPumpSubcomponent implements UnpairUpdatedPumpFragmentModule.UnpairUpdatedPumpFragmentSubcomponent {
        private Provider<UnpairUpdatedPumpViewModel> unpairUpdatedPumpViewModelProvider;

        private final UnpairUpdatedPumpSubcomponent self = this;

        private final UiComponent component;

        private final MainSubcomponentImpl activityComponent;

        private UnpairUpdatedPumpSubcomponent(UiComponent component,
                MainSubcomponentImpl activityComponent,
                UnpairUpdatedPumpFragment unpairUpdatedPumpFragmentParam) {
            // Both references are assigned before initialize, which reads component.
            this.component = component;
            this.activityComponent = activityComponent;
            initialize(unpairUpdatedPumpFragmentParam);
        }

        /**
         * Holds MainViewModel from the activity plus this screen's view model. The capacity of 2
         * matches the entry count.
         */
        private Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModelMap() {
            return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(2)
                    .put(MainViewModel.class, (Provider) activityComponent.viewModelProvider)
                    .put(UnpairUpdatedPumpViewModel.class, (Provider) unpairUpdatedPumpViewModelProvider)
                    .build();
        }

        private ViewModelFactory viewModelComponent() {
            return new ViewModelFactory(viewModelMap());
        }

        private void initialize(UnpairUpdatedPumpFragment unpairUpdatedPumpFragmentParam) {
            unpairUpdatedPumpViewModelProvider = UnpairUpdatedPumpViewModel_Factory.create(component.unpairUpdatedPumpProvider);
        }

        private UnpairUpdatedPumpFragment injectUnpairUpdatedPumpFragment(UnpairUpdatedPumpFragment instance) {
            DaggerFragment_MembersInjector.injectAndroidInjector(instance, activityComponent.dispatchingAndroidInjector());
            BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelComponent());
            BaseFragment_MembersInjector.injectBaseFragmentDependency(instance, activityComponent.baseFragmentDependency());
            // The same provider feeds the view model, so the navigator object given to the
            // fragment comes from the same binding.
            BaseFragment_MembersInjector.injectNavigator(instance, (Navigator) component.unpairUpdatedPumpProvider.get());
            return instance;
        }

        @Override
        public void inject(UnpairUpdatedPumpFragment unpairUpdatedPumpFragment) {
            injectUnpairUpdatedPumpFragment(unpairUpdatedPumpFragment);
        }
    }

    /**
     * Graph for one PreUpdateChecklistFragment. It combines the navigator, metadata, checklist
     * items and analytics.
     */
    private static final class PreUpdateChecklistSubcomponent implements PreUpdateChecklistFragmentModule.PreUpdateChecklistFragmentSubcomponent {
        private Provider<MetadataRepository> checklistMetadataProvider;

        private Provider<AnalyticsTracker> checklistAnalyticsProvider;

        private Provider<PreUpdateChecklistViewModel> preUpdateChecklistViewModelProvider;

        private final PreUpdateChecklistSubcomponent self = this;

        private final UiComponent component;

        private final MainSubcomponentImpl activityComponent;

        private PreUpdateChecklistSubcomponent(UiComponent component,
                MainSubcomponentImpl activityComponent,
                PreUpdateChecklistFragment preUpdateChecklistFragmentParam) {
            // Both references are assigned before initialize, which reads providers from
            // component.
            this.component = component;
            this.activityComponent = activityComponent;
            initialize(preUpdateChecklistFragmentParam);
        }

        /**
         * Holds MainViewModel plus the checklist view model. The capacity of 2 matches the entry
         * count.
         */
        private Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModelMap() {
            return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(2)
                    .put(MainViewModel.class, (Provider) activityComponent.viewModelProvider)
                    .put(PreUpdateChecklistViewModel.class, (Provider) preUpdateChecklistViewModelProvider)
                    .build();
        }

        private ViewModelFactory viewModelComponent() {
            return new ViewModelFactory(viewModelMap());
        }

        /**
         * The metadata and analytics providers are created before the view model factory that
         * captures them.
         */
        private void initialize(PreUpdateChecklistFragment preUpdateChecklistFragmentParam) {
            // This metadata provider belongs to this subcomponent. SoftwareReadySubcomponent
            // builds its own from the same repository and utilities providers.
            checklistMetadataProvider = MetadataRepository_Factory.create(component.repositoryProvider, component.utilitiesProvider);
            checklistAnalyticsProvider = AnalyticsTracker_Factory.create(component.appAnalytics);
            // ChecklistItems_Factory.create() takes no arguments, so the checklist items need no
            // injected dependencies.
            preUpdateChecklistViewModelProvider = PreUpdateChecklistViewModel_Factory.create(component.preUpdateChecklistProvider,
                    checklistMetadataProvider, ChecklistItems_Factory.create(), checklistAnalyticsProvider);
        }

        private PreUpdateChecklistFragment injectPreUpdateChecklistFragment(PreUpdateChecklistFragment instance) {
            DaggerFragment_MembersInjector.injectAndroidInjector(instance, activityComponent.dispatchingAndroidInjector());
            BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelComponent());
            BaseFragment_MembersInjector.injectBaseFragmentDependency(instance, activityComponent.baseFragmentDependency());
            // The cast to Navigator assumes the bound checklist navigator implements Navigator.
            // Otherwise it throws a ClassCastException.
            BaseFragment_MembersInjector.injectNavigator(instance, (Navigator) component.preUpdateChecklistProvider.get());
            return instance;
        }

        @Override
        public void inject(PreUpdateChecklistFragment preUpdateChecklistFragment) {
            injectPreUpdateChecklistFragment(preUpdateChecklistFragment);
        }
    }

    /**
     * Graph for one TrainingFragment. Its view model depends only on the training navigator
     * provider.
     */
    private static final class TrainingSubcomponent implements TrainingFragmentModule.TrainingFragmentSubcomponent {

        private Provider<TrainingViewModel> trainingViewModelProvider;

        private final TrainingSubcomponent self = this;

        private final UiComponent component;

        private final MainSubcomponentImpl activityComponent;

        private TrainingSubcomponent(UiComponent component,
                MainSubcomponentImpl activityComponent,
                TrainingFragment trainingFragmentParam) {
            // Both references are assigned before initialize, which reads component.
            this.component = component;
            this.activityComponent = activityComponent;
            initialize(trainingFragmentParam);
        }

        /**
         * Holds MainViewModel plus the training view model. The capacity of 2 matches the entry
         * count.
         */
        private Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModelMap() {
            return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(2)
                    .put(MainViewModel.class, (Provider) activityComponent.viewModelProvider)
                    .put(TrainingViewModel.class, (Provider) trainingViewModelProvider)
                    .build();
        }

        private ViewModelFactory viewModelComponent() {
            return new ViewModelFactory(viewModelMap());
        }

        private void initialize(TrainingFragment trainingFragmentParam) {
            trainingViewModelProvider = TrainingViewModel_Factory.create(component.trainingProvider);
        }

        private TrainingFragment injectTrainingFragment(TrainingFragment instance) {
            DaggerFragment_MembersInjector.injectAndroidInjector(instance, activityComponent.dispatchingAndroidInjector());
            BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelComponent());
            BaseFragment_MembersInjector.injectBaseFragmentDependency(instance, activityComponent.baseFragmentDependency());
            // The navigator comes from the same provider the view model was built with.
            BaseFragment_MembersInjector.injectNavigator(instance, (Navigator) component.trainingProvider.get());
            return instance;
        }

        @Override
        public void inject(TrainingFragment trainingFragment) {
            injectTrainingFragment(trainingFragment);
        }
    }

    /**
     * Graph for one SoftwareReadyFragment. Its view model uses the screen's navigator and
     * metadata.
     */
    private static final class SoftwareReadySubcomponent implements SoftwareReadyFragmentModule.SoftwareReadyFragmentSubcomponent {

        private Provider<MetadataRepository> softwareReadyMetadataProvider;

        private Provider<SoftwareReadyViewModel> softwareReadyViewModelProvider;

        private final SoftwareReadySubcomponent self = this;

        private final UiComponent component;

        private final MainSubcomponentImpl activityComponent;

        private SoftwareReadySubcomponent(UiComponent component,
                MainSubcomponentImpl activityComponent,
                SoftwareReadyFragment softwareReadyFragmentParam) {
            // Both references are assigned before initialize, which reads component.
            this.component = component;
            this.activityComponent = activityComponent;
            initialize(softwareReadyFragmentParam);
        }

        /**
         * Holds MainViewModel plus the software-ready view model. The capacity of 2 matches the
         * entry count.
         */
        private Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModelMap() {
            return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(2)
                    .put(MainViewModel.class, (Provider) activityComponent.viewModelProvider)
                    .put(SoftwareReadyViewModel.class, (Provider) softwareReadyViewModelProvider)
                    .build();
        }

        private ViewModelFactory viewModelComponent() {
            return new ViewModelFactory(viewModelMap());
        }

        /**
         * The metadata provider is created first because the view model factory captures it.
         */
        private void initialize(SoftwareReadyFragment softwareReadyFragmentParam) {
            softwareReadyMetadataProvider = MetadataRepository_Factory.create(component.repositoryProvider, component.utilitiesProvider);
            softwareReadyViewModelProvider = SoftwareReadyViewModel_Factory.create(component.softwareReadyProvider, softwareReadyMetadataProvider);
        }

        private SoftwareReadyFragment injectSoftwareReadyFragment(SoftwareReadyFragment instance) {
            DaggerFragment_MembersInjector.injectAndroidInjector(instance, activityComponent.dispatchingAndroidInjector());
            BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelComponent());
            BaseFragment_MembersInjector.injectBaseFragmentDependency(instance, activityComponent.baseFragmentDependency());
            // The navigator comes from component.softwareReadyProvider, the same provider passed
            // to the view model.
            BaseFragment_MembersInjector.injectNavigator(instance, (Navigator) component.softwareReadyProvider.get());
            return instance;
        }

        @Override
        public void inject(SoftwareReadyFragment softwareReadyFragment) {
            injectSoftwareReadyFragment(softwareReadyFragment);
        }
    }

    /**
     * Graph for one PreUpdateSafetyChecklistGatewayFragment. Its view model also gets an
     * install-update interactor.
     */
    private static final class PreUpdateGatewaySubcomponent implements PreUpdateSafetyChecklistGatewayFragmentModule.PreUpdateSafetyChecklistGatewayFragmentSubcomponent {

        private Provider<InstallUpdateInteractor> installUpdateProvider;

        private Provider<PreUpdateSafetyChecklistGatewayViewModel> preUpdateGatewayViewModelProvider;

        private final PreUpdateGatewaySubcomponent self = this;

        private final UiComponent component;

        private final MainSubcomponentImpl activityComponent;

        private PreUpdateGatewaySubcomponent(UiComponent component,
                MainSubcomponentImpl activityComponent,
                PreUpdateSafetyChecklistGatewayFragment preUpdateSafetyChecklistGatewayFragmentParam) {
            // Both references are assigned before initialize, which reads component.
            this.component = component;
            this.activityComponent = activityComponent;
            initialize(preUpdateSafetyChecklistGatewayFragmentParam);
        }

        /**
         * Holds MainViewModel plus the gateway view model. The capacity of 2 matches the entry
         * count.
         */
        private Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModelMap() {
            return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(2)
                    .put(MainViewModel.class, (Provider) activityComponent.viewModelProvider)
                    .put(PreUpdateSafetyChecklistGatewayViewModel.class, (Provider) preUpdateGatewayViewModelProvider)
                    .build();
        }

        private ViewModelFactory viewModelComponent() {
            return new ViewModelFactory(viewModelMap());
        }

        /**
         * The interactor provider must exist before the view model factory captures it.
         */
        private void initialize(PreUpdateSafetyChecklistGatewayFragment preUpdateSafetyChecklistGatewayFragmentParam) {
            installUpdateProvider = InstallUpdateInteractor_Factory.create(component.firmwareUpdateApiProvider);
            preUpdateGatewayViewModelProvider = PreUpdateSafetyChecklistGatewayViewModel_Factory.create(component.preUpdateGatewayProvider, installUpdateProvider);
        }

        private PreUpdateSafetyChecklistGatewayFragment injectPreUpdateSafetyChecklistGatewayFragment(PreUpdateSafetyChecklistGatewayFragment instance) {
            DaggerFragment_MembersInjector.injectAndroidInjector(instance, activityComponent.dispatchingAndroidInjector());
            BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelComponent());
            BaseFragment_MembersInjector.injectBaseFragmentDependency(instance, activityComponent.baseFragmentDependency());
            // The navigator comes from the same gateway provider that the view model receives.
            BaseFragment_MembersInjector.injectNavigator(instance, (Navigator) component.preUpdateGatewayProvider.get());
            return instance;
        }

        @Override
        public void inject(PreUpdateSafetyChecklistGatewayFragment preUpdateSafetyChecklistGatewayFragment) {
            injectPreUpdateSafetyChecklistGatewayFragment(preUpdateSafetyChecklistGatewayFragment);
        }
    }

    /**
     * Graph for one SoftwareDownloadedFailedFragment. Its view model also gets a downloading
     * interactor.
     */
    private static final class SoftwareDownloadedFailedSubcomponent implements SoftwareDownloadedFailedFragmentModule.SoftwareDownloadedFailedFragmentSubcomponent {
        private Provider<DownloadingInteractor> downloadingProvider;

        private Provider<SoftwareDownloadedFailedViewModel> softwareDownloadedFailedViewModelProvider;

        private final SoftwareDownloadedFailedSubcomponent self = this;

        private final UiComponent component;

        private final MainSubcomponentImpl activityComponent;

        private SoftwareDownloadedFailedSubcomponent(UiComponent component,
                MainSubcomponentImpl activityComponent,
                SoftwareDownloadedFailedFragment softwareDownloadedFailedFragmentParam) {
            // Both references are assigned before initialize, which reads component.
            this.component = component;
            this.activityComponent = activityComponent;
            initialize(softwareDownloadedFailedFragmentParam);
        }

        /**
         * Holds MainViewModel plus the download-failed view model. The capacity of 2 matches the
         * entry count.
         */
        private Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModelMap() {
            return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(2)
                    .put(MainViewModel.class, (Provider) activityComponent.viewModelProvider)
                    .put(SoftwareDownloadedFailedViewModel.class, (Provider) softwareDownloadedFailedViewModelProvider)
                    .build();
        }

        private ViewModelFactory viewModelComponent() {
            return new ViewModelFactory(viewModelMap());
        }

        /**
         * The downloading provider is created before the view model factory that takes it.
         */
        private void initialize(SoftwareDownloadedFailedFragment softwareDownloadedFailedFragmentParam) {
            downloadingProvider = DownloadingInteractor_Factory.create(component.repositoryProvider);
            softwareDownloadedFailedViewModelProvider = SoftwareDownloadedFailedViewModel_Factory.create(component.softwareDownloadedFailedProvider, downloadingProvider);
        }

        private SoftwareDownloadedFailedFragment injectSoftwareDownloadedFailedFragment(SoftwareDownloadedFailedFragment instance) {
            DaggerFragment_MembersInjector.injectAndroidInjector(instance, activityComponent.dispatchingAndroidInjector());
            BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelComponent());
            BaseFragment_MembersInjector.injectBaseFragmentDependency(instance, activityComponent.baseFragmentDependency());
            // The navigator comes from the same provider that the view model receives.
            BaseFragment_MembersInjector.injectNavigator(instance, (Navigator) component.softwareDownloadedFailedProvider.get());
            return instance;
        }

        @Override
        public void inject(SoftwareDownloadedFailedFragment softwareDownloadedFailedFragment) {
            injectSoftwareDownloadedFailedFragment(softwareDownloadedFailedFragment);
        }
    }
}
