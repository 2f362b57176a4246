/*
 * Sends the application's public key to the pump through the secure control point and turns the
 * pump's answer into a Completable. Each call draws a new exchange ID, wraps it with the key in a
 * SEND_DATA request, executes that request and checks the response. The response must be
 * CONFIRM_DATA, carry the same exchange ID and report VALID_KEY_DATA; anything else ends in
 * ExchangeProtocolException. The atomic counter is the only shared state, so concurrent exchanges
 * get distinct IDs.
 */
package com.pririrex.minimed.ngpsdk.connect.pump.client.ids.impl

import com.pririrex.minimed.connect.ble.api.gatt.client.exchange.ExchangeProtocolException
import com.pririrex.minimed.ngpsdk.connect.pump.client.ids.PublicKeyExchange
import com.pririrex.minimed.ngpsdk.connect.pump.client.ids.impl.model.ConfirmDataSecureControlResponse
import com.pririrex.minimed.ngpsdk.connect.pump.client.ids.impl.model.ConfirmDataStatus
import com.pririrex.minimed.ngpsdk.connect.pump.client.ids.impl.model.SecureControlOpCode
import com.pririrex.minimed.ngpsdk.connect.pump.client.ids.impl.model.SecureControlResponse
import com.pririrex.minimed.ngpsdk.connect.pump.client.ids.impl.model.SendDataSecureControlRequest
import io.reactivex.Completable
import io.reactivex.Single
import java.util.concurrent.atomic.AtomicInteger

internal class PublicKeyExchangeImpl(private val secureControlPoint: SecureControlPoint) : PublicKeyExchange {

    /**
     * Starts at zero, so incrementAndGet hands out 1 for the first exchange, 2 for the second, and
     * so on.
     */
    private val exchangeIdCounter: AtomicInteger = AtomicInteger()

    /**
     * fromCallable defers the increment to subscription time, so each subscription, including a
     * retry, takes a fresh ID.
     */
    private fun getExchangeId(): Single<Int> = Single.fromCallable { exchangeIdCounter.incrementAndGet() }

    override fun exchangePublicKey(publicKeyBytes: ByteArray): Completable {
        return getExchangeId()
            .flatMapCompletable { requestExchangeId -> sendPublicKey(publicKeyBytes, requestExchangeId) }
    }

    private fun sendPublicKey(applicationPublicKey: ByteArray, requestExchangeId: Int): Completable =
        SendDataSecureControlRequest(requestExchangeId, applicationPublicKey).let { request ->
            secureControlPoint.execute(request, true)
                .flatMapCompletable { response -> handleConfirmResponse(request, response) }
        }

    @Suppress("MaxLineLength")
    private fun handleConfirmResponse(
        request: SendDataSecureControlRequest,
        response: SecureControlResponse
    ): Completable = if (response.opCode == SecureControlOpCode.CONFIRM_DATA) {
        (response as ConfirmDataSecureControlResponse).run {
            when {
                // Checked before the status, so a response from another exchange is rejected even
                // if it reports VALID_KEY_DATA.
                request.exchangeId != exchangeId ->
                    Completable.error(ExchangeProtocolException("Request and response exchange IDs do not match"))
                status == ConfirmDataStatus.VALID_KEY_DATA ->
                    Completable.complete()
                else ->
                    Completable.error(ExchangeProtocolException("Key data is rejected by pump"))
            }
        }
    } else {
        Completable.error(ExchangeProtocolException("Unexpected response opcode ${response.opCode}"))
    }
}
