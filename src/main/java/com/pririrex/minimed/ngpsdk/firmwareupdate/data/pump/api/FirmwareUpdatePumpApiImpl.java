package com.pririrex.minimed.ngpsdk.firmwareupdate.data.pump.api;

import com.pririrex.minimed.common.clock.ElapsedClock;
import com.pririrex.minimed.connect.ble.api.gatt.client.exchange.ExchangeProtocolException;
import com.pririrex.minimed.connect.ble.api.gatt.client.exchange.controlpoint.ControlPointEvent;
import com.pririrex.minimed.connect.ble.api.gatt.client.exchange.streaming.GattStreamWriteEvent;
import com.pririrex.minimed.connect.ble.api.gatt.client.exchange.streaming.StreamEvent;
import com.pririrex.minimed.connect.ble.api.gatt.streaming.WriterStatistics;
import com.pririrex.minimed.ngpsdk.firmwareupdate.data.pump.profile.client.fus.FirmwareUpdateErrorCode;
import com.pririrex.minimed.ngpsdk.firmwareupdate.data.pump.profile.client.fus.FirmwareUpdateOpCode;
import com.pririrex.minimed.ngpsdk.firmwareupdate.data.pump.profile.client.fus.FirmwareUpdateRequest;
import com.pririrex.minimed.ngpsdk.firmwareupdate.data.pump.profile.client.fus.FirmwareUpdateResponse;
import com.pririrex.minimed.ngpsdk.firmwareupdate.data.pump.profile.client.fus.FirmwareUpdateResponseCode;

import io.reactivex.a_2;
import io.reactivex.ab;
import io.reactivex.e_2;
import io.reactivex.x;

import java.util.Objects;

/**
 * Firmware Update service implementation.
 *
 * @see FirmwareUpdatePumpApi
 */
public class FirmwareUpdatePumpApiImpl implements FirmwareUpdatePumpApi {

    private final FirmwareUpdateExchange exchange;
    private final FirmwareUpdateControlPoint controlPoint;
    private final ElapsedClock clock;
    private final Integer maxAttempts;

    /* package */ FirmwareUpdatePumpApiImpl(FirmwareUpdateExchange exchange,
                                            FirmwareUpdateControlPoint controlPoint,
                                            ElapsedClock clock,
                                            Integer maxAttempts) {
        this.exchange = exchange;
        this.controlPoint = controlPoint;
        this.clock = clock;
        this.maxAttempts = maxAttempts;
    }

    /**
     * REQUEST_SENT and RESPONSE_RECEIVED are the only event types mapped; any other type errors
     * the confirm stream.
     */
    private static ConfirmUpdateStage toConfirmStage(ControlPointEvent<FirmwareUpdateResponse> event) {
        switch (event.getType()) {
            case REQUEST_SENT:
                return ConfirmUpdateStage.REQUESTED;
            case RESPONSE_RECEIVED:
                return ConfirmUpdateStage.CONFIRMED;
            default:
                throw new IllegalArgumentException("Event type is not supported: " + event.getType());
        }
    }

    /**
     * Non-STATISTICS events are dropped as empty flows, so subscribers see only progress. Example:
     * a 1000-byte image with 250 bytes sent gives an event of total 1000 and sent 250.
     */
    private org.a.b<PumpFirmwareEvent> toStatistics(byte[] source, GattStreamWriteEvent<FirmwareUpdateResponse> event) {
        int totalSize = source.length;
        long timeStamp = clock.elapsedRealtime();
        if (event.type == GattStreamWriteEvent.Type.STATISTICS) {
            // A STATISTICS event is required to carry statistics; a null here fails the download
            // stream with a NullPointerException.
            WriterStatistics statistics = Objects.requireNonNull(event.statistics);
            return io.reactivex.h.a(new PumpFirmwareEvent(timeStamp, totalSize, statistics.bytesSent));
        } else {
            return io.reactivex.h.c();
        }
    }

    private org.a.b<PumpFirmwareEvent> streamStatistics(byte[] payloadSource,
                                                        io.reactivex.h<GattStreamWriteEvent<FirmwareUpdateResponse>> stream) {
        return stream.a((io.reactivex.c.g<GattStreamWriteEvent<FirmwareUpdateResponse>, org.a.b<PumpFirmwareEvent>>) (next) -> toStatistics(payloadSource, next));
    }

