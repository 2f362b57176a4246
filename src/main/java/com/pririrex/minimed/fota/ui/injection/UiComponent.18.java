package com.pririrex.minimed.fota.ui.injection;

import com.pririrex.minimed.fota.bl.pump.ngpsdk.support.ConfigureNgpSdkNetworkClientsUseCase;
import com.pririrex.minimed.fota.data.backend.mas.MasInitializer;
import com.pririrex.minimed.fota.data.backend.model.CareLinkEntryPoint;
import com.pririrex.minimed.fota.service.injection.component.ServiceComponent;
import com.pririrex.minimed.fota.ui.FotaApplication;
import com.pririrex.minimed.fota.ui.about.AboutFragment;
import com.pririrex.minimed.fota.ui.about.acknowledgments.AcknowledgmentsFragment;
import com.pririrex.minimed.fota.ui.checkpumpupdate.downloadavailable.DownloadAvailableFragment;
import com.pririrex.minimed.fota.ui.checkpumpupdate.gateway.PumpUpdateGatewayFragment;
import com.pririrex.minimed.fota.ui.checkpumpupdate.pumpupdate.CheckPumpUpdateFragment;
import com.pririrex.minimed.fota.ui.checkpumpupdate.updatecheck.UpdateCheckFragment;
import com.pririrex.minimed.fota.ui.downloadtopump.checkingdownload.CheckingDownloadFragment;
import com.pririrex.minimed.fota.ui.downloadtopump.downloading.DownloadingFragment;
import com.pririrex.minimed.fota.ui.downloadtopump.gateway.DownloadingToPumpGatewayFragment;
import com.pririrex.minimed.fota.ui.downloadtopump.gateway.DownloadingToPumpGatewayNavigator;
import com.pririrex.minimed.fota.ui.downloadtopump.readyfordownload.ReadyForDownloadFragment;
import com.pririrex.minimed.fota.ui.downloadtopump.readyfordownload.ReadyForDownloadNavigator;
import com.pririrex.minimed.fota.ui.downloadtopump.softwaredownloadedfailed.SoftwareDownloadedFailedFragment;
import com.pririrex.minimed.fota.ui.finalsteps.unpairfrompump.FinalUnpairFromPumpFragment;
import com.pririrex.minimed.fota.ui.finalsteps.unpairupdatedpump.UnpairUpdatedPumpFragment;
import com.pririrex.minimed.fota.ui.finalsteps.unpairupdatedpumpfromphone.UnpairUpdatedPumpFromPhoneFragment;
import com.pririrex.minimed.fota.ui.di.providers.about.AcknowledgmentsFragmentSubcomponent;
import com.pririrex.minimed.fota.ui.di.providers.about.AboutFragmentSubcomponent;
import com.pririrex.minimed.fota.ui.di.providers.checkpumpupdate.DownloadAvailableFragmentSubcomponent;
import com.pririrex.minimed.fota.ui.di.providers.checkpumpupdate.PumpUpdateGatewayFragmentSubcomponent;
import com.pririrex.minimed.fota.ui.di.providers.checkpumpupdate.CheckPumpUpdateFragmentSubcomponent;
import com.pririrex.minimed.fota.ui.di.providers.checkpumpupdate.UpdateCheckFragmentSubcomponent;
import com.pririrex.minimed.fota.ui.injection.builders.fragment.downloadtopump.checkingdownload.CheckingDownloadFragmentSubcomponent;
import com.pririrex.minimed.fota.ui.injection.builders.fragment.downloadtopump.downloading.DownloadingFragmentSubcomponent;
import com.pririrex.minimed.fota.ui.injection.builders.fragment.downloadtopump.gateway.DownloadingToPumpGatewayFragmentSubcomponent;
import com.pririrex.minimed.fota.ui.injection.builders.fragment.downloadtopump.readyfordownload.ReadyForDownloadFragmentSubcomponent;
import com.pririrex.minimed.fota.ui.di.providers.downloadtopump.SoftwareDownloadedFailedFragmentSubcomponent;
import com.pririrex.minimed.fota.ui.injection.builders.fragment.finalsteps.postupdatechecklist.PostUpdateChecklistFragmentSubcomponent;
import com.pririrex.minimed.fota.ui.injection.builders.fragment.finalsteps.unpairfrompump.FinalUnpairFromPumpFragmentSubcomponent;
import com.pririrex.minimed.fota.ui.injection.builders.fragment.finalsteps.unpairupdatedpump.UnpairUpdatedPumpFragmentSubcomponent;
import com.pririrex.minimed.fota.ui.injection.builders.fragment.finalsteps.unpairupdatedpumpfromphone.UnpairUpdatedPumpFromPhoneFragmentSubcomponent;
import com.pririrex.minimed.fota.ui.injection.builders.fragment.login.authentication.AuthenticationFragmentSubcomponent;
import com.pririrex.minimed.fota.ui.pairdevice.injection.ExitPairDeviceFlowFragmentSubcomponent;
import com.pririrex.minimed.fota.ui.pairdevice.injection.PairingInstructionsFragmentSubcomponent;
import com.pririrex.minimed.fota.ui.pairdevice.injection.PairingSuccessFragmentSubcomponent;
import com.pririrex.minimed.fota.ui.pairdevice.injection.PairingToPumpInitialInstructionsFragmentSubcomponent;
import com.pririrex.minimed.fota.ui.pairdevice.injection.PumpTypeSelectionFragmentSubcomponent;
import com.pririrex.minimed.fota.ui.pairdevice.injection.UnpairFromPhoneFragmentSubcomponent;
import com.pririrex.minimed.fota.ui.pairdevice.injection.UnpairFromPumpFragmentSubcomponent;
import com.pririrex.minimed.fota.ui.postupdate.injection.RestoringConnectionGatewayFragmentSubcomponent;
import com.pririrex.minimed.fota.ui.postupdate.injection.UpdateNotConfirmedFragmentSubcomponent;
import com.pririrex.minimed.fota.ui.postupdate.injection.PostPumpUpdateFragmentSubcomponent;
import com.pririrex.minimed.fota.ui.injection.builders.fragment.postupdate.rollback.RollbackUpdateFragmentSubcomponent;
import com.pririrex.minimed.fota.ui.postupdate.injection.SoftwareUpdateSuccessfulFragmentSubcomponent;
import com.pririrex.minimed.fota.ui.preupdate.injection.PreUpdateChecklistFragmentSubcomponent;
import com.pririrex.minimed.fota.ui.preupdate.injection.PreUpdateSafetyChecklistGatewayFragmentSubcomponent;
import com.pririrex.minimed.fota.ui.preupdate.injection.SoftwareReadyFragmentSubcomponent;
import com.pririrex.minimed.fota.ui.preupdate.injection.TrainingFragmentSubcomponent;
import com.pririrex.minimed.fota.ui.injection.AppResetRequiredMessageFragmentSubcomponent;
import com.pririrex.minimed.fota.ui.injection.BatteryOptimizationEnabledMessageFragmentSubcomponent;
import com.pririrex.minimed.fota.ui.login.authentication.AuthenticationFragment;
import com.pririrex.minimed.fota.ui.login.authentication.AuthenticationNavigator;
import com.pririrex.minimed.fota.ui.login.discovery.DiscoveryNavigator;
import com.pririrex.minimed.fota.ui.login.registration.RegistrationNavigator;
import com.pririrex.minimed.fota.ui.login.unsupportedcountry.UnsupportedCountryNavigator;
import com.pririrex.minimed.fota.ui.pairdevice.exitpairdeviceflow.ExitPairDeviceFlowFragment;
import com.pririrex.minimed.fota.ui.pairdevice.pairinginstructions.PairingInstructionsFragment;
import com.pririrex.minimed.fota.ui.pairdevice.pairingsuccess.PairingSuccessFragment;
import com.pririrex.minimed.fota.ui.pairdevice.pairingtopumpinstructions.PairingToPumpInitialInstructionsFragment;
import com.pririrex.minimed.fota.ui.pairdevice.pumptypeselection.PumpTypeSelectionFragment;
import com.pririrex.minimed.fota.ui.pairdevice.unpairfromphone.UnpairFromPhoneFragment;
import com.pririrex.minimed.fota.ui.pairdevice.unpairfrompump.UnpairFromPumpFragment;
import com.pririrex.minimed.fota.ui.postupdate.gateway.RestoringConnectionGatewayFragment;
import com.pririrex.minimed.fota.ui.postupdate.notconfirmed.UpdateNotConfirmedFragment;
import com.pririrex.minimed.fota.ui.postupdate.pumpupdate.PostPumpUpdateFragment;
import com.pririrex.minimed.fota.ui.postupdate.rollback.RollbackUpdateFragment;
import com.pririrex.minimed.fota.ui.postupdate.success.SoftwareUpdateSuccessfulFragment;
import com.pririrex.minimed.fota.ui.postupdatechecklist.PostUpdateChecklistFragment;
import com.pririrex.minimed.fota.ui.preupdate.checklist.PreUpdateChecklistFragment;
import com.pririrex.minimed.fota.ui.preupdate.gateway.PreUpdateSafetyChecklistGatewayFragment;
import com.pririrex.minimed.fota.ui.preupdate.softwareready.SoftwareReadyFragment;
import com.pririrex.minimed.fota.ui.preupdate.training.TrainingFragment;
import com.pririrex.minimed.fota.ui.splash.message.appresetrequired.AppResetRequiredMessageFragment;
import com.pririrex.minimed.fota.ui.splash.message.batteryoptimizationenabled.BatteryOptimizationEnabledMessageFragment;

