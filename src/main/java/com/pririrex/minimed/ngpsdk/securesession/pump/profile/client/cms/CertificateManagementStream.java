/*
 * Marker interface giving the certificate-management data stream its own type on top of
 * StreamingExchange.
 */
package com.pririrex.minimed.ngpsdk.securesession.pump.profile.client.cms;

import com.pririrex.minimed.connect.ble.api.gatt.client.exchange.streaming.StreamingExchange;

public interface CertificateManagementStream extends StreamingExchange {
}
