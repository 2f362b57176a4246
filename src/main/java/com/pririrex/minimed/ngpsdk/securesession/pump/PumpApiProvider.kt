/*
 * Chooses between real and simulated pump APIs using a flag fixed at construction, and also
 * exposes a default timeout. Each selector receives both implementations as Dagger Lazy values and
 * calls get only on the chosen one, so this call never creates the other.
 */
package com.pririrex.minimed.ngpsdk.securesession.pump

import com.pririrex.minimed.ngpsdk.securesession.pump.api.cms.CertificateManagementPumpApi
import com.pririrex.minimed.ngpsdk.securesession.pump.api.cms.CertificateManagementPumpApiImpl
import com.pririrex.minimed.ngpsdk.securesession.pump.api.cms.CertificateManagementStubPumpApi
import com.pririrex.minimed.ngpsdk.securesession.pump.api.sses.NoOpSecureSession
import com.pririrex.minimed.ngpsdk.securesession.pump.api.sses.SecureSessionEstablishmentPumpApi
import com.pririrex.minimed.ngpsdk.securesession.pump.api.sses.SecureSessionEstablishmentPumpApiImpl
import dagger.Lazy

class PumpApiProvider(
    private val usePumpSimulation: Boolean,
    val defaultTimeoutSeconds: Int
) {

    fun selectPumpApi(
        pumpApi: Lazy<SecureSessionEstablishmentPumpApiImpl>,
        simulatedPumpApi: Lazy<NoOpSecureSession>
    ): SecureSessionEstablishmentPumpApi {
        // When simulation is on, the no-op secure session is returned in place of the real
        // establishment API.
        return if (usePumpSimulation) {
            simulatedPumpApi.get()
        } else {
            pumpApi.get()
        }
    }

    fun selectCertificateManagementPumpApi(
        pumpApi: Lazy<CertificateManagementPumpApiImpl>,
        simulatedPumpApi: Lazy<CertificateManagementStubPumpApi>
    ): CertificateManagementPumpApi {
        return if (usePumpSimulation) {
            simulatedPumpApi.get()
        } else {
            pumpApi.get()
        }
    }

    /**
     * Returns the same value as the public defaultTimeoutSeconds property.
     */
    fun getTimeoutSeconds(): Int {
        return defaultTimeoutSeconds
    }
}
