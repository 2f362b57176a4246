/*
 * Builds a typed client for the current-time characteristic. Its value and its responses both map
 * to TimeAdjustment, and its requests carry Void. The returned object adds no members and is
 * exposed as TimeReadCallback.
 */
package com.pririrex.minimed.ngpsdk.connect.pump.client.time.currenttime

import com.pririrex.minimed.connect.ble.api.gatt.GattObjectFactory
import com.pririrex.minimed.connect.ble.api.gatt.client.GattClient
import com.pririrex.minimed.connect.ble.api.gatt.client.TypedBleGattClientCharacteristicImpl
import com.pririrex.minimed.connect.ble.api.gatt.converter.builtin.VoidConverter
import com.pririrex.minimed.ngpsdk.connect.pump.client.time.service.gatt.TimeReadCallback
import com.pririrex.minimed.ngpsdk.connect.pump.client.time.service.converter.TimeRecordConverter
import com.pririrex.minimed.ngpsdk.connect.pump.client.time.adjust.TimeAdjustment
import java.util.UUID

/**
 * Has no fields, so the result depends only on the arguments that are passed in.
 */
class CurrentTimeExchangeFactory {

  /**
   * Takes no encryptor, so unlike the secure control factory this builds a plain client.
   * voidConverter fills the request slot because the request type argument is Void.
   */
  fun createCurrentTimeValue(
    bleGattClientInternals: GattClient,
    characteristicFactory: GattObjectFactory,
    currentTimeConverter: TimeRecordConverter,
    voidConverter: VoidConverter
  ): TimeReadCallback {
    // These are the standard Bluetooth ids: 0x1805 is the Current Time Service and 0x2A2B is the
    // Current Time characteristic, both on the Bluetooth base UUID ending 8000-00805F9B34FB.
    val currentTimeCharacteristic = characteristicFactory.createCharacteristicClient(
      bleGattClientInternals,
      UUID.fromString("00001805-0000-1000-8000-00805F9B34FB"),
      UUID.fromString("00002A2B-0000-1000-8000-00805F9B34FB")
    )
    // The same converter serves both the characteristic value and the response.
    return object :
      TypedBleGattClientCharacteristicImpl<TimeAdjustment, Void, TimeAdjustment>(
        currentTimeCharacteristic,
        currentTimeConverter,
        voidConverter,
        currentTimeConverter
      ), TimeReadCallback {}
  }
}