import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Dagger-style root component for the UI layer, built only through the nested Builder, which
 * insists on both a FotaApplication and a ServiceComponent. Each nested factory below creates one
 * fragment subcomponent and hands it this component together with the MainActivitySubcomponentImpl
 * it was made for.
 */
public final class UiComponent implements FotaComponent {
    /**
     * The Provider fields are declared here but not assigned by any code in this class, so each
     * one stays null until something else sets it. Calling get() on one before that happens throws
     * a NullPointerException.
     */
    private Provider<DiscoveryNavigator> discoveryNavigatorProvider;
    private Provider<RegistrationNavigator> registrationNavigatorProvider;
    private Provider<AuthenticationNavigator> authenticationNavigatorProvider;
    private Provider<MasInitializer> masInitializerProvider;
    private Provider<CareLinkEntryPoint> careLinkEntryPointProvider;
    private Provider<ConfigureNgpSdkNetworkClientsUseCase> configureNgpSdkNetworkClientsUseCaseProvider;
    private Provider<UnsupportedCountryNavigator> unsupportedCountryNavigatorProvider;
    private Provider<DownloadingToPumpGatewayNavigator> downloadingToPumpGatewayNavigatorProvider;
    private Provider<ReadyForDownloadNavigator> readyForDownloadNavigatorProvider;

