package com.pririrex.minimed.ngpsdk.firmwareupdate.data.pump.api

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
import com.pririrex.minimed.ngpsdk.firmwareupdate.data.pump.profile.client.fus.FirmwareUpdateControlPointCharacteristic
import com.pririrex.minimed.ngpsdk.firmwareupdate.data.pump.profile.client.fus.FirmwareUpdateRequest
import com.pririrex.minimed.ngpsdk.firmwareupdate.data.pump.profile.client.fus.FirmwareUpdateResponse
import com.pririrex.minimed.ngpsdk.firmwareupdate.data.pump.profile.client.fus.FirmwareUpdateStreaming
import dagger.Lazy

/**
 * Factory.
 */
class PumpFirmwareUpdateFactory(
    private val usePumpSimulation: Boolean,
    val defaultTimeoutSeconds: Int
) {
    /**
     * Creates a stream reader for reading firmware data.
     *
     * @param gattStreamReaderApi The API for reading streams from a GATT client.
     * @param firmwareUpdateDataChar The characteristic for accessing firmware update data.
     *
     * @return A [StreamReader] instance configured for reading firmware data.
     */
    fun createStreamReader(
        gattStreamReaderApi: Reader2,
        firmwareUpdateDataChar: FirmwareUpdateStreaming
    ): StreamReader {
        // Each call wraps the characteristic in a new channel, so the reader and the writer do not
        // share one channel object even when given the same characteristic.
        val fusGattStreamingChannel = StreamingChannel(firmwareUpdateDataChar)
        // The fixed name passed here tags this reader, keeping it apart from the writer built on
        // the same characteristic.
        return StreamReader(
            fusGattStreamingChannel,
            gattStreamReaderApi,
            "FirmwareUpdateGattStreamReader"
        )
    }

    /**
     * Creates a stream writer for writing firmware data.
     *
     * @param gattStreamWriterApi The API for writing streams to a GATT client.
     * @param firmwareUpdateDataChar The characteristic for accessing firmware update data.
     *
     * @return A [StreamWriter] instance configured for writing firmware data.
     */
    fun createStreamWriter(
        gattStreamWriterApi: Writer,
        firmwareUpdateDataChar: FirmwareUpdateStreaming
    ): StreamWriter {
        // A separate channel from the reader's one is built over the same data characteristic; the
        // writer and the reader each hold their own.
        val fusGattStreamingChannel = StreamingChannel(firmwareUpdateDataChar)
        // The name given here marks this stream as the writer side of the firmware data transfer.
        return StreamWriter(
            fusGattStreamingChannel,
            gattStreamWriterApi,
            "FirmwareUpdateGattStreamWriter"
        )
    }

    /**
     * Creates a control point exchange using the provided parameters.
     *
     * @param characteristic The characteristic used for the exchange.
     * @param responseTransformer The transformer used to handle responses.
     *
     * @return A [FirmwareUpdateControlPoint] instance for the firmware update control point.
     */
    fun createControlPointExchange(
        characteristic: FirmwareUpdateControlPointCharacteristic,
        responseTransformer: FirmwareUpdateResponseTransformer
    ): FirmwareUpdateControlPoint {
        // The private subclass adds no behaviour; it only joins the generic control point
        // exchanger to the firmware update interface, so callers see just that interface.
        return FirmwareUpdateControlPointExchange(characteristic, responseTransformer)
    }

    /**
     * Creates a pump API, the simulated one when pump simulation is enabled.
     *
     * @param pumpApi The API for interacting with the firmware update pump.
     * @param simulatedPumpApi The simulated pump API.
     *
     * @return A [FirmwareUpdatePumpApi] instance for interacting with the pump.
     */
    fun createPumpApi(
        pumpApi: Lazy<FirmwareUpdatePumpApiImpl>,
        simulatedPumpApi: Lazy<SimulatedFirmwareUpdatePump>
    ): FirmwareUpdatePumpApi {
        // Only the chosen implementation is obtained from its Lazy, so the other one is never
        // created by this call. The simulation flag is fixed at construction, so every call from
        // one factory picks the same side.
        return if (usePumpSimulation) simulatedPumpApi.get() else pumpApi.get()
    }

    /**
     * Creates a transaction exchange.
     *
     * @param controlPointChar The control point characteristic.
     * @param gattStreamReader The stream reader for reading data.
     * @param gattStreamWriter The stream writer for writing data.
     * @param connectionMtuSizeProvider Provider for the connection MTU size.
     * @param connectionStateProvider Provider for the connection state.
     * @param realTimeProvider Provider for real-time data.
     * @param responseTransformer The transformer for handling responses.
     * @param realTimeScheduler Scheduler for real-time operations.
     *
     * @return A [FirmwareUpdateExchange] instance for managing transactions.
     */
    fun createTransactionExchange(
        controlPointChar: FirmwareUpdateControlPointCharacteristic,
        gattStreamReader: StreamReader,
        gattStreamWriter: StreamWriter,
        connectionMtuSizeProvider: MtuSizeProvider,
        connectionStateProvider: StreamingStatus,
        realTimeProvider: ElapsedClock,
        responseTransformer: FirmwareUpdateResponseHandler,
        realTimeScheduler: RealTimeScheduler
    ): FirmwareUpdateExchange {
        // The exchange joins the control point with both stream directions, the MTU size, the
        // connection state, the clock and the scheduler. Arguments are passed on in the same order
        // the base class takes them, and several share related types, so keep that order when
        // changing the signature.
        return FirmwareUpdateTransactionExchange(
            controlPointChar,
            gattStreamReader,
            gattStreamWriter,
            connectionMtuSizeProvider,
            connectionStateProvider,
            realTimeProvider,
            responseTransformer,
            realTimeScheduler
        )
    }

    /**
     * Internal.
     */
    private class FirmwareUpdateControlPointExchange(
        characteristic: FirmwareUpdateControlPointCharacteristic,
        responseTransformer: FirmwareUpdateResponseTransformer
    ) : ControlPointExchangerImpl<FirmwareUpdateRequest, FirmwareUpdateResponse>(
        characteristic,
        responseTransformer,
        "FirmwareUpdateControlPoint"
    ),
        FirmwareUpdateControlPoint

    /**
     * Internal.
     */
    private class FirmwareUpdateTransactionExchange(
        controlPointChar: FirmwareUpdateControlPointCharacteristic,
        gattStreamReader: StreamReader,
        gattStreamWriter: StreamWriter,
        connectionMtuSizeProvider: MtuSizeProvider,
        connectionStateProvider: StreamingStatus,
        realTimeProvider: ElapsedClock,
        responseTransformer: FirmwareUpdateResponseHandler,
        realTimeScheduler: RealTimeScheduler
    ) : GattStreamExchangeImpl<FirmwareUpdateRequest, FirmwareUpdateResponse>(
        controlPointChar,
        gattStreamReader,
        gattStreamWriter,
        connectionMtuSizeProvider,
        connectionStateProvider,
        realTimeProvider,
        responseTransformer,
        realTimeScheduler,
        "FirmwareUpdateTransaction"
    ),
        FirmwareUpdateExchange

    /**
     * The empty companion object gives the class a place for extension functions declared
     * elsewhere.
     */
    companion object
}
