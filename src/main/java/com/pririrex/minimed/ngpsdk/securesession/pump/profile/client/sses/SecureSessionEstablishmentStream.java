package com.pririrex.minimed.ngpsdk.securesession.pump.profile.client.sses;

import com.pririrex.minimed.connect.ble.api.gatt.client.exchange.streaming.StreamingExchange;

/**
 * Streaming exchange used during secure session establishment.
 */
public interface SecureSessionEstablishmentStream extends StreamingExchange {

}