    /**
     * Creates the subcomponent for an AuthenticationFragment. This factory and all the ones after
     * it follow the same pattern: they hold the root component and one activity subcomponent, and
     * every create call makes a new subcomponent without caching anything.
     */
    private static final class AuthenticationFragmentSubcomponentFactory implements AuthenticationFragmentSubcomponent.Factory {
        private final UiComponent uiComponent;
        private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

        private AuthenticationFragmentSubcomponentFactory(UiComponent uiComponent, MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
            this.uiComponent = uiComponent;
            this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
        }

        @Override
        public AuthenticationFragmentSubcomponent create(AuthenticationFragment fragment) {
            // A null fragment is rejected at this point, before any subcomponent exists. That way
            // a bad call fails where it was made, not later during injection.
            Preconditions.checkNotNull(fragment);
            return new AuthenticationFragmentSubcomponentImpl(uiComponent, mainActivitySubcomponentImpl, fragment);
        }
    }

    /**
     * Creates the subcomponent for the battery-optimization message fragment. The subcomponent
     * shares the activity subcomponent this factory was built with.
     */
    private static final class BatteryOptimizationEnabledMessageFragmentSubcomponentFactory implements BatteryOptimizationEnabledMessageFragmentSubcomponent.Factory {
        private final UiComponent uiComponent;
        private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

        private BatteryOptimizationEnabledMessageFragmentSubcomponentFactory(UiComponent uiComponent, MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
            this.uiComponent = uiComponent;
            this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
        }

        @Override
        public BatteryOptimizationEnabledMessageFragmentSubcomponent create(BatteryOptimizationEnabledMessageFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new BatteryOptimizationEnabledMessageFragmentSubcomponentImpl(uiComponent, mainActivitySubcomponentImpl, fragment);
        }
    }

    /**
     * Creates the subcomponent for the app-reset-required message fragment, following the same
     * pattern as the other factories.
     */
    private static final class AppResetRequiredMessageFragmentSubcomponentFactory implements AppResetRequiredMessageFragmentSubcomponent.Factory {
        private final UiComponent uiComponent;
        private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

        private AppResetRequiredMessageFragmentSubcomponentFactory(UiComponent uiComponent, MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
            this.uiComponent = uiComponent;
            this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
        }

        @Override
        public AppResetRequiredMessageFragmentSubcomponent create(AppResetRequiredMessageFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new AppResetRequiredMessageFragmentSubcomponentImpl(uiComponent, mainActivitySubcomponentImpl, fragment);
        }
    }

    /**
     * Creates the subcomponent for AcknowledgmentsFragment. Every call returns a new instance,
     * even when it is passed the same fragment.
     */
    private static final class AcknowledgmentsFragmentSubcomponentFactory implements AcknowledgmentsFragmentSubcomponent.Factory {
        private final UiComponent uiComponent;
        private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

