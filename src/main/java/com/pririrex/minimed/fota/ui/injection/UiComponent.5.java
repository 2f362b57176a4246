package com.pririrex.minimed.fota.ui.injection;

import android.content.Context;
import android.content.pm.PackageManager;
import com.pririrex.minimed.fota.data.backend.model.CareLinkEntryPoint;
import com.pririrex.minimed.fota.data.diagnosticlogs.DiagnosticLogsManager;
import com.pririrex.minimed.fota.ui.di.activity.ActivityModule;
import com.pririrex.minimed.fota.ui.di.activity.MainActivityContextFactory;
import com.pririrex.minimed.fota.ui.di.activity.ViewModelFactory;
import com.pririrex.minimed.fota.ui.main.MainActivity;
import javax.inject.Provider;

/**
 * Root graph that holds one Provider per application-level binding. Activity and screen graphs
 * reach these fields through their reference to this component, so renaming or retyping a field
 * here changes every graph that reads it.
 */
public final class UiComponent implements FotaComponent {
    /**
     * Each field holds a Provider, not the object itself. A dependent reads the value only when it
     * calls get(), so whether it gets a shared or a fresh instance depends on how the Provider was
     * built, not on this field.
     */
    private Provider<com.pririrex.minimed.fota.data.configcheck.mobilesecurity.PeriodicSecurityCheckEventGenerator> mobileSecurityConfig;
    private Provider<com.pririrex.minimed.fota.bl.configcheck.mobileconfig.CheckMobileConfigurationCompatibilityUseCase> mobileConfigCheck;
    /**
     * Application-level Context. Activity-scoped bindings below use the activity instance instead,
     * so the two must not be swapped where an activity window or theme is needed.
     */
    private Provider<Context> context;
    private Provider<com.pririrex.minimed.fota.service.RediscoveryLauncher> fotaService;
    private Provider<com.pririrex.minimed.fota.data.notification.NotificationPublisher> notificationF;
    private Provider<com.pririrex.minimed.fota.ui.finalsteps.removeupdaterapp.RemoveUpdaterAppNavigator> removeUpdateAppPresenter;
    private Provider<com.pririrex.minimed.fota.data.minimedmobile.PeriodicCheckStore> minimedMobileRepository;
    private Provider<com.pririrex.minimed.fota.ui.startupfotaprocesscheck.StartupFotaProcessCheckNavigator> startupFotaCheckProvider;
    private Provider<com.pririrex.minimed.ngpsdk.firmwareupdate.api.FirmwareUpdateControl> firmwareUpdateApi;
    private Provider<com.pririrex.minimed.fota.ui.about.AboutNavigator> aboutPresenter;
    private Provider<com.pririrex.minimed.fota.data.utilities.EnvironmentInfoProvider> utilitiesProvider;
    private Provider<com.pririrex.minimed.fota.ui.about.license.LicenseNavigator> licensePresenter;
    private Provider<com.pririrex.minimed.fota.data.repository.eula.EulaRepository> eulaRepository;
    private Provider<com.pririrex.minimed.fota.ui.about.acknowledgments.AcknowledgmentsNavigator> acknowledgmentsPresenter;
    private Provider<com.pririrex.minimed.fota.service.EulaAcknowledger> fotaService2;
    private Provider<com.pririrex.minimed.fota.ui.about.myaccount.MyAccountNavigator> myAccountPresenter;
    private Provider<com.pririrex.minimed.fota.bl.login.GetUserUseCase> loginManager;
    private Provider<com.pririrex.minimed.fota.bl.configcheck.mobilesecurity.FirmwareUpdateTriggerUseCase> firmwareUpdateTriggerUseCase;
    private Provider<com.pririrex.minimed.fota.data.analytics.appanalytics.AppAnalyticsUploader> appAnalytics;
    private Provider<com.pririrex.minimed.fota.ui.about.diagnosticlogs.DiagnosticLogsNavigator> diagnosticLogsPresenter;
    private Provider<com.pririrex.minimed.fota.service.DiagnosticLogsLauncher> downloadService;
    private Provider<DiagnosticLogsManager> diagnosticLogsManager;
    private Provider<com.pririrex.minimed.fota.bl.diagnosticlogs.UploadDiagnosticLogsUseCase> diagnosticLogsRepository;
    private Provider<com.pririrex.minimed.fota.bl.diagnosticlogs.GetDiagnosticLogsAutoUploadingEnabledUseCase> diagnosticLogsCollector;
    private Provider<com.pririrex.minimed.fota.ui.about.deleteaccount.DeleteAccountNavigator> deleteAccountPresenter;
    private Provider<com.pririrex.minimed.fota.bl.backend.Backend> backendService;
    private Provider<com.pririrex.minimed.fota.ui.login.eula.EulaNavigator> eulaPresenter;
    private Provider<com.pririrex.minimed.fota.ui.pairdevice.gateway.PairDeviceGatewayNavigator> gatewayPresenter;
    /**
     * PackageManager is held as a Provider like the other bindings, so consumers look it up on
     * demand rather than at construction.
     */
    private Provider<PackageManager> packageManager;
    private Provider<com.pririrex.minimed.fota.data.utilities.AppUtilities> appUtilities;
    private Provider<com.pririrex.minimed.fota.bl.uninstallminimed.UninstallMiniMedMobileUseCase> uninstallMiniMedUseCase;
    private Provider<com.pririrex.minimed.fota.ui.pairdevice.ProgressStageHolder> pairDeviceProvider;
    private Provider<com.pririrex.minimed.fota.ui.pairdevice.initialinstructions.InitialInstructionsNavigator> initialInstructionsProvider;
    private Provider<com.pririrex.minimed.fota.ui.pairdevice.uninstallminimed.UninstallingNavigator> uninstallMinimedProvider;
    private Provider<com.pririrex.minimed.fota.ui.pairdevice.pairingtopumpinstructions.PairingToPumpNavigator> pairingInstructionsProvider;
    private Provider<com.pririrex.minimed.fota.ui.pairdevice.pumptypeselection.PumpTypeSelectionNavigator> pumpTypeSelectionPresenter;
    private Provider<com.pririrex.minimed.fota.ui.pairdevice.unpairfromphone.UnpairFromPhoneNavigator> pairingSuccessNavigatorProvider;
    private Provider<com.pririrex.minimed.fota.ui.about.reeula.ReEulaNavigator> reEulaPresenter;
    private Provider<com.pririrex.minimed.fota.data.connectivity.ConnectivityMonitor> connectivityProvider;
    private Provider<com.pririrex.minimed.fota.ui.splash.message.nottestedonthisdevicemodel.DeviceModelNavigator> notTestedDeviceMessage;
    private Provider<com.pririrex.minimed.fota.ui.splash.message.appresetrequired.AppResetRequiredNavigator> appResetRequiredMessage;
    private Provider<com.pririrex.minimed.fota.data.utilities.InternalFileCleaner> dataUtilities;
    private Provider<com.pririrex.minimed.fota.ui.splash.message.batteryoptimizationenabled.BatteryOptimizationEnabledNavigator> batteryOptimizationEnabledProvider;
    private Provider<com.pririrex.minimed.fota.ui.common.bluetoothpermissionsrequired.BluetoothPermissionsNavigator> bluetoothPermissionsPresenter;
    private Provider<com.pririrex.minimed.connect.ble.api.BlePermissions> bleApi;
    private Provider<com.pririrex.minimed.fota.ui.login.discovery.DiscoveryNavigator> discoveryPresenter;
    private Provider<com.pririrex.minimed.fota.ui.login.registration.RegistrationNavigator> registrationPresenter;
    private Provider<com.pririrex.minimed.fota.ui.login.authentication.AuthenticationNavigator> authenticationPresenter;
    private Provider<com.pririrex.minimed.fota.data.backend.mas.MasInitializer> backendApiClient;
    /**
     * CareLinkEntryPoint is a model type bound directly in the graph. Whatever Provider fills this
     * field decides which entry point the backend-related bindings see.
     */
    private Provider<CareLinkEntryPoint> careLinkEntryPoint;
    private Provider<com.pririrex.minimed.fota.bl.backend.mas.ConfigureMasUseCase> masProvider;
    private Provider<com.pririrex.minimed.fota.bl.pump.ngpsdk.support.connect.ConfigureSakeKeysRetrievalUseCase> ngpSupportProvider;

