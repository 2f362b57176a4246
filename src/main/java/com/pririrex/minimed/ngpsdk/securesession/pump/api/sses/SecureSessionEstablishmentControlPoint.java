/*
 * Gives the control-point exchanger for secure session establishment a named type, fixing its
 * request and response types so it can be bound and injected on its own.
 */
package com.pririrex.minimed.ngpsdk.securesession.pump.api.sses;

import com.pririrex.minimed.connect.ble.api.gatt.client.exchange.controlpoint.ControlPointExchanger;
import com.pririrex.minimed.ngpsdk.securesession.pump.profile.client.sses.SecureSessionEstablishmentRequest;
import com.pririrex.minimed.ngpsdk.securesession.pump.profile.client.sses.SecureSessionEstablishmentResponse;

public interface SecureSessionEstablishmentControlPoint extends ControlPointExchanger<SecureSessionEstablishmentRequest, SecureSessionEstablishmentResponse> {
}