        private AcknowledgmentsFragmentSubcomponentFactory(UiComponent uiComponent, MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
            this.uiComponent = uiComponent;
            this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
        }

        @Override
        public AcknowledgmentsFragmentSubcomponent create(AcknowledgmentsFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new AcknowledgmentsFragmentSubcomponentImpl(uiComponent, mainActivitySubcomponentImpl, fragment);
        }
    }

    /**
     * Creates the subcomponent for AboutFragment.
     */
    private static final class AboutFragmentSubcomponentFactory implements AboutFragmentSubcomponent.Factory {
        private final UiComponent uiComponent;
        private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

        private AboutFragmentSubcomponentFactory(UiComponent uiComponent, MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
            this.uiComponent = uiComponent;
            this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
        }

        @Override
        public AboutFragmentSubcomponent create(AboutFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new AboutFragmentSubcomponentImpl(uiComponent, mainActivitySubcomponentImpl, fragment);
        }
    }

    /**
     * Collects the two required inputs before UiComponent is built. Each of them can be set more
     * than once, and the last value set is the one used.
     */
    private static final class Builder implements FotaComponent.Builder {
        private FotaApplication application;
        private ServiceComponent serviceComponent;

        /**
         * A null component is rejected as soon as it is set, so build() cannot go on to fail later
         * with a null that was stored earlier.
         */
        public Builder serviceComponent(ServiceComponent component) {
            this.serviceComponent = Preconditions.checkNotNull(component);
            return this;
        }

        /**
         * A null application is rejected right away. Because the field keeps its previous value in
         * that case, a rejected call does not clear an application that was already set.
         */
        public Builder setApplication(FotaApplication application) {
            this.application = Preconditions.checkNotNull(application);
            return this;
        }

        /**
         * Both requirements must be set. checkBuilderRequirement throws IllegalStateException and
         * names the class of the first one that is missing, checking the application first. Note
         * that the constructor argument order (service component, then application) is the reverse
         * of the order of the checks.
         */
        @Override
        public FotaComponent build() {
            Preconditions.checkBuilderRequirement(application, FotaApplication.class);
            Preconditions.checkBuilderRequirement(serviceComponent, ServiceComponent.class);
            return new UiComponent(serviceComponent, application);
        }

        /**
         * Interface-facing alias that delegates to serviceComponent(), so it applies the same null
         * check. The parameter name says module, but what it receives and stores is a
         * ServiceComponent.
         */
        @Override
        public FotaComponent.Builder withServiceModule(ServiceComponent serviceModule) {
            return serviceComponent(serviceModule);
        }

        /**
         * Interface-facing alias that delegates to setApplication(), which rejects null.
         */
        @Override
        public FotaComponent.Builder application(FotaApplication application) {
            return setApplication(application);
        }
    }

    /**
     * Creates the subcomponent for the screen that unpairs the updated pump from the phone.
     */
    private static final class UnpairUpdatedPumpFromPhoneFragmentSubcomponentFactory implements UnpairUpdatedPumpFromPhoneFragmentSubcomponent.Factory {
        private final UiComponent uiComponent;
        private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

        private UnpairUpdatedPumpFromPhoneFragmentSubcomponentFactory(UiComponent uiComponent, MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
            this.uiComponent = uiComponent;
            this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
        }

        @Override
        public UnpairUpdatedPumpFromPhoneFragmentSubcomponent create(UnpairUpdatedPumpFromPhoneFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new UnpairUpdatedPumpFromPhoneFragmentSubcomponentImpl(uiComponent, mainActivitySubcomponentImpl, fragment);
        }
    }

    /**
     * Creates the subcomponent for PostUpdateChecklistFragment.
     */
    private static final class PostUpdateChecklistFragmentSubcomponentFactory implements PostUpdateChecklistFragmentSubcomponent.Factory {
        private final UiComponent uiComponent;
        private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

        private PostUpdateChecklistFragmentSubcomponentFactory(UiComponent uiComponent, MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
            this.uiComponent = uiComponent;
            this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
        }

        @Override
        public PostUpdateChecklistFragmentSubcomponent create(PostUpdateChecklistFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new PostUpdateChecklistFragmentSubcomponentImpl(uiComponent, mainActivitySubcomponentImpl, fragment);
        }
    }

    /**
     * Creates the subcomponent for FinalUnpairFromPumpFragment.
     */
    private static final class FinalUnpairFromPumpFragmentSubcomponentFactory implements FinalUnpairFromPumpFragmentSubcomponent.Factory {
        private final UiComponent uiComponent;
        private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

