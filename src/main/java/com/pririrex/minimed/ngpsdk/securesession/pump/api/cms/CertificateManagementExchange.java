package com.pririrex.minimed.ngpsdk.securesession.pump.api.cms;

import com.pririrex.minimed.connect.ble.api.gatt.client.exchange.streaming.GattStreamExchange;
import com.pririrex.minimed.ngpsdk.securesession.pump.profile.client.cms.CertificateManagementRequest;
import com.pririrex.minimed.ngpsdk.securesession.pump.profile.client.cms.CertificateManagementResponse;

/** Specializes {@link GattStreamExchange GATT Stream Exchange} to work with {@link CertificateManagementRequest} payload.
 */
public interface CertificateManagementExchange extends GattStreamExchange<CertificateManagementRequest, CertificateManagementResponse> {
}
