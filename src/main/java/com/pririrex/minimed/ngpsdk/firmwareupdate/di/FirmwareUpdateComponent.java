/*
 * Declares the entry points of the firmware update graph and the builder that feeds it. The get
 * methods expose the API, the engine control and observables, five procedures and the simulation
 * settings. The default methods are second names that only forward to those getters, so an
 * implementation has to supply only the get methods. Builder takes eleven external dependencies,
 * from the BLE stack and the pump firmware factory to the application's version source,
 * connectivity source and error transformers, and build yields the component.
 */
package com.pririrex.minimed.ngpsdk.firmwareupdate.di;

import com.pririrex.minimed.common.repository.ReactiveStore;
import com.pririrex.minimed.connect.ble.api.gatt.client.exchange.streaming.MtuSizeProvider;
import com.pririrex.minimed.connect.ble.api.gatt.client.exchange.streaming.StreamingStatus;
import com.pririrex.minimed.connect.ble.core.BleApi;
import com.pririrex.minimed.ngpsdk.firmwareupdate.api.ConnectivityStateSource;
import com.pririrex.minimed.ngpsdk.firmwareupdate.api.FirmwareUpdateApi;
import com.pririrex.minimed.ngpsdk.firmwareupdate.api.FirmwareUpdateControl;
import com.pririrex.minimed.ngpsdk.firmwareupdate.api.FirmwareUpdateObservables;
import com.pririrex.minimed.ngpsdk.firmwareupdate.api.FirmwareUpdateStarter;
import com.pririrex.minimed.ngpsdk.firmwareupdate.api.FirmwareUpdateTransformers;
import com.pririrex.minimed.ngpsdk.firmwareupdate.api.FirmwareUpdateVersionSource;
import com.pririrex.minimed.ngpsdk.firmwareupdate.businesslogic.UseCaseFactory;
import com.pririrex.minimed.ngpsdk.firmwareupdate.data.api.CheckEligibilityProcedure;
import com.pririrex.minimed.ngpsdk.firmwareupdate.data.api.ConfirmUpdateProcedure;
import com.pririrex.minimed.ngpsdk.firmwareupdate.data.api.DiscardPackageProcedure;
import com.pririrex.minimed.ngpsdk.firmwareupdate.data.api.ObtainCommandProcedure;
import com.pririrex.minimed.ngpsdk.firmwareupdate.data.api.TransferPackageProcedure;
import com.pririrex.minimed.ngpsdk.firmwareupdate.data.pump.api.PumpFirmwareUpdateFactory;
import com.pririrex.minimed.ngpsdk.firmwareupdate.data.simulation.TeneoApiSelector;
import com.pririrex.minimed.ngpsdk.firmwareupdate.simulation.SimulationSettings;

/**
 * The firmware update graph: the engine, its procedures and the simulation settings.
 */
public interface FirmwareUpdateComponent {

    FirmwareUpdateApi getFirmwareUpdateApi();

    /**
     * FirmwareUpdateControl extends FirmwareUpdateObservables, so the control returned here also
     * offers every operation that getFirmwareUpdateObservables offers.
     */
    FirmwareUpdateControl getFirmwareUpdateControl();

    FirmwareUpdateObservables getFirmwareUpdateObservables();

    /**
     * Supplies the CheckEligibilityProcedure; checkEligibilityProcedure below returns the same
     * result.
     */
    CheckEligibilityProcedure getDownloadApi();

    ObtainCommandProcedure getUpdateInfoStarter();

    TransferPackageProcedure getTransferApi();

    ConfirmUpdateProcedure getConfirmationApi();

    /**
     * Supplies the DiscardPackageProcedure, which procedureDiscard also returns.
     */
    DiscardPackageProcedure getVersionSource();

    SimulationSettings getSimulation();

    // The names the app's component (fota bl/di/FotaComponent) asks for.

    default FirmwareUpdateApi firmware() {
        // Each default method only delegates to one abstract getter and adds no caching, so
        // overriding a getter also changes what its alias returns.
        return getFirmwareUpdateApi();
    }

    default SimulationSettings simulation() {
        return getSimulation();
    }

    default FirmwareUpdateControl firmwareControl() {
        return getFirmwareUpdateControl();
    }

    default FirmwareUpdateObservables observables() {
        return getFirmwareUpdateObservables();
    }

    default CheckEligibilityProcedure checkEligibilityProcedure() {
        return getDownloadApi();
    }

    default ObtainCommandProcedure procedureUpdate() {
        return getUpdateInfoStarter();
    }

    default TransferPackageProcedure procedureTransfer() {
        return getTransferApi();
    }

    default ConfirmUpdateProcedure procedureConfirmation() {
        return getConfirmationApi();
    }

    default DiscardPackageProcedure procedureDiscard() {
        return getVersionSource();
    }

    /**
     * Every dependency is required.
     */
    interface Builder {

        /**
         * Each setter returns the builder so calls can chain; the interface states that every
         * dependency is required, but it sets no order among the setters.
         */
        Builder setBleApi(BleApi bleApi);

        Builder setPumpFirmwareUpdateFactory(PumpFirmwareUpdateFactory pumpFirmwareUpdateFactory);

        Builder setTeneoApiSelector(TeneoApiSelector teneoApiSelector);

        Builder setUseCaseFactory(UseCaseFactory useCaseFactory);

        Builder setMtuSizeProvider(MtuSizeProvider mtuSizeProvider);

        Builder setStreamingStatus(StreamingStatus streamingStatus);

        Builder setFirmwareUpdateVersionSource(FirmwareUpdateVersionSource versionSource);

        Builder setIdentityStore(ReactiveStore identityStore);

        /**
         * Takes the FirmwareUpdateStarter, which the check for update tells about an available
         * update before its result is given.
         */
        Builder setMetadataHandler(FirmwareUpdateStarter updateStarter);

        Builder setConnectivityStateSource(ConnectivityStateSource connectivityStateSource);

        /**
         * Takes the application's FirmwareUpdateTransformers, which supply the error handling
         * applied to the operations' streams.
         */
        Builder setErrorHandler(FirmwareUpdateTransformers transformers);

        /**
         * Builds the component; call it only after all eleven setters, since each dependency is
         * required.
         */
        FirmwareUpdateComponent build();
    }
}