        private FinalUnpairFromPumpFragmentSubcomponentFactory(UiComponent uiComponent, MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
            this.uiComponent = uiComponent;
            this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
        }

        @Override
        public FinalUnpairFromPumpFragmentSubcomponent create(FinalUnpairFromPumpFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new FinalUnpairFromPumpFragmentSubcomponentImpl(uiComponent, mainActivitySubcomponentImpl, fragment);
        }
    }

    /**
     * Creates the subcomponent for UnpairUpdatedPumpFragment.
     */
    private static final class UnpairUpdatedPumpFragmentSubcomponentFactory implements UnpairUpdatedPumpFragmentSubcomponent.Factory {
        private final UiComponent uiComponent;
        private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

        private UnpairUpdatedPumpFragmentSubcomponentFactory(UiComponent uiComponent, MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
            this.uiComponent = uiComponent;
            this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
        }

        @Override
        public UnpairUpdatedPumpFragmentSubcomponent create(UnpairUpdatedPumpFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new UnpairUpdatedPumpFragmentSubcomponentImpl(uiComponent, mainActivitySubcomponentImpl, fragment);
        }
    }

    /**
     * Creates the subcomponent for PreUpdateChecklistFragment.
     */
    private static final class PreUpdateChecklistFragmentSubcomponentFactory implements PreUpdateChecklistFragmentSubcomponent.Factory {
        private final UiComponent uiComponent;
        private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

        private PreUpdateChecklistFragmentSubcomponentFactory(UiComponent uiComponent, MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
            this.uiComponent = uiComponent;
            this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
        }

        @Override
        public PreUpdateChecklistFragmentSubcomponent create(PreUpdateChecklistFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new PreUpdateChecklistFragmentSubcomponentImpl(uiComponent, mainActivitySubcomponentImpl, fragment);
        }
    }

    /**
     * Creates the subcomponent for TrainingFragment.
     */
    private static final class TrainingFragmentSubcomponentFactory implements TrainingFragmentSubcomponent.Factory {
        private final UiComponent uiComponent;
        private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

        private TrainingFragmentSubcomponentFactory(UiComponent uiComponent, MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
            this.uiComponent = uiComponent;
            this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
        }

        @Override
        public TrainingFragmentSubcomponent create(TrainingFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new TrainingFragmentSubcomponentImpl(uiComponent, mainActivitySubcomponentImpl, fragment);
        }
    }

    /**
     * Creates the subcomponent for SoftwareReadyFragment.
     */
    private static final class SoftwareReadyFragmentSubcomponentFactory implements SoftwareReadyFragmentSubcomponent.Factory {
        private final UiComponent uiComponent;
        private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

        private SoftwareReadyFragmentSubcomponentFactory(UiComponent uiComponent, MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
            this.uiComponent = uiComponent;
            this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
        }

        @Override
        public SoftwareReadyFragmentSubcomponent create(SoftwareReadyFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new SoftwareReadyFragmentSubcomponentImpl(uiComponent, mainActivitySubcomponentImpl, fragment);
        }
    }

    /**
     * Creates the subcomponent for the pre-update safety checklist gateway fragment.
     */
    private static final class PreUpdateSafetyChecklistGatewayFragmentSubcomponentFactory implements PreUpdateSafetyChecklistGatewayFragmentSubcomponent.Factory {
        private final UiComponent uiComponent;
        private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

        private PreUpdateSafetyChecklistGatewayFragmentSubcomponentFactory(UiComponent uiComponent, MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
            this.uiComponent = uiComponent;
            this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
        }

        @Override
        public PreUpdateSafetyChecklistGatewayFragmentSubcomponent create(PreUpdateSafetyChecklistGatewayFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new PreUpdateSafetyChecklistGatewayFragmentSubcomponentImpl(uiComponent, mainActivitySubcomponentImpl, fragment);
        }
    }

    /**
     * Creates the subcomponent for SoftwareDownloadedFailedFragment.
     */
    private static final class SoftwareDownloadedFailedFragmentSubcomponentFactory implements SoftwareDownloadedFailedFragmentSubcomponent.Factory {
        private final UiComponent uiComponent;
        private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

        private SoftwareDownloadedFailedFragmentSubcomponentFactory(UiComponent uiComponent, MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
            this.uiComponent = uiComponent;
            this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
        }

        @Override
        public SoftwareDownloadedFailedFragmentSubcomponent create(SoftwareDownloadedFailedFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new SoftwareDownloadedFailedFragmentSubcomponentImpl(uiComponent, mainActivitySubcomponentImpl, fragment);
        }
    }