    /**
     * Graph for one MainActivity. It exposes the screen subcomponent factories and the
     * activity-scoped bindings, and it reaches application-level bindings through its component
     * reference.
     */
    private static final class MainSubcomponentImpl implements com.pririrex.minimed.fota.ui.di.activity2.MainActivityModule.MainActivitySubcomponent {

        // Creates the providers of the screen subcomponent factories and the activity-scoped bindings.
        private void bindActivity(ActivityModule activityModule, MainActivity activity) {
            // Each screen factory is wrapped in an anonymous Provider, so nothing is built until a
            // screen asks for its factory. Every get() returns a new factory object, so callers
            // must not rely on getting the same factory instance twice.
            bravoAlphaFactoryProvider = new Provider<com.pririrex.minimed.fota.ui.injection.di.activity.bravo.AlphaBinding.Subcomponent.Factory>() {
                @Override
                public com.pririrex.minimed.fota.ui.injection.di.activity.bravo.AlphaBinding.Subcomponent.Factory get() {
                    // component and self are read when get() runs, not when the Provider is
                    // created. Both must therefore be set before any screen asks for its factory,
                    // even though this method only stores the Provider.
                    return new BravoAlphaSubcomponentFactory(MainSubcomponentImpl.this.component, MainSubcomponentImpl.this.self);
                }
            };
            // Same lazy pattern as the provider above. The anonymous class captures
            // MainSubcomponentImpl.this, so the activity graph stays reachable for as long as this
            // Provider is held.
            bravoCharlieFactoryProvider = new Provider<com.pririrex.minimed.fota.ui.injection.di.activity.bravo.CharlieBinding.Subcomponent.Factory>() {
                @Override
                public com.pririrex.minimed.fota.ui.injection.di.activity.bravo.CharlieBinding.Subcomponent.Factory get() {
                    return new BravoCharlieSubcomponentFactory(MainSubcomponentImpl.this.component, MainSubcomponentImpl.this.self);
                }
            };
            bravoBravoFactoryProvider = new Provider<com.pririrex.minimed.fota.ui.injection.di.activity.bravo.BravoBinding.Subcomponent.Factory>() {
                @Override
                public com.pririrex.minimed.fota.ui.injection.di.activity.bravo.BravoBinding.Subcomponent.Factory get() {
                    return new BravoBravoSubcomponentFactory(MainSubcomponentImpl.this.component, MainSubcomponentImpl.this.self);
                }
            };
            bravoDeltaFactoryProvider = new Provider<com.pririrex.minimed.fota.ui.injection.di.activity.bravo.DeltaBinding.Subcomponent.Factory>() {
                @Override
                public com.pririrex.minimed.fota.ui.injection.di.activity.bravo.DeltaBinding.Subcomponent.Factory get() {
                    return new BravoDeltaSubcomponentFactory(MainSubcomponentImpl.this.component, MainSubcomponentImpl.this.self);
                }
            };
            // This is the only factory named with the UiComponent prefix. It resolves to the
            // nested class the same way the others do, and the prefix only removes ambiguity at
            // this point.
            alphaAlphaFactoryProvider = new Provider<com.pririrex.minimed.fota.ui.injection.di.activity.alpha.AlphaBinding.Subcomponent.Factory>() {
                @Override
                public com.pririrex.minimed.fota.ui.injection.di.activity.alpha.AlphaBinding.Subcomponent.Factory get() {
                    // Passing both the root component and this activity graph lets the screen
                    // graph resolve application bindings and activity bindings from one place.
                    return new UiComponent.AlphaAlphaSubcomponentFactory(MainSubcomponentImpl.this.component, MainSubcomponentImpl.this.self);
                }
            };
            alphaEchoFactoryProvider = new Provider<com.pririrex.minimed.fota.ui.injection.di.activity.alpha.EchoBinding.Subcomponent.Factory>() {
                @Override
                public com.pririrex.minimed.fota.ui.injection.di.activity.alpha.EchoBinding.Subcomponent.Factory get() {
                    return new AlphaEchoSubcomponentFactory(MainSubcomponentImpl.this.component, MainSubcomponentImpl.this.self);
                }
            };
            alphaBravoFactoryProvider = new Provider<com.pririrex.minimed.fota.ui.injection.di.activity.alpha.BravoBinding.Subcomponent.Factory>() {
                @Override
                public com.pririrex.minimed.fota.ui.injection.di.activity.alpha.BravoBinding.Subcomponent.Factory get() {
                    return new AlphaBravoSubcomponentFactory(MainSubcomponentImpl.this.component, MainSubcomponentImpl.this.self);
                }
            };
            alphaFoxtrotFactoryProvider = new Provider<com.pririrex.minimed.fota.ui.injection.di.activity.alpha.FoxtrotBinding.Subcomponent.Factory>() {
                @Override
                public com.pririrex.minimed.fota.ui.injection.di.activity.alpha.FoxtrotBinding.Subcomponent.Factory get() {
                    return new AlphaFoxtrotSubcomponentFactory(MainSubcomponentImpl.this.component, MainSubcomponentImpl.this.self);
                }
            };
            alphaDeltaFactoryProvider = new Provider<com.pririrex.minimed.fota.ui.injection.di.activity.alpha.DeltaBinding.Subcomponent.Factory>() {
                @Override
                public com.pririrex.minimed.fota.ui.injection.di.activity.alpha.DeltaBinding.Subcomponent.Factory get() {
                    return new AlphaDeltaSubcomponentFactory(MainSubcomponentImpl.this.component, MainSubcomponentImpl.this.self);
                }
            };
            alphaCharlieFactoryProvider = new Provider<com.pririrex.minimed.fota.ui.injection.di.activity.alpha.CharlieBinding.Subcomponent.Factory>() {
                @Override
                public com.pririrex.minimed.fota.ui.injection.di.activity.alpha.CharlieBinding.Subcomponent.Factory get() {
                    return new AlphaCharlieSubcomponentFactory(MainSubcomponentImpl.this.component, MainSubcomponentImpl.this.self);
                }
            };
            alphaGolfFactoryProvider = new Provider<com.pririrex.minimed.fota.ui.injection.di.activity.alpha.GolfBinding.Subcomponent.Factory>() {
                @Override
                public com.pririrex.minimed.fota.ui.injection.di.activity.alpha.GolfBinding.Subcomponent.Factory get() {
                    return new AlphaGolfSubcomponentFactory(MainSubcomponentImpl.this.component, MainSubcomponentImpl.this.self);
                }
            };
            // The india group has the most entries in this method. Adding a screen means adding
            // its field, its Provider here, and the factory class, all with the same
            // component/self pair.
            indiaCharlieFactoryProvider = new Provider<com.pririrex.minimed.fota.ui.injection.di.activity.india.CharlieBinding.Subcomponent.Factory>() {
                @Override
                public com.pririrex.minimed.fota.ui.injection.di.activity.india.CharlieBinding.Subcomponent.Factory get() {
                    return new IndiaCharlieSubcomponentFactory(MainSubcomponentImpl.this.component, MainSubcomponentImpl.this.self);
                }
            };
            indiaEchoFactoryProvider = new Provider<com.pririrex.minimed.fota.ui.injection.di.activity.india.EchoBinding.Subcomponent.Factory>() {
                @Override
                public com.pririrex.minimed.fota.ui.injection.di.activity.india.EchoBinding.Subcomponent.Factory get() {
                    return new IndiaEchoSubcomponentFactory(MainSubcomponentImpl.this.component, MainSubcomponentImpl.this.self);
                }
            };
            indiaDeltaFactoryProvider = new Provider<com.pririrex.minimed.fota.ui.injection.di.activity.india.DeltaBinding.Subcomponent.Factory>() {
                @Override
                public com.pririrex.minimed.fota.ui.injection.di.activity.india.DeltaBinding.Subcomponent.Factory get() {
                    return new IndiaDeltaSubcomponentFactory(MainSubcomponentImpl.this.component, MainSubcomponentImpl.this.self);
                }
            };
            indiaAlphaFactoryProvider = new Provider<com.pririrex.minimed.fota.ui.injection.di.activity.india.AlphaBinding.Subcomponent.Factory>() {
                @Override
                public com.pririrex.minimed.fota.ui.injection.di.activity.india.AlphaBinding.Subcomponent.Factory get() {
                    return new IndiaAlphaSubcomponentFactory(MainSubcomponentImpl.this.component, MainSubcomponentImpl.this.self);
                }
            };
            indiaGolfFactoryProvider = new Provider<com.pririrex.minimed.fota.ui.injection.di.activity.india.GolfBinding.Subcomponent.Factory>() {
                @Override
                public com.pririrex.minimed.fota.ui.injection.di.activity.india.GolfBinding.Subcomponent.Factory get() {
                    return new IndiaGolfSubcomponentFactory(MainSubcomponentImpl.this.component, MainSubcomponentImpl.this.self);
                }
            };
            indiaIndiaFactoryProvider = new Provider<com.pririrex.minimed.fota.ui.injection.di.activity.india.IndiaBinding.Subcomponent.Factory>() {
                @Override
                public com.pririrex.minimed.fota.ui.injection.di.activity.india.IndiaBinding.Subcomponent.Factory get() {
                    return new IndiaIndiaSubcomponentFactory(MainSubcomponentImpl.this.component, MainSubcomponentImpl.this.self);
                }
            };
            indiaJuliettFactoryProvider = new Provider<com.pririrex.minimed.fota.ui.injection.di.activity.india.JuliettBinding.Subcomponent.Factory>() {
                @Override
                public com.pririrex.minimed.fota.ui.injection.di.activity.india.JuliettBinding.Subcomponent.Factory get() {
                    return new IndiaJuliettSubcomponentFactory(MainSubcomponentImpl.this.component, MainSubcomponentImpl.this.self);
                }
            };
            indiaBravoFactoryProvider = new Provider<com.pririrex.minimed.fota.ui.injection.di.activity.india.BravoBinding.Subcomponent.Factory>() {
                @Override
                public com.pririrex.minimed.fota.ui.injection.di.activity.india.BravoBinding.Subcomponent.Factory get() {
                    return new IndiaBravoSubcomponentFactory(MainSubcomponentImpl.this.component, MainSubcomponentImpl.this.self);
                }
            };
            indiaFoxtrotFactoryProvider = new Provider<com.pririrex.minimed.fota.ui.injection.di.activity.india.FoxtrotBinding.Subcomponent.Factory>() {
                @Override
                public com.pririrex.minimed.fota.ui.injection.di.activity.india.FoxtrotBinding.Subcomponent.Factory get() {
                    return new IndiaFoxtrotSubcomponentFactory(MainSubcomponentImpl.this.component, MainSubcomponentImpl.this.self);
                }
            };
            indiaHotelFactoryProvider = new Provider<com.pririrex.minimed.fota.ui.injection.di.activity.india.HotelBinding.Subcomponent.Factory>() {
                @Override
                public com.pririrex.minimed.fota.ui.injection.di.activity.india.HotelBinding.Subcomponent.Factory get() {
                    return new IndiaHotelSubcomponentFactory(MainSubcomponentImpl.this.component, MainSubcomponentImpl.this.self);
                }
            };
            hotelEchoFactoryProvider = new Provider<com.pririrex.minimed.fota.ui.injection.di.activity.hotel.EchoBinding.Subcomponent.Factory>() {
                @Override
                public com.pririrex.minimed.fota.ui.injection.di.activity.hotel.EchoBinding.Subcomponent.Factory get() {
                    return new HotelEchoSubcomponentFactory(MainSubcomponentImpl.this.component, MainSubcomponentImpl.this.self);
                }
            };
            hotelCharlieFactoryProvider = new Provider<com.pririrex.minimed.fota.ui.injection.di.activity.hotel.CharlieBinding.Subcomponent.Factory>() {
                @Override
                public com.pririrex.minimed.fota.ui.injection.di.activity.hotel.CharlieBinding.Subcomponent.Factory get() {
                    return new HotelCharlieSubcomponentFactory(MainSubcomponentImpl.this.component, MainSubcomponentImpl.this.self);
                }
            };
            hotelBravoFactoryProvider = new Provider<com.pririrex.minimed.fota.ui.injection.di.activity.hotel.BravoBinding.Subcomponent.Factory>() {
                @Override
                public com.pririrex.minimed.fota.ui.injection.di.activity.hotel.BravoBinding.Subcomponent.Factory get() {
                    return new HotelBravoSubcomponentFactory(MainSubcomponentImpl.this.component, MainSubcomponentImpl.this.self);
                }
            };
            hotelGolfFactoryProvider = new Provider<com.pririrex.minimed.fota.ui.injection.di.activity.hotel.GolfBinding.Subcomponent.Factory>() {
                @Override
                public com.pririrex.minimed.fota.ui.injection.di.activity.hotel.GolfBinding.Subcomponent.Factory get() {
                    return new HotelGolfSubcomponentFactory(MainSubcomponentImpl.this.component, MainSubcomponentImpl.this.self);
                }
            };
            hotelAlphaFactoryProvider = new Provider<com.pririrex.minimed.fota.ui.injection.di.activity.hotel.AlphaBinding.Subcomponent.Factory>() {
                @Override
                public com.pririrex.minimed.fota.ui.injection.di.activity.hotel.AlphaBinding.Subcomponent.Factory get() {
                    return new HotelAlphaSubcomponentFactory(MainSubcomponentImpl.this.component, MainSubcomponentImpl.this.self);
                }
            };
            hotelHotelFactoryProvider = new Provider<com.pririrex.minimed.fota.ui.injection.di.activity.hotel.HotelBinding.Subcomponent.Factory>() {
                @Override
                public com.pririrex.minimed.fota.ui.injection.di.activity.hotel.HotelBinding.Subcomponent.Factory get() {
                    return new HotelHotelSubcomponentFactory(MainSubcomponentImpl.this.component, MainSubcomponentImpl.this.self);
                }
            };
            hotelFoxtrotFactoryProvider = new Provider<com.pririrex.minimed.fota.ui.injection.di.activity.hotel.FoxtrotBinding.Subcomponent.Factory>() {
                @Override
                public com.pririrex.minimed.fota.ui.injection.di.activity.hotel.FoxtrotBinding.Subcomponent.Factory get() {
                    return new HotelFoxtrotSubcomponentFactory(MainSubcomponentImpl.this.component, MainSubcomponentImpl.this.self);
                }
            };
            hotelDeltaFactoryProvider = new Provider<com.pririrex.minimed.fota.ui.injection.di.activity.hotel.DeltaBinding.Subcomponent.Factory>() {
                @Override
                public com.pririrex.minimed.fota.ui.injection.di.activity.hotel.DeltaBinding.Subcomponent.Factory get() {
                    return new HotelDeltaSubcomponentFactory(MainSubcomponentImpl.this.component, MainSubcomponentImpl.this.self);
                }
            };
            juliettDeltaFactoryProvider = new Provider<com.pririrex.minimed.fota.ui.injection.di.activity.juliett.DeltaBinding.Subcomponent.Factory>() {
                @Override
                public com.pririrex.minimed.fota.ui.injection.di.activity.juliett.DeltaBinding.Subcomponent.Factory get() {
                    return new JuliettDeltaSubcomponentFactory(MainSubcomponentImpl.this.component, MainSubcomponentImpl.this.self);
                }
            };
            juliettBravoFactoryProvider = new Provider<com.pririrex.minimed.fota.ui.injection.di.activity.juliett.BravoBinding.Subcomponent.Factory>() {
                @Override
                public com.pririrex.minimed.fota.ui.injection.di.activity.juliett.BravoBinding.Subcomponent.Factory get() {
                    return new JuliettBravoSubcomponentFactory(MainSubcomponentImpl.this.component, MainSubcomponentImpl.this.self);
                }
            };
            juliettCharlieFactoryProvider = new Provider<com.pririrex.minimed.fota.ui.injection.di.activity.juliett.CharlieBinding.Subcomponent.Factory>() {
                @Override
                public com.pririrex.minimed.fota.ui.injection.di.activity.juliett.CharlieBinding.Subcomponent.Factory get() {
                    return new JuliettCharlieSubcomponentFactory(MainSubcomponentImpl.this.component, MainSubcomponentImpl.this.self);
                }
            };
            juliettGolfFactoryProvider = new Provider<com.pririrex.minimed.fota.ui.injection.di.activity.juliett.GolfBinding.Subcomponent.Factory>() {
                @Override
                public com.pririrex.minimed.fota.ui.injection.di.activity.juliett.GolfBinding.Subcomponent.Factory get() {
                    return new JuliettGolfSubcomponentFactory(MainSubcomponentImpl.this.component, MainSubcomponentImpl.this.self);
                }
            };
            juliettHotelFactoryProvider = new Provider<com.pririrex.minimed.fota.ui.injection.di.activity.juliett.HotelBinding.Subcomponent.Factory>() {
                @Override
                public com.pririrex.minimed.fota.ui.injection.di.activity.juliett.HotelBinding.Subcomponent.Factory get() {
                    return new JuliettHotelSubcomponentFactory(MainSubcomponentImpl.this.component, MainSubcomponentImpl.this.self);
                }
            };
            juliettIndiaFactoryProvider = new Provider<com.pririrex.minimed.fota.ui.injection.di.activity.juliett.IndiaBinding.Subcomponent.Factory>() {
                @Override
                public com.pririrex.minimed.fota.ui.injection.di.activity.juliett.IndiaBinding.Subcomponent.Factory get() {
                    return new JuliettIndiaSubcomponentFactory(MainSubcomponentImpl.this.component, MainSubcomponentImpl.this.self);
                }
            };
            juliettJuliettFactoryProvider = new Provider<com.pririrex.minimed.fota.ui.injection.di.activity.juliett.JuliettBinding.Subcomponent.Factory>() {
                @Override
                public com.pririrex.minimed.fota.ui.injection.di.activity.juliett.JuliettBinding.Subcomponent.Factory get() {
                    return new JuliettJuliettSubcomponentFactory(MainSubcomponentImpl.this.component, MainSubcomponentImpl.this.self);
                }
            };
            juliettEchoFactoryProvider = new Provider<com.pririrex.minimed.fota.ui.injection.di.activity.juliett.EchoBinding.Subcomponent.Factory>() {
                @Override
                public com.pririrex.minimed.fota.ui.injection.di.activity.juliett.EchoBinding.Subcomponent.Factory get() {
                    return new JuliettEchoSubcomponentFactory(MainSubcomponentImpl.this.component, MainSubcomponentImpl.this.self);
                }
            };
            juliettFoxtrotFactoryProvider = new Provider<com.pririrex.minimed.fota.ui.injection.di.activity.juliett.FoxtrotBinding.Subcomponent.Factory>() {
                @Override
                public com.pririrex.minimed.fota.ui.injection.di.activity.juliett.FoxtrotBinding.Subcomponent.Factory get() {
                    return new JuliettFoxtrotSubcomponentFactory(MainSubcomponentImpl.this.component, MainSubcomponentImpl.this.self);
                }
            };
            juliettAlphaFactoryProvider = new Provider<com.pririrex.minimed.fota.ui.injection.di.activity.juliett.AlphaBinding.Subcomponent.Factory>() {
                @Override
                public com.pririrex.minimed.fota.ui.injection.di.activity.juliett.AlphaBinding.Subcomponent.Factory get() {
                    return new JuliettAlphaSubcomponentFactory(MainSubcomponentImpl.this.component, MainSubcomponentImpl.this.self);
                }
            };
            // Screen factory providers are independent of one another, so their order among
            // themselves does not matter. Only the statements after the last factory depend on
            // each other.
            charlieCharlieFactoryProvider = new Provider<com.pririrex.minimed.fota.ui.injection.di.activity.charlie.CharlieBinding.Subcomponent.Factory>() {
                @Override
                public com.pririrex.minimed.fota.ui.injection.di.activity.charlie.CharlieBinding.Subcomponent.Factory get() {
                    return new CharlieCharlieSubcomponentFactory(MainSubcomponentImpl.this.component, MainSubcomponentImpl.this.self);
                }
            };
            charlieAlphaFactoryProvider = new Provider<com.pririrex.minimed.fota.ui.injection.di.activity.charlie.AlphaBinding.Subcomponent.Factory>() {
                @Override
                public com.pririrex.minimed.fota.ui.injection.di.activity.charlie.AlphaBinding.Subcomponent.Factory get() {
                    return new CharlieAlphaSubcomponentFactory(MainSubcomponentImpl.this.component, MainSubcomponentImpl.this.self);
                }
            };
            charlieDeltaFactoryProvider = new Provider<com.pririrex.minimed.fota.ui.injection.di.activity.charlie.DeltaBinding.Subcomponent.Factory>() {
                @Override
                public com.pririrex.minimed.fota.ui.injection.di.activity.charlie.DeltaBinding.Subcomponent.Factory get() {
                    return new CharlieDeltaSubcomponentFactory(MainSubcomponentImpl.this.component, MainSubcomponentImpl.this.self);
                }
            };
            charlieBravoFactoryProvider = new Provider<com.pririrex.minimed.fota.ui.injection.di.activity.charlie.BravoBinding.Subcomponent.Factory>() {
                @Override
                public com.pririrex.minimed.fota.ui.injection.di.activity.charlie.BravoBinding.Subcomponent.Factory get() {
                    return new CharlieBravoSubcomponentFactory(MainSubcomponentImpl.this.component, MainSubcomponentImpl.this.self);
                }
            };
            limaAlphaFactoryProvider = new Provider<com.pririrex.minimed.fota.ui.injection.di.activity.lima.AlphaBinding.Subcomponent.Factory>() {
                @Override
                public com.pririrex.minimed.fota.ui.injection.di.activity.lima.AlphaBinding.Subcomponent.Factory get() {
                    return new LimaAlphaSubcomponentFactory(MainSubcomponentImpl.this.component, MainSubcomponentImpl.this.self);
                }
            };
            limaDeltaFactoryProvider = new Provider<com.pririrex.minimed.fota.ui.injection.di.activity.lima.DeltaBinding.Subcomponent.Factory>() {
                @Override
                public com.pririrex.minimed.fota.ui.injection.di.activity.lima.DeltaBinding.Subcomponent.Factory get() {
                    return new LimaDeltaSubcomponentFactory(MainSubcomponentImpl.this.component, MainSubcomponentImpl.this.self);
                }
            };
            limaEchoFactoryProvider = new Provider<com.pririrex.minimed.fota.ui.injection.di.activity.lima.EchoBinding.Subcomponent.Factory>() {
                @Override
                public com.pririrex.minimed.fota.ui.injection.di.activity.lima.EchoBinding.Subcomponent.Factory get() {
                    return new LimaEchoSubcomponentFactory(MainSubcomponentImpl.this.component, MainSubcomponentImpl.this.self);
                }
            };
            limaBravoFactoryProvider = new Provider<com.pririrex.minimed.fota.ui.injection.di.activity.lima.BravoBinding.Subcomponent.Factory>() {
                @Override
                public com.pririrex.minimed.fota.ui.injection.di.activity.lima.BravoBinding.Subcomponent.Factory get() {
                    return new LimaBravoSubcomponentFactory(MainSubcomponentImpl.this.component, MainSubcomponentImpl.this.self);
                }
            };
            limaCharlieFactoryProvider = new Provider<com.pririrex.minimed.fota.ui.injection.di.activity.lima.CharlieBinding.Subcomponent.Factory>() {
                @Override
                public com.pririrex.minimed.fota.ui.injection.di.activity.lima.CharlieBinding.Subcomponent.Factory get() {
                    return new LimaCharlieSubcomponentFactory(MainSubcomponentImpl.this.component, MainSubcomponentImpl.this.self);
                }
            };
            echoCharlieFactoryProvider = new Provider<com.pririrex.minimed.fota.ui.injection.di.activity.echo.CharlieBinding.Subcomponent.Factory>() {
                @Override
                public com.pririrex.minimed.fota.ui.injection.di.activity.echo.CharlieBinding.Subcomponent.Factory get() {
                    return new EchoCharlieSubcomponentFactory(MainSubcomponentImpl.this.component, MainSubcomponentImpl.this.self);
                }
            };
            echoDeltaFactoryProvider = new Provider<com.pririrex.minimed.fota.ui.injection.di.activity.echo.DeltaBinding.Subcomponent.Factory>() {
                @Override
                public com.pririrex.minimed.fota.ui.injection.di.activity.echo.DeltaBinding.Subcomponent.Factory get() {
                    return new EchoDeltaSubcomponentFactory(MainSubcomponentImpl.this.component, MainSubcomponentImpl.this.self);
                }
            };
            echoBravoFactoryProvider = new Provider<com.pririrex.minimed.fota.ui.injection.di.activity.echo.BravoBinding.Subcomponent.Factory>() {
                @Override
                public com.pririrex.minimed.fota.ui.injection.di.activity.echo.BravoBinding.Subcomponent.Factory get() {
                    return new EchoBravoSubcomponentFactory(MainSubcomponentImpl.this.component, MainSubcomponentImpl.this.self);
                }
            };
            echoAlphaFactoryProvider = new Provider<com.pririrex.minimed.fota.ui.injection.di.activity.echo.AlphaBinding.Subcomponent.Factory>() {
                @Override
                public com.pririrex.minimed.fota.ui.injection.di.activity.echo.AlphaBinding.Subcomponent.Factory get() {
                    return new EchoAlphaSubcomponentFactory(MainSubcomponentImpl.this.component, MainSubcomponentImpl.this.self);
                }
            };
            echoEchoFactoryProvider = new Provider<com.pririrex.minimed.fota.ui.injection.di.activity.echo.EchoBinding.Subcomponent.Factory>() {
                @Override
                public com.pririrex.minimed.fota.ui.injection.di.activity.echo.EchoBinding.Subcomponent.Factory get() {
                    return new EchoEchoSubcomponentFactory(MainSubcomponentImpl.this.component, MainSubcomponentImpl.this.self);
                }
            };
            mikeBravoFactoryProvider = new Provider<com.pririrex.minimed.fota.ui.injection.di.activity.mike.BravoBinding.Subcomponent.Factory>() {
                @Override
                public com.pririrex.minimed.fota.ui.injection.di.activity.mike.BravoBinding.Subcomponent.Factory get() {
                    return new MikeBravoSubcomponentFactory(MainSubcomponentImpl.this.component, MainSubcomponentImpl.this.self);
                }
            };
            mikeCharlieFactoryProvider = new Provider<com.pririrex.minimed.fota.ui.injection.di.activity.mike.CharlieBinding.Subcomponent.Factory>() {
                @Override
                public com.pririrex.minimed.fota.ui.injection.di.activity.mike.CharlieBinding.Subcomponent.Factory get() {
                    return new MikeCharlieSubcomponentFactory(MainSubcomponentImpl.this.component, MainSubcomponentImpl.this.self);
                }
            };
            mikeDeltaFactoryProvider = new Provider<com.pririrex.minimed.fota.ui.injection.di.activity.mike.DeltaBinding.Subcomponent.Factory>() {
                @Override
                public com.pririrex.minimed.fota.ui.injection.di.activity.mike.DeltaBinding.Subcomponent.Factory get() {
                    return new MikeDeltaSubcomponentFactory(MainSubcomponentImpl.this.component, MainSubcomponentImpl.this.self);
                }
            };
            mikeAlphaFactoryProvider = new Provider<com.pririrex.minimed.fota.ui.injection.di.activity.mike.AlphaBinding.Subcomponent.Factory>() {
                @Override
                public com.pririrex.minimed.fota.ui.injection.di.activity.mike.AlphaBinding.Subcomponent.Factory get() {
                    return new MikeAlphaSubcomponentFactory(MainSubcomponentImpl.this.component, MainSubcomponentImpl.this.self);
                }
            };
            foxtrotCharlieFactoryProvider = new Provider<com.pririrex.minimed.fota.ui.injection.di.activity.foxtrot.CharlieBinding.Subcomponent.Factory>() {
                @Override
                public com.pririrex.minimed.fota.ui.injection.di.activity.foxtrot.CharlieBinding.Subcomponent.Factory get() {
                    return new FoxtrotCharlieSubcomponentFactory(MainSubcomponentImpl.this.component, MainSubcomponentImpl.this.self);
                }
            };
            foxtrotAlphaFactoryProvider = new Provider<com.pririrex.minimed.fota.ui.injection.di.activity.foxtrot.AlphaBinding.Subcomponent.Factory>() {
                @Override
                public com.pririrex.minimed.fota.ui.injection.di.activity.foxtrot.AlphaBinding.Subcomponent.Factory get() {
                    return new FoxtrotAlphaSubcomponentFactory(MainSubcomponentImpl.this.component, MainSubcomponentImpl.this.self);
                }
            };
            foxtrotBravoFactoryProvider = new Provider<com.pririrex.minimed.fota.ui.injection.di.activity.foxtrot.BravoBinding.Subcomponent.Factory>() {
                @Override
                public com.pririrex.minimed.fota.ui.injection.di.activity.foxtrot.BravoBinding.Subcomponent.Factory get() {
                    return new FoxtrotBravoSubcomponentFactory(MainSubcomponentImpl.this.component, MainSubcomponentImpl.this.self);
                }
            };
            foxtrotDeltaFactoryProvider = new Provider<com.pririrex.minimed.fota.ui.injection.di.activity.foxtrot.DeltaBinding.Subcomponent.Factory>() {
                @Override
                public com.pririrex.minimed.fota.ui.injection.di.activity.foxtrot.DeltaBinding.Subcomponent.Factory get() {
                    return new FoxtrotDeltaSubcomponentFactory(MainSubcomponentImpl.this.component, MainSubcomponentImpl.this.self);
                }
            };
            kiloAlphaFactoryProvider = new Provider<com.pririrex.minimed.fota.ui.injection.di.activity.kilo.AlphaBinding.Subcomponent.Factory>() {
                @Override
                public com.pririrex.minimed.fota.ui.injection.di.activity.kilo.AlphaBinding.Subcomponent.Factory get() {
                    return new KiloAlphaSubcomponentFactory(MainSubcomponentImpl.this.component, MainSubcomponentImpl.this.self);
                }
            };
            kiloBravoFactoryProvider = new Provider<com.pririrex.minimed.fota.ui.injection.di.activity.kilo.BravoBinding.Subcomponent.Factory>() {
                @Override
                public com.pririrex.minimed.fota.ui.injection.di.activity.kilo.BravoBinding.Subcomponent.Factory get() {
                    return new KiloBravoSubcomponentFactory(MainSubcomponentImpl.this.component, MainSubcomponentImpl.this.self);
                }
            };
            kiloDeltaFactoryProvider = new Provider<com.pririrex.minimed.fota.ui.injection.di.activity.kilo.DeltaBinding.Subcomponent.Factory>() {
                @Override
                public com.pririrex.minimed.fota.ui.injection.di.activity.kilo.DeltaBinding.Subcomponent.Factory get() {
                    return new KiloDeltaSubcomponentFactory(MainSubcomponentImpl.this.component, MainSubcomponentImpl.this.self);
                }
            };
            kiloCharlieFactoryProvider = new Provider<com.pririrex.minimed.fota.ui.injection.di.activity.kilo.CharlieBinding.Subcomponent.Factory>() {
                @Override
                public com.pririrex.minimed.fota.ui.injection.di.activity.kilo.CharlieBinding.Subcomponent.Factory get() {
                    return new KiloCharlieSubcomponentFactory(MainSubcomponentImpl.this.component, MainSubcomponentImpl.this.self);
                }
            };
            golfEchoFactoryProvider = new Provider<com.pririrex.minimed.fota.ui.injection.di.activity.golf.EchoBinding.Subcomponent.Factory>() {
                @Override
                public com.pririrex.minimed.fota.ui.injection.di.activity.golf.EchoBinding.Subcomponent.Factory get() {
                    return new GolfEchoSubcomponentFactory(MainSubcomponentImpl.this.component, MainSubcomponentImpl.this.self);
                }
            };
            golfDeltaFactoryProvider = new Provider<com.pririrex.minimed.fota.ui.injection.di.activity.golf.DeltaBinding.Subcomponent.Factory>() {
                @Override
                public com.pririrex.minimed.fota.ui.injection.di.activity.golf.DeltaBinding.Subcomponent.Factory get() {
                    return new GolfDeltaSubcomponentFactory(MainSubcomponentImpl.this.component, MainSubcomponentImpl.this.self);
                }
            };
            golfAlphaFactoryProvider = new Provider<com.pririrex.minimed.fota.ui.injection.di.activity.golf.AlphaBinding.Subcomponent.Factory>() {
                @Override
                public com.pririrex.minimed.fota.ui.injection.di.activity.golf.AlphaBinding.Subcomponent.Factory get() {
                    return new GolfAlphaSubcomponentFactory(MainSubcomponentImpl.this.component, MainSubcomponentImpl.this.self);
                }
            };
            golfCharlieFactoryProvider = new Provider<com.pririrex.minimed.fota.ui.injection.di.activity.golf.CharlieBinding.Subcomponent.Factory>() {
                @Override
                public com.pririrex.minimed.fota.ui.injection.di.activity.golf.CharlieBinding.Subcomponent.Factory get() {
                    return new GolfCharlieSubcomponentFactory(MainSubcomponentImpl.this.component, MainSubcomponentImpl.this.self);
                }
            };
            golfGolfFactoryProvider = new Provider<com.pririrex.minimed.fota.ui.injection.di.activity.golf.GolfBinding.Subcomponent.Factory>() {
                @Override
                public com.pririrex.minimed.fota.ui.injection.di.activity.golf.GolfBinding.Subcomponent.Factory get() {
                    return new GolfGolfSubcomponentFactory(MainSubcomponentImpl.this.component, MainSubcomponentImpl.this.self);
                }
            };
            golfBravoFactoryProvider = new Provider<com.pririrex.minimed.fota.ui.injection.di.activity.golf.BravoBinding.Subcomponent.Factory>() {
                @Override
                public com.pririrex.minimed.fota.ui.injection.di.activity.golf.BravoBinding.Subcomponent.Factory get() {
                    return new GolfBravoSubcomponentFactory(MainSubcomponentImpl.this.component, MainSubcomponentImpl.this.self);
                }
            };
            golfHotelFactoryProvider = new Provider<com.pririrex.minimed.fota.ui.injection.di.activity.golf.HotelBinding.Subcomponent.Factory>() {
                @Override
                public com.pririrex.minimed.fota.ui.injection.di.activity.golf.HotelBinding.Subcomponent.Factory get() {
                    return new GolfHotelSubcomponentFactory(MainSubcomponentImpl.this.component, MainSubcomponentImpl.this.self);
                }
            };
            golfIndiaFactoryProvider = new Provider<com.pririrex.minimed.fota.ui.injection.di.activity.golf.IndiaBinding.Subcomponent.Factory>() {
                @Override
                public com.pririrex.minimed.fota.ui.injection.di.activity.golf.IndiaBinding.Subcomponent.Factory get() {
                    return new GolfIndiaSubcomponentFactory(MainSubcomponentImpl.this.component, MainSubcomponentImpl.this.self);
                }
            };
            golfFoxtrotFactoryProvider = new Provider<com.pririrex.minimed.fota.ui.injection.di.activity.golf.FoxtrotBinding.Subcomponent.Factory>() {
                @Override
                public com.pririrex.minimed.fota.ui.injection.di.activity.golf.FoxtrotBinding.Subcomponent.Factory get() {
                    return new GolfFoxtrotSubcomponentFactory(MainSubcomponentImpl.this.component, MainSubcomponentImpl.this.self);
                }
            };
            deltaBravoFactoryProvider = new Provider<com.pririrex.minimed.fota.ui.injection.di.activity.delta.BravoBinding.Subcomponent.Factory>() {
                @Override
                public com.pririrex.minimed.fota.ui.injection.di.activity.delta.BravoBinding.Subcomponent.Factory get() {
                    return new DeltaBravoSubcomponentFactory(MainSubcomponentImpl.this.component, MainSubcomponentImpl.this.self);
                }
            };
            deltaAlphaFactoryProvider = new Provider<com.pririrex.minimed.fota.ui.injection.di.activity.delta.AlphaBinding.Subcomponent.Factory>() {
                @Override
                public com.pririrex.minimed.fota.ui.injection.di.activity.delta.AlphaBinding.Subcomponent.Factory get() {
                    return new DeltaAlphaSubcomponentFactory(MainSubcomponentImpl.this.component, MainSubcomponentImpl.this.self);
                }
            };
            deltaCharlieFactoryProvider = new Provider<com.pririrex.minimed.fota.ui.injection.di.activity.delta.CharlieBinding.Subcomponent.Factory>() {
                @Override
                public com.pririrex.minimed.fota.ui.injection.di.activity.delta.CharlieBinding.Subcomponent.Factory get() {
                    return new DeltaCharlieSubcomponentFactory(MainSubcomponentImpl.this.component, MainSubcomponentImpl.this.self);
                }
            };
            // This must run before the next line. The main presenter factory takes
            // mobileSecurityRepository as an argument, and at that point it would still be null.
            mobileSecurityRepository = com.pririrex.minimed.fota.bl.configcheck.mobilesecurity.SecurityRepositoryFactory.create(component.securityDependencyProvider);
            // mainPresenter is assigned inside the argument list, so it is set before
            // ViewModelFactory.create receives it. Splitting this line must keep that order
            // because viewModelProvider depends on the presenter provider.
            viewModelProvider = ViewModelFactory.create(activityModule, mainPresenter = com.pririrex.minimed.fota.ui.main.MainPresenterFactory.create(component.mainViewModelProvider, mobileSecurityRepository));
            // loginCredential and loginRequest both draw on the same repository Provider from the
            // root component, so both see whatever that Provider yields on each call.
            loginCredential = com.pririrex.minimed.fota.bl.login.LoginCredentialFactory.create(component.repositoryProvider);
            loginRequest = com.pririrex.minimed.fota.bl.login.LoginRequestFactory.create(component.repositoryProvider);
            // analyticsScoped wraps the root component's appAnalytics Provider, so it sits in the
            // activity graph but depends on the application-level uploader binding.
            analyticsScoped = com.pririrex.minimed.fota.bl.analytics.AnalyticsScopedFactory.create(component.appAnalytics);
            // activityInstance is assigned inline so that MainActivityContextFactory and the field
            // hold the same InstanceFactory. Dagger's InstanceFactory.create rejects a null
            // instance, so the activity passed in must not be null.
            mainActivityContext = MainActivityContextFactory.create(activityModule, activityInstance = dagger.internal.InstanceFactory.create(activity));
        }
    }
}
