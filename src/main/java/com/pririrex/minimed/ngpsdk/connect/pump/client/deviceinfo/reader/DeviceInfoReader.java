/*
 * Collects device information from eight injected GATT characteristic handles into one DeviceInfo.
 * Each handle is read through a public get method, and the six text values are trimmed there. Each
 * private read helper takes a DeviceInfo.Builder, hands its value to the matching builder setter,
 * and emits what that setter returns. getDeviceInfo chains these helpers with flatMap, so the
 * reads run strictly one after another in a fixed order, and only then is the builder built.
 */
package com.pririrex.minimed.ngpsdk.connect.pump.client.deviceinfo.reader;

import com.pririrex.minimed.ngpsdk.connect.pump.client.deviceinfo.DeviceInfoSource;
import com.pririrex.minimed.ngpsdk.connect.pump.client.deviceinfo.model.DeviceInfo;
import com.pririrex.minimed.ngpsdk.connect.pump.client.deviceinfo.model.PnpId;
import com.pririrex.minimed.ngpsdk.connect.pump.client.deviceinfo.model.SystemId;
import com.pririrex.minimed.ngpsdk.connect.pump.client.deviceinfo.characteristic.FirmwareRevisionCharacteristic;
import com.pririrex.minimed.ngpsdk.connect.pump.client.deviceinfo.characteristic.HardwareRevisionCharacteristic;
import com.pririrex.minimed.ngpsdk.connect.pump.client.deviceinfo.characteristic.ManufacturerNameCharacteristic;
import com.pririrex.minimed.ngpsdk.connect.pump.client.deviceinfo.characteristic.ModelNumberCharacteristic;
import com.pririrex.minimed.ngpsdk.connect.pump.client.deviceinfo.characteristic.PnpIdCharacteristic;
import com.pririrex.minimed.ngpsdk.connect.pump.client.deviceinfo.characteristic.SerialNumberCharacteristic;
import com.pririrex.minimed.ngpsdk.connect.pump.client.deviceinfo.characteristic.SoftwareRevisionCharacteristic;
import com.pririrex.minimed.ngpsdk.connect.pump.client.deviceinfo.characteristic.SystemIdCharacteristic;

import io.reactivex.SingleSource;
import io.reactivex.Single;

public class DeviceInfoReader implements DeviceInfoSource {

   /**
    * Handles are set once in the constructor and never reassigned; every read of a field goes
    * through its handle's read().
    */
   private final ManufacturerNameCharacteristic manufacturerName;
   private final ModelNumberCharacteristic modelNumber;
   private final SerialNumberCharacteristic serialNumber;
   private final HardwareRevisionCharacteristic hardwareRevision;
   private final FirmwareRevisionCharacteristic firmwareRevision;
   private final SoftwareRevisionCharacteristic softwareRevision;
   private final SystemIdCharacteristic systemId;
   private final PnpIdCharacteristic pnpId;

