/*
 * Writes an Android ParcelUuid as a JSON object with a single uuid key holding the wrapped UUID's
 * string form, so the value arrives nested in an object rather than as a bare JSON string.
 */
package com.pririrex.minimed.connect.ble.proxy.tcp.communication.serializer;

import android.os.ParcelUuid;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

public class ParcelUuidSerializer implements JsonSerializer<ParcelUuid> {

  @Override
  public JsonElement serialize(ParcelUuid src, Type typeOfSrc, JsonSerializationContext context) {
    JsonObject jsonUuid = new JsonObject();
    jsonUuid.addProperty("uuid", src.getUuid().toString());
    return jsonUuid;
  }

}
