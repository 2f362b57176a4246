package com.pririrex.minimed.ngpsdk.securesession.pump.api.sses

import com.pririrex.minimed.common.clock.ElapsedClock
import com.pririrex.minimed.common.scheduler.RealTimeScheduler
import com.pririrex.minimed.connect.ble.api.gatt.client.exchange.controlpoint.ControlPointExchangerImpl
import com.pririrex.minimed.connect.ble.api.gatt.client.exchange.streaming.GattStreamExchangeImpl
import com.pririrex.minimed.connect.ble.api.gatt.client.exchange.streaming.MtuSizeProvider
import com.pririrex.minimed.connect.ble.api.gatt.client.exchange.streaming.StreamReader
import com.pririrex.minimed.connect.ble.api.gatt.client.exchange.streaming.StreamWriter
import com.pririrex.minimed.connect.ble.api.gatt.client.exchange.streaming.StreamingChannel
import com.pririrex.minimed.connect.ble.api.gatt.client.exchange.streaming.StreamingStatus
import com.pririrex.minimed.connect.ble.api.gatt.streaming.Reader2
import com.pririrex.minimed.connect.ble.api.gatt.streaming.Writer
import com.pririrex.minimed.ngpsdk.securesession.pump.profile.client.sses.SecureSessionEstablishmentExchange
import com.pririrex.minimed.ngpsdk.securesession.pump.profile.client.sses.SecureSessionEstablishmentRequest
import com.pririrex.minimed.ngpsdk.securesession.pump.profile.client.sses.SecureSessionEstablishmentResponse
import com.pririrex.minimed.ngpsdk.securesession.pump.profile.client.sses.SecureSessionEstablishmentStream

/**
 * SecureSessionFactory provides a methods to create instances of
 * [SecureSessionEstablishmentControlPoint] and [SecureSessionEstablishmentStreamingApi] exchange
 * types.
 */
class SecureSessionFactory {

    /**
     * Creates [StreamReader] that can received streaming data from a [SecureSessionEstablishmentStream]
     * characteristic
     * @param gattStreamReaderApi the base streaming Gatt interface.
     * @param secureSessionEstablishmentDataChar secure session data exchange.
     * @return [StreamReader] that can received streaming data from a [SecureSessionEstablishmentStream]
     */
    fun createSecureSessionStreamReader(
        gattStreamReaderApi: Reader2,
        secureSessionEstablishmentDataChar: SecureSessionEstablishmentStream
    ): StreamReader {
        // A new StreamingChannel wraps the secure session data characteristic on every call, so
        // readers from separate calls share no channel state. The name distinguishes this reader
        // from the certificate management reader and from the writer below.
        return StreamReader(
            StreamingChannel(secureSessionEstablishmentDataChar),
            gattStreamReaderApi,
            "SecureSessionGattStreamReader"
        )
    }

    /**
     * Creates [StreamWriter] that can be used to write streaming data to a
     * [SecureSessionEstablishmentStream] characteristic
     * @param gattStreamWriterApi the base streaming Gatt interface.
     * @param secureSessionEstablishmentDataChar secure session data exchange.
     * @return [StreamWriter] that can be used to write to a
     * [SecureSessionEstablishmentStream] characteristic
     */
    fun createSecureSessionStreamWriter(
        gattStreamWriterApi: Writer,
        secureSessionEstablishmentDataChar: SecureSessionEstablishmentStream
    ): StreamWriter {
        // This writer gets its own StreamingChannel over the same characteristic as the reader,
        // not the reader's instance. Sending and receiving stay separate objects until a
        // transaction combines them.
        return StreamWriter(
            StreamingChannel(secureSessionEstablishmentDataChar),
            gattStreamWriterApi,
            "SecureSessionGattStreamWriter"
        )
    }

    /**
     * Creates [SecureSessionEstablishmentControlPoint] that can be used to run control point based
     * operations against a [SecureSessionEstablishmentExchange].
     * @param characteristic the control point characteristic.
     * @param responseTransformer to transform from the response bytes into a model response class
     */
    fun createSecureSessionControlPoint(
        characteristic: SecureSessionEstablishmentExchange,
        responseTransformer: SecureSessionEstablishmentControlPointImpl
    ): SecureSessionEstablishmentControlPoint {
        // The arguments are positional and must follow the constructor order, characteristic first
        // and responseTransformer second. The implementation class is internal, so callers outside
        // the module can only reach it through the SecureSessionEstablishmentControlPoint
        // interface returned here. A new exchanger is created on each call.
        return SecureSessionControlPointImpl(characteristic, responseTransformer)
    }

    /**
     * Creates [SecureSessionEstablishmentStreamingApi] that can perform a secure session
     * establishment transaction.
     */
    fun createSecureSessionTransaction(
        controlPointChar: SecureSessionEstablishmentExchange,
        gattStreamReader: StreamReader,
        gattStreamWriter: StreamWriter,
        connectionMtuSizeProvider: MtuSizeProvider,
        connectionStateProvider: StreamingStatus,
        realTimeProvider: ElapsedClock,
        responseTransformer: SseResponseTransformer,
        realTimeScheduler: RealTimeScheduler
    ): SecureSessionEstablishmentStreamingApi {
        // All arguments are passed by name into SecureSessionTransactionImpl and on to
        // GattStreamExchangeImpl with the label "SecureSessionEstablishmentTransaction". Callers
        // get only the SecureSessionEstablishmentStreamingApi view. The reader and writer should
        // come from createSecureSessionStreamReader and createSecureSessionStreamWriter for the
        // same characteristic, because the exchange drives both against one control point.
        return SecureSessionTransactionImpl(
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
     * A [SecureSessionEstablishmentControlPoint] implementation exchange type.
     */
    internal class SecureSessionControlPointImpl(
        private val characteristic: SecureSessionEstablishmentExchange,
        private val responseTransformer: SecureSessionEstablishmentControlPointImpl
    ) :
        ControlPointExchangerImpl<SecureSessionEstablishmentRequest, SecureSessionEstablishmentResponse>(
            characteristic,
            responseTransformer,
            "SecureSessionEstablishmentControlPoint"
        ),
        SecureSessionEstablishmentControlPoint

    /**
     * A [SecureSessionEstablishmentStreamingApi] implementation exchange type.
     */
    class SecureSessionTransactionImpl(
        private val controlPointChar: SecureSessionEstablishmentExchange,
        private val gattStreamReader: StreamReader,
        private val gattStreamWriter: StreamWriter,
        private val connectionMtuSizeProvider: MtuSizeProvider,
        private val connectionStateProvider: StreamingStatus,
        private val realTimeProvider: ElapsedClock,
        private val responseTransformer: SseResponseTransformer,
        private val realTimeScheduler: RealTimeScheduler
    ) :
        GattStreamExchangeImpl<SecureSessionEstablishmentRequest, SecureSessionEstablishmentResponse>(
            controlPointChar,
            gattStreamReader,
            gattStreamWriter,
            connectionMtuSizeProvider,
            connectionStateProvider,
            realTimeProvider,
            responseTransformer,
            realTimeScheduler,
            "SecureSessionEstablishmentTransaction"
        ),
        SecureSessionEstablishmentStreamingApi

    /**
     * The companion object is empty. It lets companion extensions be attached to
     * SecureSessionFactory from elsewhere, and it holds no state of its own.
     */
    companion object
}
