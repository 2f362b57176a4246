/*
 * Binds the GattOperations type parameters to Void, CertificateManagementRequest and
 * CertificateManagementResponse for the certificate-management profile.
 */
package com.pririrex.minimed.ngpsdk.securesession.pump.profile.client.cms;

import com.pririrex.minimed.connect.ble.api.gatt.client.GattOperations;

public interface CertificateManagementOperation extends
    GattOperations<Void, CertificateManagementRequest, CertificateManagementResponse> {
}
