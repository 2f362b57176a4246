/*
 * Ties the generic GATT streaming exchange to the secure session establishment request and
 * response types; the send and receive calls that acceptSession uses come from GattStreamExchange.
 */
package com.pririrex.minimed.ngpsdk.securesession.pump.api.sses;

import com.pririrex.minimed.connect.ble.api.gatt.client.exchange.streaming.GattStreamExchange;
import com.pririrex.minimed.ngpsdk.securesession.pump.profile.client.sses.SecureSessionEstablishmentRequest;
import com.pririrex.minimed.ngpsdk.securesession.pump.profile.client.sses.SecureSessionEstablishmentResponse;

public interface SecureSessionEstablishmentStreamingApi extends
        GattStreamExchange<SecureSessionEstablishmentRequest, SecureSessionEstablishmentResponse> {

}
