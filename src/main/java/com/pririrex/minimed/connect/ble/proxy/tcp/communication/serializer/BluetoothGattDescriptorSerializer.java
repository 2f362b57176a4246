/*
 * Turns a DescriptorProxy into a Gson JSON object holding its UUID, encoded value and permissions
 * and, when they are known, the UUIDs of its characteristic and of that characteristic's service.
 */
package com.pririrex.minimed.connect.ble.proxy.tcp.communication.serializer;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.pririrex.minimed.connect.ble.proxy.api.gatt.DescriptorProxy;
import com.pririrex.minimed.connect.ble.proxy.tcp.communication.utils.ByteArrayEncoder;

import java.lang.reflect.Type;

public class BluetoothGattDescriptorSerializer implements JsonSerializer<DescriptorProxy> {

  @Override
  public JsonElement serialize(DescriptorProxy src, Type typeOfSrc, JsonSerializationContext context) {
    JsonObject gattDescriptor = new JsonObject();
    gattDescriptor.addProperty("uuid", src.getUuid().toString());
    // A null value is written as an empty string, so readers always find a value key.
    gattDescriptor.addProperty("value", src.getValue() != null ? ByteArrayEncoder.encode(src.getValue()) : "");
    if (src.getCharacteristic() != null) {
      gattDescriptor.addProperty("characteristicUUID", src.getCharacteristic().getUuid().toString());
      // The service check sits inside the characteristic check because the service is reached only
      // through the characteristic; without a characteristic neither key is written.
      if (src.getCharacteristic().getService() != null) {
        gattDescriptor.addProperty("serviceUUID", src.getCharacteristic().getService().getUuid().toString());
      }
    }
    gattDescriptor.addProperty("permissions", src.getPermissions());
    return gattDescriptor;
  }

}