   /**
    * Package-private, so outside code gets an instance through DeviceInfoReaderFactory. A null
    * handle is not rejected here. It fails with a NullPointerException only when its get method
    * runs. Inside getDeviceInfo, that exception becomes the error of the returned Single.
    */
   DeviceInfoReader(ManufacturerNameCharacteristic manufacturerName,
                    ModelNumberCharacteristic modelNumber,
                    SerialNumberCharacteristic serialNumber,
                    HardwareRevisionCharacteristic hardwareRevision,
                    FirmwareRevisionCharacteristic firmwareRevision,
                    SoftwareRevisionCharacteristic softwareRevision,
                    SystemIdCharacteristic systemId,
                    PnpIdCharacteristic pnpId) {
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
    * Last link of the chain: the builder that the PnpId setter returns is the one passed to
    * build().
    */
   private SingleSource<DeviceInfo.Builder> readPnpId(DeviceInfo.Builder builder) {
      return getPnpId()
            .map(builder::pnpId);
   }

   /**
    * The helpers share one shape: read a value, give it to a setter, and emit the setter's return
    * value, so the next flatMap again receives a builder.
    */
   private SingleSource<DeviceInfo.Builder> readSystemId(DeviceInfo.Builder builder) {
      return getSystemId()
            .map(builder::systemId);
   }

   private SingleSource<DeviceInfo.Builder> readSoftwareRevision(DeviceInfo.Builder builder) {
      return getSoftwareRevision()
            .map(builder::softwareRevision);
   }

   private SingleSource<DeviceInfo.Builder> readFirmwareRevision(DeviceInfo.Builder builder) {
      return getFirmwareRevision()
            .map(builder::firmwareRevision);
   }

   private SingleSource<DeviceInfo.Builder> readHardwareRevision(DeviceInfo.Builder builder) {
      return getHardwareRevision()
            .map(builder::hardwareRevision);
   }

   private SingleSource<DeviceInfo.Builder> readSerialNumber(DeviceInfo.Builder builder) {
      return getSerialNumber()
            .map(builder::serialNumber);
   }

   private SingleSource<DeviceInfo.Builder> readModelNumber(DeviceInfo.Builder builder) {
      return getModelNumber()
            .map(builder::modelNumber);
   }

   /**
    * First link of the chain. read() is called only when Single.just emits the builder, that is,
    * on subscription, not when getDeviceInfo is called.
    */
   private SingleSource<DeviceInfo.Builder> readManufacturerName(DeviceInfo.Builder builder) {
      return getManufacturerName()
            .map(builder::manufacturerName);
   }

   // Reads the characteristics one after another into a single builder.
   @Override
   public Single<DeviceInfo> getDeviceInfo() {
      // Each call makes a new Builder. The read order is: manufacturer, model, serial, hardware,
      // firmware, software, system ID, PnP ID. An error from any read ends the chain at once, so
      // the later reads and build() are skipped and the Single fails with that error.
      return Single.just(new DeviceInfo.Builder())
            .flatMap(this::readManufacturerName)
            .flatMap(this::readModelNumber)
            .flatMap(this::readSerialNumber)
            .flatMap(this::readHardwareRevision)
            .flatMap(this::readFirmwareRevision)
            .flatMap(this::readSoftwareRevision)
            .flatMap(this::readSystemId)
            .flatMap(this::readPnpId)
            .map(DeviceInfo.Builder::build);
   }

   /**
    * trim drops every leading and trailing char at or below U+0020, which includes NUL padding.
    * For example, "  2.1 " becomes "2.1", inner spaces stay, and an all-space value becomes "".
    */
   public Single<String> getManufacturerName() {
      return manufacturerName.read()
            .map(String::trim);
   }

   /**
    * Same trimming as getManufacturerName; the value is used in the chain only after that step
    * succeeded.
    */
   public Single<String> getModelNumber() {
      return modelNumber.read()
            .map(String::trim);
   }

   /**
    * Same trimming rule; a read error is passed on unchanged as the Single's error.
    */
   public Single<String> getSerialNumber() {
      return serialNumber.read()
            .map(String::trim);
   }

   /**
    * Same trimming rule as the other text getters.
    */
   public Single<String> getHardwareRevision() {
      return hardwareRevision.read()
            .map(String::trim);
   }

   /**
    * Same trimming rule as the other text getters.
    */
   public Single<String> getFirmwareRevision() {
      return firmwareRevision.read()
            .map(String::trim);
   }

   /**
    * Same trimming rule as the other text getters.
    */
   public Single<String> getSoftwareRevision() {
      return softwareRevision.read()
            .map(String::trim);
   }

   /**
    * Not trimmed: SystemId is a structured value, so it is emitted exactly as read() yields it.
    */
   public Single<SystemId> getSystemId() {
      return systemId.read();
   }

   /**
    * Not trimmed: PnpId is structured, so read()'s result is returned as is.
    */
   public Single<PnpId> getPnpId() {
      return pnpId.read();
   }

}
