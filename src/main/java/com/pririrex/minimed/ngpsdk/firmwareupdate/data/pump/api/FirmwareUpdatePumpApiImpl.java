/*
 * Turns the pump firmware update steps into RxJava streams. reset connects the exchange, download
 * streams the image and reports progress, and getStatus reads a raw status payload, all through
 * FirmwareUpdateExchange. confirm and cancel instead go through the control point. Each public
 * method ends with onErrorResumeNext: errors that BleExceptionChecker calls retryable are wrapped
 * in an ExchangeProtocolException naming the operation, and other errors pass on unchanged.
 * confirm also turns a pump rejection into FirmwareUpdateNotConfirmedException.
 */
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

import io.reactivex.Completable;
import io.reactivex.SingleSource;
import io.reactivex.CompletableSource;
import io.reactivex.Single;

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
    /**
     * Attempt count passed to the exchange by download and getStatus; confirm and cancel do not
     * use it.
     */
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
     * Maps the control point's two event types onto confirm stages. Any other type throws, which
     * inside map ends the confirm stream; the error is then run through confirmError like any
     * other failure.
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
     * Only STATISTICS events yield a progress event; every other event is dropped through an empty
     * Flowable. Example: a 1000-byte image with statistics reporting 250 bytes sent gives
     * PumpFirmwareEvent(now, 1000, 250). The clock is read as each event is mapped, so the time
     * stamp marks its arrival here.
     */
    private org.reactivestreams.Publisher<PumpFirmwareEvent> toStatistics(byte[] source, GattStreamWriteEvent<FirmwareUpdateResponse> event) {
        int totalSize = source.length;
        long timeStamp = clock.elapsedRealtime();
        if (event.type == GattStreamWriteEvent.Type.STATISTICS) {
            // A STATISTICS event without statistics fails the download stream with a
            // NullPointerException rather than emitting progress with no byte count.
            WriterStatistics statistics = Objects.requireNonNull(event.statistics);
            return io.reactivex.Flowable.just(new PumpFirmwareEvent(timeStamp, totalSize, statistics.bytesSent));
        } else {
            return io.reactivex.Flowable.empty();
        }
    }

    private org.reactivestreams.Publisher<PumpFirmwareEvent> streamStatistics(byte[] payloadSource,
                                                        io.reactivex.Flowable<GattStreamWriteEvent<FirmwareUpdateResponse>> stream) {
        // concatMap keeps progress events in the order the writer reported them.
        return stream.concatMap((io.reactivex.functions.Function<GattStreamWriteEvent<FirmwareUpdateResponse>, org.reactivestreams.Publisher<PumpFirmwareEvent>>) (next) -> toStatistics(payloadSource, next));
    }

    private static boolean isOperationNotCompleted(Throwable t) {
        return (t instanceof FirmwareUpdateControlPointError)
            && ((FirmwareUpdateControlPointError) t).getResponseCode() == FirmwareUpdateResponseCode.OPERATION_NOT_COMPLETED;
    }

    private static byte[] extractPayload(StreamEvent event) {
        return event.data;
    }

    /**
     * Same wrapping rule as downloadError and statusError, but for the cancel path.
     */
    private static CompletableSource cancelError(Throwable raw) {
        Throwable source;
        if (BleExceptionChecker.isRetryable(raw)) {
            source = new ExchangeProtocolException("Pump error while cancelling update", raw);
        } else {
            source = raw;
        }

        return Completable.error(source);
    }

    private io.reactivex.FlowableTransformer<GattStreamWriteEvent<FirmwareUpdateResponse>, PumpFirmwareEvent> statisticsTransformer(byte[] source) {
        return (stream) ->  streamStatistics(source, stream);
    }

    /**
     * The rejection check runs before the retryable check. An OPERATION_NOT_COMPLETED control
     * point error therefore always becomes FirmwareUpdateNotConfirmedException carrying the pump's
     * error code, never a wrapped protocol error.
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

    private static org.reactivestreams.Publisher<PumpFirmwareEvent> downloadError(Throwable raw) {
        org.reactivestreams.Publisher<PumpFirmwareEvent> receiver;
        if (BleExceptionChecker.isRetryable(raw)) {
            receiver = io.reactivex.Flowable.error(new ExchangeProtocolException("Pump error while downloading package", raw));
        } else {
            receiver = io.reactivex.Flowable.error(raw);
        }

        return receiver;
    }

    private static SingleSource<byte[]> statusError(Throwable raw) {
        SingleSource<byte[]> receiver;

        if (BleExceptionChecker.isRetryable(raw)) {
            receiver = Single.error(new ExchangeProtocolException("Pump error while getting status", raw));
        } else {
            receiver = Single.error(raw);
        }

        return receiver;
    }

    @Override
    public Completable reset() {
        // Delegates directly to the exchange; nothing is wrapped, so connection errors reach the
        // caller unchanged.
        return exchange.connect();
    }

    @Override
    public io.reactivex.Flowable<PumpFirmwareEvent> download(byte[] payloadSource) {
        FirmwareUpdateRequest request = new FirmwareUpdateRequest(FirmwareUpdateOpCode.DOWNLOAD);

        // Progress mapping sits before error mapping, so a failure raised while building progress
        // events also passes through downloadError.
        return exchange.sendEvents(request, payloadSource, maxAttempts, true)
            .compose(statisticsTransformer(payloadSource))
            .onErrorResumeNext(FirmwareUpdatePumpApiImpl::downloadError);

    }

    @Override
    public Single<byte[]> getStatus() {
        FirmwareUpdateRequest request = new FirmwareUpdateRequest(FirmwareUpdateOpCode.GET_STATUS);

        // Only the data bytes of the received stream event are returned; failures go through
        // statusError.
        return exchange.receive(request, maxAttempts, true)
            .map(FirmwareUpdatePumpApiImpl::extractPayload)
            .onErrorResumeNext(FirmwareUpdatePumpApiImpl::statusError);
    }

    @Override
    public io.reactivex.Flowable<ConfirmUpdateStage> confirm() {
        FirmwareUpdateRequest request = new FirmwareUpdateRequest(FirmwareUpdateOpCode.CONFIRM);

        // Emits REQUESTED and then CONFIRMED as the control point reports sending the request and
        // receiving the answer. An OPERATION_NOT_COMPLETED error arriving here ends the stream as
        // FirmwareUpdateNotConfirmedException.
        return controlPoint.startRequest(request, false)
            .map(FirmwareUpdatePumpApiImpl::toConfirmStage)
            .onErrorResumeNext((Throwable throwable) -> io.reactivex.Flowable.error(confirmError(throwable)));
    }

    @Override
    public Completable cancel() {
        // ignoreElement drops the response, so callers see only completion or the mapped error.
        return controlPoint.execute(new FirmwareUpdateRequest(FirmwareUpdateOpCode.CANCEL), false)
            .ignoreElement()
            .onErrorResumeNext((io.reactivex.functions.Function<Throwable, CompletableSource>) FirmwareUpdatePumpApiImpl::cancelError);
    }
}