    /**
     * Only OPERATION_NOT_COMPLETED marks a rejection by the pump; any other control point error
     * passes through unchanged.
     */
    private static boolean isOperationNotCompleted(Throwable t) {
        return (t instanceof FirmwareUpdateControlPointError)
            && ((FirmwareUpdateControlPointError) t).getResponseCode() == FirmwareUpdateResponseCode.OPERATION_NOT_COMPLETED;
    }

    private static byte[] extractPayload(StreamEvent event) {
        return event.data;
    }

    /**
     * Retryable BLE failures are wrapped so callers see a pump-level exchange error; all other
     * errors are rethrown as they are.
     */
    private static e_2 cancelError(Throwable raw) {
        Throwable source;
        if (BleExceptionChecker.isRetryable(raw)) {
            source = new ExchangeProtocolException("Pump error while cancelling update", raw);
        } else {
            source = raw;
        }

        return a_2.a(source);
    }

    private io.reactivex.l<GattStreamWriteEvent<FirmwareUpdateResponse>, PumpFirmwareEvent> statisticsTransformer(byte[] source) {
        return (stream) ->  streamStatistics(source, stream);
    }

    /**
     * Checked before the retryable test, so a pump rejection always surfaces as
     * FirmwareUpdateNotConfirmedException with the pump's error code.
     */
    private static Throwable confirmError(Throwable raw) {
        if (isOperationNotCompleted(raw)) {

            FirmwareUpdateErrorCode errorCode = ((FirmwareUpdateControlPointError) raw).getErrorCode();
            return new FirmwareUpdateNotConfirmedException(errorCode);
        }

        if (BleExceptionChecker.isRetryable(raw)) {
            return new ExchangeProtocolException("Pump error while confirming update", raw);
        }

        return raw;
    }

    private static org.a.b<PumpFirmwareEvent> downloadError(Throwable raw) {
        org.a.b<PumpFirmwareEvent> receiver;
        if (BleExceptionChecker.isRetryable(raw)) {
            receiver = io.reactivex.h.b(new ExchangeProtocolException("Pump error while downloading package", raw));
        } else {
            receiver = io.reactivex.h.b(raw);
        }

        return receiver;
    }

    private static ab<byte[]> statusError(Throwable raw) {
        ab<byte[]> receiver;

        if (BleExceptionChecker.isRetryable(raw)) {
            receiver = x.b(new ExchangeProtocolException("Pump error while getting status", raw));
        } else {
            receiver = x.b(raw);
        }

        return receiver;
    }

    @Override
    public a_2 reset() {
        return exchange.connect();
    }

    @Override
    public io.reactivex.h<PumpFirmwareEvent> download(byte[] payloadSource) {
        FirmwareUpdateRequest request = new FirmwareUpdateRequest(FirmwareUpdateOpCode.DOWNLOAD);

        // The same maxAttempts value bounds retries for download and status. The statistics
        // mapping runs before error mapping, so failures there are wrapped as well.
        return exchange.send(request, payloadSource, maxAttempts, true)
            .a(statisticsTransformer(payloadSource))
            .j(FirmwareUpdatePumpApiImpl::downloadError);

    }

    @Override
    public x<byte[]> getStatus() {
        FirmwareUpdateRequest request = new FirmwareUpdateRequest(FirmwareUpdateOpCode.GET_STATUS);

        return exchange.receive(request, maxAttempts, true)
            .e(FirmwareUpdatePumpApiImpl::extractPayload)
            .g(FirmwareUpdatePumpApiImpl::statusError);
    }

    @Override
    public io.reactivex.h<ConfirmUpdateStage> confirm() {
        FirmwareUpdateRequest request = new FirmwareUpdateRequest(FirmwareUpdateOpCode.CONFIRM);

        // The confirm stream emits one stage per control point event, first REQUESTED and then
        // CONFIRMED, before it completes.
        return controlPoint.startRequest(request, false)
            .i(FirmwareUpdatePumpApiImpl::toConfirmStage)
            .j((Throwable throwable) -> io.reactivex.h.b(confirmError(throwable)));
    }

    @Override
    public a_2 cancel() {
        // The response is ignored; only whether the request completes or fails matters.
        return controlPoint.execute(new FirmwareUpdateRequest(FirmwareUpdateOpCode.CANCEL), false)
            .d()
            .a((io.reactivex.c.g<Throwable, e_2>) FirmwareUpdatePumpApiImpl::cancelError);
    }
}
