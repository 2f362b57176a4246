/*
 * Declares the top-level business-logic dependency graph. It merges the BLE, data, pump-connect,
 * firmware-update and secure-session APIs with the provider interfaces, and adds accessors for
 * migration, metadata, connectivity and pump-connection analytics objects.
 */
package com.pririrex.minimed.fota.bl.di

import com.pririrex.minimed.common.repository.migration.MigrationManager
import com.pririrex.minimed.connect.ble.core.BleApi
import com.pririrex.minimed.fota.bl.analytics.PumpConnectionListener
import com.pririrex.minimed.fota.bl.downloading.ConnectivityStateUseCase
import com.pririrex.minimed.fota.bl.metadata.RetrieveAndStoreFirmwareUpdateMetadataUseCase
import com.pririrex.minimed.fota.data.component.AppComponent
import com.pririrex.minimed.ngpsdk.connect.di.ComponentProvider
import com.pririrex.minimed.ngpsdk.firmwareupdate.di.FirmwareUpdateComponent
import com.pririrex.minimed.ngpsdk.securesession.builder.SecureSessionComponent

/**
 * Because it extends every listed interface, one BlComponent instance can be handed to any code
 * that needs one of these narrower views.
 */
internal interface BlComponent :
    BleApi,
    BackendComponentProvider,
    InternalComponentProvider,
    MobileConfigComponentProvider,
    PumpSupportProvider,
    AppComponent,
    ComponentProvider,
    FirmwareUpdateComponent,
    SecureSessionComponent {

    fun getCommonRepositoryComponent(): MigrationManager

    fun getMetadataComponent(): RetrieveAndStoreFirmwareUpdateMetadataUseCase

    fun getDownloadingComponent(): ConnectivityStateUseCase

    fun getAnalyticsTrackerComponent(): PumpConnectionListener

    /**
     * Each bind call supplies an already built external component. All five should be bound before
     * build(), since BlComponentHolder always binds all of them.
     */
    interface Builder {

        fun bindBleComponent(bleApi: BleApi): Builder

        fun bindDataComponent(dataComponent: AppComponent): Builder

        fun bindNgpConnectComponent(ngpConnectComponent: ComponentProvider): Builder

        fun bindFirmwareUpdateComponent(firmwareUpdateComponent: FirmwareUpdateComponent): Builder

        fun bindSecureSessionComponent(secureSessionComponent: SecureSessionComponent): Builder

        /**
         * Produces the finished graph; in BlComponentHolder this comes from
         * FotaComponent.builder().
         */
        fun build(): BlComponent
    }
}
