/*
 * Turns a CharacteristicProxy into a Gson JSON object and writes its descriptors inline as an
 * array instead of passing them to the context. Byte values become strings through
 * ByteArrayEncoder, and a missing value becomes an empty string, so the value key is always
 * present. The service UUID and each descriptor's characteristic UUID are written only when that
 * parent is set.
 */
package com.pririrex.minimed.connect.ble.proxy.tcp.communication.serializer;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.pririrex.minimed.connect.ble.proxy.api.gatt.CharacteristicProxy;
import com.pririrex.minimed.connect.ble.proxy.api.gatt.DescriptorProxy;
import com.pririrex.minimed.connect.ble.proxy.tcp.communication.utils.ByteArrayEncoder;

import java.lang.reflect.Type;

public class BluetoothGattCharacteristicSerializer implements JsonSerializer<CharacteristicProxy> {

  @Override
  public JsonElement serialize(CharacteristicProxy src, Type typeOfSrc, JsonSerializationContext context) {
    JsonObject gattCharacteristic = new JsonObject();
    // The UUID is not null-checked, so a null UUID throws NullPointerException on toString.
    gattCharacteristic.addProperty("uuid", src.getUuid().toString());
    if (src.getValue() != null) {
      gattCharacteristic.addProperty("value", ByteArrayEncoder.encode(src.getValue()));
    }
    else {
      gattCharacteristic.addProperty("value", "");
    }
    if (src.getService() != null) {
      gattCharacteristic.addProperty("serviceUUID", src.getService().getUuid().toString());
    }
    gattCharacteristic.addProperty("properties", src.getProperties());
    gattCharacteristic.addProperty("permissions", src.getPermissions());
    gattCharacteristic.addProperty("writeType", src.getWriteType());
    JsonArray descriptors = new JsonArray();
    // Descriptors are written here without a serviceUUID key, unlike in
    // BluetoothGattDescriptorSerializer, and an empty descriptor list still produces an empty
    // descriptors array.
    for (DescriptorProxy d : src.getDescriptors()) {
      JsonObject descriptor = new JsonObject();
      descriptor.addProperty("uuid", d.getUuid().toString());
      if (d.getValue() != null) {
        descriptor.addProperty("value", ByteArrayEncoder.encode(d.getValue()));
      }
      else {
        descriptor.addProperty("value", "");
      }
      if (d.getCharacteristic() != null) {
        descriptor.addProperty("characteristicUUID", d.getCharacteristic().getUuid().toString());
      }
      descriptor.addProperty("permissions", d.getPermissions());
      descriptors.add(descriptor);
    }
    gattCharacteristic.add("descriptors", descriptors);
    return gattCharacteristic;
  }
}