    /**
     * Creates the subcomponent for CheckingDownloadFragment.
     */
    private static final class CheckingDownloadFragmentSubcomponentFactory implements CheckingDownloadFragmentSubcomponent.Factory {
        private final UiComponent uiComponent;
        private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

        private CheckingDownloadFragmentSubcomponentFactory(UiComponent uiComponent, MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
            this.uiComponent = uiComponent;
            this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
        }

        @Override
        public CheckingDownloadFragmentSubcomponent create(CheckingDownloadFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new CheckingDownloadFragmentSubcomponentImpl(uiComponent, mainActivitySubcomponentImpl, fragment);
        }
    }

    /**
     * Creates the subcomponent for DownloadingFragment.
     */
    private static final class DownloadingFragmentSubcomponentFactory implements DownloadingFragmentSubcomponent.Factory {
        private final UiComponent uiComponent;
        private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

        private DownloadingFragmentSubcomponentFactory(UiComponent uiComponent, MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
            this.uiComponent = uiComponent;
            this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
        }

        @Override
        public DownloadingFragmentSubcomponent create(DownloadingFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new DownloadingFragmentSubcomponentImpl(uiComponent, mainActivitySubcomponentImpl, fragment);
        }
    }

    /**
     * Creates the subcomponent for ReadyForDownloadFragment.
     */
    private static final class ReadyForDownloadFragmentSubcomponentFactory implements ReadyForDownloadFragmentSubcomponent.Factory {
        private final UiComponent uiComponent;
        private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

        private ReadyForDownloadFragmentSubcomponentFactory(UiComponent uiComponent, MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
            this.uiComponent = uiComponent;
            this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
        }

        @Override
        public ReadyForDownloadFragmentSubcomponent create(ReadyForDownloadFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new ReadyForDownloadFragmentSubcomponentImpl(uiComponent, mainActivitySubcomponentImpl, fragment);
        }
    }

    /**
     * Creates the subcomponent for the downloading-to-pump gateway fragment.
     */
    private static final class DownloadingToPumpGatewayFragmentSubcomponentFactory implements DownloadingToPumpGatewayFragmentSubcomponent.Factory {
        private final UiComponent uiComponent;
        private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

        private DownloadingToPumpGatewayFragmentSubcomponentFactory(UiComponent uiComponent, MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
            this.uiComponent = uiComponent;
            this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
        }

        @Override
        public DownloadingToPumpGatewayFragmentSubcomponent create(DownloadingToPumpGatewayFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new DownloadingToPumpGatewayFragmentSubcomponentImpl(uiComponent, mainActivitySubcomponentImpl, fragment);
        }
    }

    /**
     * Creates the subcomponent for RollbackUpdateFragment.
     */
    private static final class RollbackUpdateFragmentSubcomponentFactory implements RollbackUpdateFragmentSubcomponent.Factory {
        private final UiComponent uiComponent;
        private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

        private RollbackUpdateFragmentSubcomponentFactory(UiComponent uiComponent, MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
            this.uiComponent = uiComponent;
            this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
        }

        @Override
        public RollbackUpdateFragmentSubcomponent create(RollbackUpdateFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new RollbackUpdateFragmentSubcomponentImpl(uiComponent, mainActivitySubcomponentImpl, fragment);
        }
    }

    /**
     * Creates the subcomponent for the restoring-connection gateway fragment.
     */
    private static final class RestoringConnectionGatewayFragmentSubcomponentFactory implements RestoringConnectionGatewayFragmentSubcomponent.Factory {
        private final UiComponent uiComponent;
        private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

        private RestoringConnectionGatewayFragmentSubcomponentFactory(UiComponent uiComponent, MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
            this.uiComponent = uiComponent;
            this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
        }

        @Override
        public RestoringConnectionGatewayFragmentSubcomponent create(RestoringConnectionGatewayFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new RestoringConnectionGatewayFragmentSubcomponentImpl(uiComponent, mainActivitySubcomponentImpl, fragment);
        }
    }

    /**
     * Creates the subcomponent for UpdateNotConfirmedFragment.
     */
    private static final class UpdateNotConfirmedFragmentSubcomponentFactory implements UpdateNotConfirmedFragmentSubcomponent.Factory {
        private final UiComponent uiComponent;
        private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

        private UpdateNotConfirmedFragmentSubcomponentFactory(UiComponent uiComponent, MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
            this.uiComponent = uiComponent;
            this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
        }

