package com.pririrex.minimed.ngpsdk.securesession.pump.profile.client.sses;

import com.pririrex.minimed.connect.ble.api.gatt.client.GattOperations;

/**
 * GATT client exchange used for secure session establishment.
 * <p>
 * Key points:
 *
 * <ul>
 *     <li>The {@link SecureSessionEstablishmentRequest} is the <i>secure session establishment</i> request/command.
 *     <li>The {@link SecureSessionEstablishmentResponse} is the <i>secure session establishment</i> response/result.
 * </ul>
 */
public interface SecureSessionEstablishmentExchange extends GattOperations<Void, SecureSessionEstablishmentRequest, SecureSessionEstablishmentResponse> {

}
