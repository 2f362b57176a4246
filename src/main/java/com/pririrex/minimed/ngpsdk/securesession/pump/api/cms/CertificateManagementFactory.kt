package com.pririrex.minimed.ngpsdk.securesession.pump.api.cms

import com.pririrex.minimed.common.clock.ElapsedClock
import com.pririrex.minimed.common.scheduler.RealTimeScheduler
import com.pririrex.minimed.connect.ble.api.gatt.client.exchange.streaming.GattStreamExchangeImpl
import com.pririrex.minimed.connect.ble.api.gatt.client.exchange.streaming.MtuSizeProvider
import com.pririrex.minimed.connect.ble.api.gatt.client.exchange.streaming.StreamReader
import com.pririrex.minimed.connect.ble.api.gatt.client.exchange.streaming.StreamWriter
import com.pririrex.minimed.connect.ble.api.gatt.client.exchange.streaming.StreamingChannel
import com.pririrex.minimed.connect.ble.api.gatt.client.exchange.streaming.StreamingStatus
import com.pririrex.minimed.connect.ble.api.gatt.streaming.Reader2
import com.pririrex.minimed.connect.ble.api.gatt.streaming.Writer
import com.pririrex.minimed.ngpsdk.securesession.pump.profile.client.cms.CertificateManagementOperation
import com.pririrex.minimed.ngpsdk.securesession.pump.profile.client.cms.CertificateManagementRequest
import com.pririrex.minimed.ngpsdk.securesession.pump.profile.client.cms.CertificateManagementResponse
import com.pririrex.minimed.ngpsdk.securesession.pump.profile.client.cms.CertificateManagementStream

/**
 * CertificateManagementFactory provides methods to create [StreamReader], [StreamWriter]
 * and [CertificateManagementExchange] instances for certificate management operations.
 */
class CertificateManagementFactory {

    /**
     * Creates a StreamReader that can receive data from the server
     *
     * @param gattStreamReaderApi [Reader] for the certificate management data characteristic
     * @param certificateManagementDataChar characteristic for the certificate data
     * @return [StreamReader] for the certificate management exchange
     */
    fun createCertificateStreamReader(
        gattStreamReaderApi: Reader2,
        certificateManagementDataChar: CertificateManagementStream
    ): StreamReader {
        // A fresh StreamingChannel is built on every call, even for the same characteristic, so
        // two calls give two readers that share nothing but the characteristic. The name string is
        // the only thing here that sets this reader apart from other StreamReader instances, so
        // keep it distinct from the writer's name.
        return StreamReader(
            StreamingChannel(certificateManagementDataChar),
            gattStreamReaderApi,
            "CertificateGattStreamReader"
        )
    }

    /**
     * Creates a StreamWriter that can send data to the server
     *
     * @param gattStreamWriterApi [Writer] for the certificate management data characteristic
     * @param certificateManagementDataChar characteristic for the certificate data
     * @return [StreamWriter] for the certificate management exchange
     */
    fun createCertificateStreamWriter(
        gattStreamWriterApi: Writer,
        certificateManagementDataChar: CertificateManagementStream
    ): StreamWriter {
        // Like the reader, the writer wraps its own new StreamingChannel around the same
        // characteristic. The reader and writer stay independent objects that meet only in the
        // transaction that takes both. The name string labels this writer apart from the reader.
        return StreamWriter(
            StreamingChannel(certificateManagementDataChar),
            gattStreamWriterApi,
            "CertificateGattStreamWriter"
        )
    }

    /**
     * Creates [CertificateManagementExchange] that can perform a certificate management transaction
     *
     * @param controlPointChar the [CertificateManagementOperation] to perform control point operations
     * @param gattStreamReader [StreamReader] that can receive the response data
     * @param gattStreamWriter [StreamWriter] that can be used to send data to the server
     * @param connectionMtuSizeProvider [MtuSizeProvider] that can provide the MTU value for the connection
     * @param connectionStateProvider [StreamingStatus] that can provide the connection state
     * @param realTimeProvider [ElapsedClock] that can provide the real time
     * @param responseTransformer [CertificateManagementResponseHandler] that can transform the response
     * @param realTimeScheduler [RealTimeScheduler] that can provide the real time scheduler
     * @return [CertificateManagementExchange] that can perform a certificate management transaction
     */
    fun createCertificateTransaction(
        controlPointChar: CertificateManagementOperation,
        gattStreamReader: StreamReader,
        gattStreamWriter: StreamWriter,
        connectionMtuSizeProvider: MtuSizeProvider,
        connectionStateProvider: StreamingStatus,
        realTimeProvider: ElapsedClock,
        responseTransformer: CertificateManagementResponseHandler,
        realTimeScheduler: RealTimeScheduler
    ): CertificateManagementExchange {
        // Every argument is forwarded unchanged to the transaction implementation, which passes
        // them straight to GattStreamExchangeImpl. The reader and writer given here should
        // therefore be the pair built for the same certificate data characteristic. The control
        // point, reader and writer are held for the life of the returned exchange and are not
        // copied.
        return CertificateManagementTransactionImpl(
            controlPointChar = controlPointChar,
            gattStreamReader = gattStreamReader,
            gattStreamWriter = gattStreamWriter,
            connectionMtuSizeProvider = connectionMtuSizeProvider,
            connectionStateProvider = connectionStateProvider,
            realTimeProvider = realTimeProvider,
            responseTransformer = responseTransformer,
            realTimeScheduler = realTimeScheduler
        )
    }

    /**
     * Implementation of [CertificateManagementExchange] used to perform a Certificate Transaction
     */
    class CertificateManagementTransactionImpl(
        private val controlPointChar: CertificateManagementOperation,
        private val gattStreamReader: StreamReader,
        private val gattStreamWriter: StreamWriter,
        private val connectionMtuSizeProvider: MtuSizeProvider,
        private val connectionStateProvider: StreamingStatus,
        private val realTimeProvider: ElapsedClock,
        private val responseTransformer: CertificateManagementResponseHandler,
        private val realTimeScheduler: RealTimeScheduler
    ) :
        GattStreamExchangeImpl<CertificateManagementRequest, CertificateManagementResponse>(
            controlPointChar,
            gattStreamReader,
            gattStreamWriter,
            connectionMtuSizeProvider,
            connectionStateProvider,
            realTimeProvider,
            responseTransformer,
            realTimeScheduler,
            "CertificateManagementTransaction"
        ), CertificateManagementExchange

    /**
     * The companion object is empty. It exists so that companion extensions can be declared on
     * CertificateManagementFactory from elsewhere, and any behaviour it carries comes from those
     * extensions.
     */
    companion object
}