        @Override
        public UpdateNotConfirmedFragmentSubcomponent create(UpdateNotConfirmedFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new UpdateNotConfirmedFragmentSubcomponentImpl(uiComponent, mainActivitySubcomponentImpl, fragment);
        }
    }

    /**
     * Creates the subcomponent for SoftwareUpdateSuccessfulFragment.
     */
    private static final class SoftwareUpdateSuccessfulFragmentSubcomponentFactory implements SoftwareUpdateSuccessfulFragmentSubcomponent.Factory {
        private final UiComponent uiComponent;
        private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

        private SoftwareUpdateSuccessfulFragmentSubcomponentFactory(UiComponent uiComponent, MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
            this.uiComponent = uiComponent;
            this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
        }

        @Override
        public SoftwareUpdateSuccessfulFragmentSubcomponent create(SoftwareUpdateSuccessfulFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new SoftwareUpdateSuccessfulFragmentSubcomponentImpl(uiComponent, mainActivitySubcomponentImpl, fragment);
        }
    }

    /**
     * Creates the subcomponent for PostPumpUpdateFragment.
     */
    private static final class PostPumpUpdateFragmentSubcomponentFactory implements PostPumpUpdateFragmentSubcomponent.Factory {
        private final UiComponent uiComponent;
        private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

        private PostPumpUpdateFragmentSubcomponentFactory(UiComponent uiComponent, MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
            this.uiComponent = uiComponent;
            this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
        }

        @Override
        public PostPumpUpdateFragmentSubcomponent create(PostPumpUpdateFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new PostPumpUpdateFragmentSubcomponentImpl(uiComponent, mainActivitySubcomponentImpl, fragment);
        }
    }

    /**
     * Creates the subcomponent for DownloadAvailableFragment.
     */
    private static final class DownloadAvailableFragmentSubcomponentFactory implements DownloadAvailableFragmentSubcomponent.Factory {
        private final UiComponent uiComponent;
        private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

        private DownloadAvailableFragmentSubcomponentFactory(UiComponent uiComponent, MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
            this.uiComponent = uiComponent;
            this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
        }

        @Override
        public DownloadAvailableFragmentSubcomponent create(DownloadAvailableFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new DownloadAvailableFragmentSubcomponentImpl(uiComponent, mainActivitySubcomponentImpl, fragment);
        }
    }

    /**
     * Creates the subcomponent for UpdateCheckFragment.
     */
    private static final class UpdateCheckFragmentSubcomponentFactory implements UpdateCheckFragmentSubcomponent.Factory {
        private final UiComponent uiComponent;
        private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

        private UpdateCheckFragmentSubcomponentFactory(UiComponent uiComponent, MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
            this.uiComponent = uiComponent;
            this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
        }

        @Override
        public UpdateCheckFragmentSubcomponent create(UpdateCheckFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new UpdateCheckFragmentSubcomponentImpl(uiComponent, mainActivitySubcomponentImpl, fragment);
        }
    }

    /**
     * Creates the subcomponent for CheckPumpUpdateFragment.
     */
    private static final class CheckPumpUpdateFragmentSubcomponentFactory implements CheckPumpUpdateFragmentSubcomponent.Factory {
        private final UiComponent uiComponent;
        private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

        private CheckPumpUpdateFragmentSubcomponentFactory(UiComponent uiComponent, MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
            this.uiComponent = uiComponent;
            this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
        }

        @Override
        public CheckPumpUpdateFragmentSubcomponent create(CheckPumpUpdateFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new CheckPumpUpdateFragmentSubcomponentImpl(uiComponent, mainActivitySubcomponentImpl, fragment);
        }
    }

    /**
     * Creates the subcomponent for PumpUpdateGatewayFragment.
     */
    private static final class PumpUpdateGatewayFragmentSubcomponentFactory implements PumpUpdateGatewayFragmentSubcomponent.Factory {
        private final UiComponent uiComponent;
        private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

        private PumpUpdateGatewayFragmentSubcomponentFactory(UiComponent uiComponent, MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
            this.uiComponent = uiComponent;
            this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
        }

        @Override
        public PumpUpdateGatewayFragmentSubcomponent create(PumpUpdateGatewayFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new PumpUpdateGatewayFragmentSubcomponentImpl(uiComponent, mainActivitySubcomponentImpl, fragment);
        }
    }

    /**
     * Creates the subcomponent for ExitPairDeviceFlowFragment.
     */
    private static final class ExitPairDeviceFlowFragmentSubcomponentFactory implements ExitPairDeviceFlowFragmentSubcomponent.Factory {
        private final UiComponent uiComponent;
        private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

        private ExitPairDeviceFlowFragmentSubcomponentFactory(UiComponent uiComponent, MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
            this.uiComponent = uiComponent;
            this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
        }

