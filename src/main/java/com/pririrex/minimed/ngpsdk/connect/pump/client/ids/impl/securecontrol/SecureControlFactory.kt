/*
 * Builds the secure control channel in two layers: first an encrypted, typed GATT characteristic,
 * then a control point exchanger on top of it. The characteristic that createSecureControlValue
 * returns is the kind of input createSecureControlPoint expects. Both methods return anonymous
 * objects with empty bodies, so all behavior comes from the library base classes and only the
 * marker interface is added.
 */
package com.pririrex.minimed.ngpsdk.connect.pump.client.ids.impl.securecontrol

import com.pririrex.minimed.connect.ble.api.gatt.GattObjectFactory
import com.pririrex.minimed.connect.ble.api.gatt.client.GattClient
import com.pririrex.minimed.connect.ble.api.gatt.client.TypedBleGattClientCharacteristicImpl
import com.pririrex.minimed.connect.ble.api.gatt.client.exchange.controlpoint.ControlPointExchangerImpl
import com.pririrex.minimed.connect.ble.api.gatt.converter.builtin.VoidConverter
import com.pririrex.minimed.connect.ble.api.gatt.encryption.GattEncryptor
import com.pririrex.minimed.ngpsdk.connect.pump.client.ids.impl.SecureControlPoint
import com.pririrex.minimed.ngpsdk.connect.pump.client.ids.impl.SecureControlPointExchange
import com.pririrex.minimed.ngpsdk.connect.pump.client.ids.impl.characteristic.SecureControlCharacteristic
import com.pririrex.minimed.ngpsdk.connect.pump.client.ids.impl.converter.SecureControlRequestConverter
import com.pririrex.minimed.ngpsdk.connect.pump.client.ids.impl.converter.SecureControlResponseConverter
import com.pririrex.minimed.ngpsdk.connect.pump.client.ids.impl.model.SecureControlRequest
import com.pririrex.minimed.ngpsdk.connect.pump.client.ids.impl.model.SecureControlResponse
import java.util.UUID

class SecureControlFactory {

  /**
   * The three converters map to the base class type arguments in the same order: voidConverter for
   * the Void value, requestConverter for SecureControlRequest and responseConverter for
   * SecureControlResponse.
   */
  fun createSecureControlValue(
    gattCharacteristicFactory: GattObjectFactory,
    gattEncryptionProvider: GattEncryptor,
    bleGattClient: GattClient,
    voidConverter: VoidConverter,
    requestConverter: SecureControlRequestConverter,
    responseConverter: SecureControlResponseConverter
  ): SecureControlCharacteristic {
    // Uses createEncryptedGatt with the supplied encryptor, unlike the plain
    // createCharacteristicClient in the other factories. The service id comes from this class's
    // companion, and the characteristic id comes from SecureControlCharacteristic.
    val secureControlCharacteristic = gattCharacteristicFactory
      .createEncryptedGatt(
        bleGattClient,
        serviceUuid,
        SecureControlCharacteristic.uuid,
        gattEncryptionProvider
      )
    return object :
      TypedBleGattClientCharacteristicImpl<Void, SecureControlRequest, SecureControlResponse>(
        secureControlCharacteristic,
        voidConverter,
        requestConverter,
        responseConverter
      ), SecureControlCharacteristic {}
  }

  fun createSecureControlPoint(
    secureControlChar: SecureControlCharacteristic,
    responseTransformer: SecureControlPointExchange
  ): SecureControlPoint {

    // Pairs the characteristic with the response transformer, and gives the exchanger a fixed
    // label string.
    return object :
      ControlPointExchangerImpl<SecureControlRequest, SecureControlResponse>(
        secureControlChar,
        responseTransformer,
        "SecureControlPoint"
      ), SecureControlPoint {}
  }

  companion object {
    /**
     * Kept on the companion as one shared constant. It uses the same vendor suffix as the NOS port
     * ids.
     */
    val serviceUuid: UUID = UUID.fromString("00000100-0000-1000-0000-009132591325")
  }
}
