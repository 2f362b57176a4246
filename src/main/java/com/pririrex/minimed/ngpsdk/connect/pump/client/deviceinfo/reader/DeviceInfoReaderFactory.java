/*
 * Builds DeviceInfoReader instances for dependency injection from eight characteristic providers.
 * create or the constructor only stores the providers. Each get call goes through createInstance,
 * which pulls one handle from every provider and hands them to the static provideDeviceInfoReader,
 * which calls the package-private constructor. Nothing is cached here, so each get yields a new
 * reader. Whether the handles inside are shared depends on how the providers are scoped.
 */
package com.pririrex.minimed.ngpsdk.connect.pump.client.deviceinfo.reader;

import com.pririrex.minimed.ngpsdk.connect.pump.client.deviceinfo.characteristic.FirmwareRevisionCharacteristic;
import com.pririrex.minimed.ngpsdk.connect.pump.client.deviceinfo.characteristic.HardwareRevisionCharacteristic;
import com.pririrex.minimed.ngpsdk.connect.pump.client.deviceinfo.characteristic.ManufacturerNameCharacteristic;
import com.pririrex.minimed.ngpsdk.connect.pump.client.deviceinfo.characteristic.ModelNumberCharacteristic;
import com.pririrex.minimed.ngpsdk.connect.pump.client.deviceinfo.characteristic.PnpIdCharacteristic;
import com.pririrex.minimed.ngpsdk.connect.pump.client.deviceinfo.characteristic.SerialNumberCharacteristic;
import com.pririrex.minimed.ngpsdk.connect.pump.client.deviceinfo.characteristic.SoftwareRevisionCharacteristic;
import com.pririrex.minimed.ngpsdk.connect.pump.client.deviceinfo.characteristic.SystemIdCharacteristic;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements the raw Factory type, so get is declared to return Object and a caller must cast the
 * result to DeviceInfoReader.
 */
public final class DeviceInfoReaderFactory implements Factory {

   /**
    * Providers are held unresolved, so handles are fetched only when get runs, not when the
    * factory is made.
    */
   private final Provider<ManufacturerNameCharacteristic> manufacturerName;
   private final Provider<ModelNumberCharacteristic> modelNumber;
   private final Provider<SerialNumberCharacteristic> serialNumber;
   private final Provider<HardwareRevisionCharacteristic> hardwareRevision;
   private final Provider<FirmwareRevisionCharacteristic> firmwareRevision;
   private final Provider<SoftwareRevisionCharacteristic> softwareRevision;
   private final Provider<SystemIdCharacteristic> systemId;
   private final Provider<PnpIdCharacteristic> pnpId;

   /**
    * Each parameter has a distinct type, so misordered arguments fail to compile instead of wiring
    * the wrong handle into a field.
    */
   public DeviceInfoReaderFactory(Provider<ManufacturerNameCharacteristic> manufacturerName,
                                  Provider<ModelNumberCharacteristic> modelNumber,
                                  Provider<SerialNumberCharacteristic> serialNumber,
                                  Provider<HardwareRevisionCharacteristic> hardwareRevision,
                                  Provider<FirmwareRevisionCharacteristic> firmwareRevision,
                                  Provider<SoftwareRevisionCharacteristic> softwareRevision,
                                  Provider<SystemIdCharacteristic> systemId,
                                  Provider<PnpIdCharacteristic> pnpId) {
      this.manufacturerName = manufacturerName;
      this.modelNumber = modelNumber;
      this.serialNumber = serialNumber;
      this.hardwareRevision = hardwareRevision;
      this.firmwareRevision = firmwareRevision;
      this.softwareRevision = softwareRevision;
      this.systemId = systemId;
      this.pnpId = pnpId;
   }

   /**
    * Lets a caller that already holds resolved handles build a reader without any providers. The
    * arguments go to the constructor in the same order.
    */
   public static DeviceInfoReader provideDeviceInfoReader(ManufacturerNameCharacteristic manufacturerNameCharacteristic,
         ModelNumberCharacteristic modelNumberCharacteristic, SerialNumberCharacteristic serialNumberCharacteristic,
         HardwareRevisionCharacteristic hardwareRevisionCharacteristic,
         FirmwareRevisionCharacteristic firmwareRevisionCharacteristic,
         SoftwareRevisionCharacteristic softwareRevisionCharacteristic,
         SystemIdCharacteristic systemIdCharacteristic,
         PnpIdCharacteristic pnpIdCharacteristic) {
      return new DeviceInfoReader(manufacturerNameCharacteristic, modelNumberCharacteristic,
            serialNumberCharacteristic, hardwareRevisionCharacteristic, firmwareRevisionCharacteristic,
            softwareRevisionCharacteristic, systemIdCharacteristic, pnpIdCharacteristic);
   }

   /**
    * Equivalent to the constructor; no provider is called yet.
    */
   public static DeviceInfoReaderFactory create(Provider<ManufacturerNameCharacteristic> manufacturerNameProvider,
         Provider<ModelNumberCharacteristic> modelNumberProvider, Provider<SerialNumberCharacteristic> serialNumberProvider,
         Provider<HardwareRevisionCharacteristic> hardwareRevisionProvider,
         Provider<FirmwareRevisionCharacteristic> firmwareRevisionProvider,
         Provider<SoftwareRevisionCharacteristic> softwareRevisionProvider,
         Provider<SystemIdCharacteristic> systemIdProvider,
         Provider<PnpIdCharacteristic> pnpIdProvider) {
      return new DeviceInfoReaderFactory(manufacturerNameProvider, modelNumberProvider, serialNumberProvider,
            hardwareRevisionProvider, firmwareRevisionProvider, softwareRevisionProvider, systemIdProvider,
            pnpIdProvider);
   }

   /**
    * Calls get on each of the eight providers once, in constructor order. If any provider throws,
    * the exception propagates and no reader is made.
    */
   public DeviceInfoReader createInstance() {
      return provideDeviceInfoReader(this.manufacturerName.get(), this.modelNumber.get(), this.serialNumber.get(),
            this.hardwareRevision.get(), this.firmwareRevision.get(), this.softwareRevision.get(), this.systemId.get(),
            this.pnpId.get());
   }

   /**
    * Each call delegates to createInstance, so two calls give two distinct readers.
    */
   @Override
   public Object get() {
      return createInstance();
   }
}