        @Override
        public ExitPairDeviceFlowFragmentSubcomponent create(ExitPairDeviceFlowFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new ExitPairDeviceFlowFragmentSubcomponentImpl(uiComponent, mainActivitySubcomponentImpl, fragment);
        }
    }

    /**
     * Creates the subcomponent for PairingSuccessFragment.
     */
    private static final class PairingSuccessFragmentSubcomponentFactory implements PairingSuccessFragmentSubcomponent.Factory {
        private final UiComponent uiComponent;
        private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

        private PairingSuccessFragmentSubcomponentFactory(UiComponent uiComponent, MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
            this.uiComponent = uiComponent;
            this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
        }

        @Override
        public PairingSuccessFragmentSubcomponent create(PairingSuccessFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new PairingSuccessFragmentSubcomponentImpl(uiComponent, mainActivitySubcomponentImpl, fragment);
        }
    }

    /**
     * Creates the subcomponent for PairingInstructionsFragment.
     */
    private static final class PairingInstructionsFragmentSubcomponentFactory implements PairingInstructionsFragmentSubcomponent.Factory {
        private final UiComponent uiComponent;
        private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

        private PairingInstructionsFragmentSubcomponentFactory(UiComponent uiComponent, MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
            this.uiComponent = uiComponent;
            this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
        }

        @Override
        public PairingInstructionsFragmentSubcomponent create(PairingInstructionsFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new PairingInstructionsFragmentSubcomponentImpl(uiComponent, mainActivitySubcomponentImpl, fragment);
        }
    }

    /**
     * Creates the subcomponent for UnpairFromPumpFragment in the pairing flow. This is a different
     * factory from the final-steps FinalUnpairFromPumpFragment one.
     */
    private static final class UnpairFromPumpFragmentSubcomponentFactory implements UnpairFromPumpFragmentSubcomponent.Factory {
        private final UiComponent uiComponent;
        private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

        private UnpairFromPumpFragmentSubcomponentFactory(UiComponent uiComponent, MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
            this.uiComponent = uiComponent;
            this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
        }

        @Override
        public UnpairFromPumpFragmentSubcomponent create(UnpairFromPumpFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new UnpairFromPumpFragmentSubcomponentImpl(uiComponent, mainActivitySubcomponentImpl, fragment);
        }
    }

    /**
     * Creates the subcomponent for UnpairFromPhoneFragment in the pairing flow. This is separate
     * from the factory for the updated pump's unpair-from-phone screen.
     */
    private static final class UnpairFromPhoneFragmentSubcomponentFactory implements UnpairFromPhoneFragmentSubcomponent.Factory {
        private final UiComponent uiComponent;
        private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

        private UnpairFromPhoneFragmentSubcomponentFactory(UiComponent uiComponent, MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
            this.uiComponent = uiComponent;
            this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
        }

        @Override
        public UnpairFromPhoneFragmentSubcomponent create(UnpairFromPhoneFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new UnpairFromPhoneFragmentSubcomponentImpl(uiComponent, mainActivitySubcomponentImpl, fragment);
        }
    }

    /**
     * Creates the subcomponent for PumpTypeSelectionFragment.
     */
    private static final class PumpTypeSelectionFragmentSubcomponentFactory implements PumpTypeSelectionFragmentSubcomponent.Factory {
        private final UiComponent uiComponent;
        private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

        private PumpTypeSelectionFragmentSubcomponentFactory(UiComponent uiComponent, MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
            this.uiComponent = uiComponent;
            this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
        }

        @Override
        public PumpTypeSelectionFragmentSubcomponent create(PumpTypeSelectionFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new PumpTypeSelectionFragmentSubcomponentImpl(uiComponent, mainActivitySubcomponentImpl, fragment);
        }
    }

    /**
     * Creates the subcomponent for the initial pairing-to-pump instructions fragment.
     */
    private static final class PairingToPumpInitialInstructionsFragmentSubcomponentFactory implements PairingToPumpInitialInstructionsFragmentSubcomponent.Factory {
        private final UiComponent uiComponent;
        private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

        private PairingToPumpInitialInstructionsFragmentSubcomponentFactory(UiComponent uiComponent, MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
            this.uiComponent = uiComponent;
            this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
        }

        @Override
        public PairingToPumpInitialInstructionsFragmentSubcomponent create(PairingToPumpInitialInstructionsFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new PairingToPumpInitialInstructionsFragmentSubcomponentImpl(uiComponent, mainActivitySubcomponentImpl, fragment);
        }
    }
}
