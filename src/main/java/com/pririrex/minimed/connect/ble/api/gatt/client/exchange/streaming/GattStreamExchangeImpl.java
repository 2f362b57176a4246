/*
 * Runs streamed GATT exchanges: receive() writes a request and collects data streamed back through
 * the reader, while sendEvents() and send() write a request and push a payload out through the
 * writer. Both first fetch the effective MTU, prepare the reader or writer with it, write the
 * request through the client, wait until the streaming status reports a connection, and then run
 * the transfer alongside a wait for one response indication. Each pipeline adds a timeout,
 * optional retry on connection loss, and recovery that pauses and finishes the reader or writer
 * before rethrowing. Write timeouts share the lastProgress field, which each writer preparation
 * clears.
 */
package com.pririrex.minimed.connect.ble.api.gatt.client.exchange.streaming;

import com.pririrex.minimed.common.ByteArrays;
import com.pririrex.minimed.common.clock.ElapsedClock;
import com.pririrex.minimed.common.logger.LoggerFactory;
import com.pririrex.minimed.connect.ble.BleFormatter;
import com.pririrex.minimed.connect.ble.api.gatt.ClientConfiguration;
import com.pririrex.minimed.connect.ble.api.gatt.client.GattOperations;
import com.pririrex.minimed.connect.ble.api.gatt.client.exchange.ExchangeException;
import com.pririrex.minimed.connect.ble.api.gatt.client.exchange.ExchangeTimeoutException;
import com.pririrex.minimed.connect.ble.api.gatt.streaming.WriterStatistics;
import com.pririrex.minimed.connect.ble.errors.GattErrors;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.FlowableTransformer;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.disposables.Disposable;

import org.reactivestreams.Publisher;
import org.reactivestreams.Subscription;
import org.slf4j.Logger;

import java.util.Arrays;
import java.util.Objects;
import java.util.Optional;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Implements a streamed exchange, composed of a stream reader and stream writer.
 *
 * @param <C> type of request.
 * @param <R> type of response.
 */
public class GattStreamExchangeImpl<C, R> implements GattStreamExchange<C, R> {

    /**
     * Writes the request, enables indications and supplies the indication stream that the response
     * is read from.
     */
    private final GattOperations<Void, C, R> client;
    private final StreamReader reader;
    private final StreamWriter writer;
    private final MtuSizeProvider mtuProvider;
    /**
     * Emits streaming readiness; each read or write attempt, including every retry, waits for its
     * first true value.
     */
    private final StreamingStatus connectionStatus;

    private final ElapsedClock clock;
    /**
     * Turns the raw indications for a request into responses; only the first item it emits is
     * used.
     */
    private final StreamTransformer<C, R> responseHandler;
    /**
     * Runs both timeout timers; the three-second retry pause uses RxJava's default timer scheduler
     * instead.
     */
    private final Scheduler scheduler;
    private final Logger logger;

    /**
     * When the writer's sent byte count last grew, with that count; cleared by each writer
     * preparation, then read and updated by adjustTimeout.
     */
    private final AtomicReference<WriteProgress> lastProgress = new AtomicReference<>();

    /**
     * Create a new streamed exchange.
     *
     * @param client           the GATT stream client.
     * @param reader           the stream reader.
     * @param writer           the stream writer.
     * @param mtuProvider      provider of the effective MTU size.
     * @param connectionStatus a supplier of the connection status.
     * @param clock            elapsed time clock.
     * @param responseHandler  finalizer of the exchange payload. Interprets the last response event(s).
     * @param scheduler        event scheduler.
     * @param loggerName       exchange id for logging.
     */
    public GattStreamExchangeImpl(GattOperations<Void, C, R> client,
        StreamReader reader,
        StreamWriter writer,
        MtuSizeProvider mtuProvider,
        StreamingStatus connectionStatus,
        ElapsedClock clock,
        StreamTransformer<C, R> responseHandler,
        Scheduler scheduler,
        String loggerName) {

        this.client = client;
        this.reader = reader;
        this.writer = writer;
        this.mtuProvider = mtuProvider;
        this.connectionStatus = connectionStatus;

        this.clock = clock;
        this.responseHandler = responseHandler;
        this.scheduler = scheduler;
        this.logger = LoggerFactory.getLogger(loggerName);
    }

    /**
     * Enables indications only, without notifications, in the client configuration that the
     * responses read from client.indications() rely on.
     */
    @Override
    public Completable connect() {
        return client.enableCharacteristic(ClientConfiguration.indicationsOnly());
    }

    @Override
    public Single<StreamEvent<R>> receive(final C request, final long timeoutSec, final boolean retry) {
        // The MTU lookup runs first, so its failure ends the receive before the reader is touched;
        // the log hooks are outermost and see the whole transaction, MTU step included.
        return fetchMtu()
            .flatMap(mtu -> receiveTransaction(request, retry, timeoutSec, mtu))
            .doOnSubscribe(this::logReceiveStarted)
            .doOnSuccess(this::logReceiveCompleted)
            .doOnError(this::logReceiveError);
    }

    @Override
    public Single<R> send(final C request, final byte[] data, final long timeoutSec, final boolean retry) {
        // Drops statistics events and keeps the response; singleOrError fails with
        // NoSuchElementException if no response event arrives and with IllegalArgumentException if
        // more than one does.
        return sendEvents(request, data, timeoutSec, retry)
            .filter(GattStreamExchangeImpl::isResponseEvent)
            .map(GattStreamExchangeImpl::extractResult)
            .singleOrError();
    }

    @Override
    public Flowable<GattStreamWriteEvent<R>> sendEvents(final C request, final byte[] data,
        final long timeoutSec, final boolean retry) {

        // Converted to milliseconds because the progress timeout and adjustTimeout work in
        // milliseconds, e.g. 30 s becomes 30000 ms.
        final long timeoutMs = TimeUnit.SECONDS.toMillis(timeoutSec);
        return fetchMtu()
            .flatMapPublisher(mtu -> writeTransactionWithMtu(data, request, retry, timeoutMs, mtu))
            .doOnSubscribe(this::logSendStarting)
            .doOnComplete(this::logSendCompleted)
            .doOnError(this::logSendError);
    }

    private SingleSource<StreamEvent<R>> receiveTransaction(C request,
        boolean retry,
        long timeoutSec,
        Integer mtu) {
        // The reader is reset and sized to the MTU before the request is written, and data is read
        // only once the connection is up. The read timeout wraps all of this, so it also bounds
        // preparation and the request write. Retry wraps only the connection wait and read, so a
        // retry does not write the request again. The reader is finished after success, and
        // recovery finishes it on failure.
        return prepareReader(mtu)
            .andThen(sendRequest(request))
            .andThen(awaitConnection()
                .flatMapPublisher(connected -> sendOnConnected(request, connected))
                .compose(retryPolicy(retry)))
            .compose(applyReadTimeout(timeoutSec))
            .compose(applyReaderCollection())
            .compose(applyReadErrorRecovery())
            .concatWith(closeReader())
            .singleOrError();
    }

    /**
     * The connected flag is always true here because awaitConnection filters for it, so it is
     * ignored.
     */
    private Publisher sendOnConnected(C request, Boolean connected) {
        return readReaderEvent(request);
    }

    /**
     * Unlike receive, the timeout wraps only the request write and transfer, so writer preparation
     * is not bounded by it; error recovery still covers the whole chain, preparation included, and
     * closeWriter runs only after success.
     */
    private Publisher<GattStreamWriteEvent<R>> writeTransactionWithMtu(byte[] data, C request, boolean retry, long timeoutMs, Integer mtu) {
        return prepareWriter(data, mtu)
            .andThen(sendRequest(request)
                .andThen(awaitConnection()
                    .flatMapPublisher(connected -> writeOnConnected(request, connected))
                    .compose(retryPolicy(retry))
                )
                .compose(applyWriteTimeout(timeoutMs)))
            .compose(applyWriteErrorRecovery())
            .concatWith(closeWriter());
    }

    /**
     * As in sendOnConnected, the flag is already known to be true.
     */
    private Publisher writeOnConnected(C request, Boolean connected) {
        return writeRequest(request);
    }

    private void logSendError(Throwable error) {
        logger().warn("Error during send transaction: {}", error.getMessage());
    }

    private void logSendStarting(Subscription sub) {
        logger().info("Starting send transaction.");
    }

    private void logReceiveError(Throwable error) {
        logger().warn("Error during receive transaction: {}", error.getMessage());
    }

    private void logReceiveCompleted(StreamEvent<R> event) {
        logger().info("Receive transaction completed: {}", event.response);
    }

    private void logReceiveStarted(Disposable disposable) {
        logger().info("Starting receive transaction.");
    }

    private void logSendCompleted() {
        logger().info("Send transaction completed.");

    }

    private <T> FlowableTransformer<T, T> retryPolicy(boolean retry) {
        return t -> applyRetryPolicy(retry, t);
    }

    /**
     * Two steps: onErrorResumeNext delays a retryable error by three seconds and rethrows it, then
     * retry re-subscribes the upstream if the same check passes. Other errors, or any error when
     * retry is false, pass straight through. Retries continue without limit while the connection
     * keeps being lost.
     */
    private static <T> Publisher applyRetryPolicy(boolean retry, Flowable<T> t) {
        return t
            .onErrorResumeNext((Throwable error) -> retryAfterDelay(retry, error))
            .retry((Throwable error) -> shouldRetry(retry, error));
    }

    private static boolean shouldRetry(boolean retry, Throwable error) {
        return isRetryableError(error, retry);
    }

    private void logReadError(Throwable error) {
        logger().warn("Error while reading data: {}.", error.getMessage());
    }

    /**
     * Finishes the reader; used after a successful receive and inside read error recovery.
     */
    private Completable closeReader() {
        return reader.finish()
            .doOnComplete(this::logReaderClosed);
    }

    private void logReaderClosed() {
        logger().debug("Closed the reader.");
    }

    /**
     * Exchange errors pause the reader first, other errors go straight to finishing it; the
     * original error is then re-emitted, unless pausing or finishing fails, in which case that
     * error is emitted instead.
     */
    private Publisher onReadError(Throwable error) {
        return (isExchangeError(error) ? pauseReader() : Completable.complete())
            .andThen(closeReader())
            .andThen(Flowable.error(error));
    }

    private FlowableTransformer<ReaderEvent<R>, StreamEvent<R>> applyReaderCollection() {
        return events -> reduceReaderEvents(events);
    }

    private FlowableTransformer<ReaderEvent<R>, ReaderEvent<R>> applyReadTimeout(long timeoutSec) {
        return events -> applyReceiveTimeout(timeoutSec, events);
    }

    /**
     * This timeout overload limits the wait for the first event and the gap between consecutive
     * events, not the whole transaction; a gap longer than timeoutSec switches to an
     * ExchangeTimeoutException.
     */
    private Publisher applyReceiveTimeout(long timeoutSec, Flowable<ReaderEvent<R>> events) {
        return events
            .timeout(timeoutSec, TimeUnit.SECONDS, scheduler,
                Flowable.error(new ExchangeTimeoutException("GATT Stream receive transaction timed-out")));
    }

    /**
     * Folds all reader events into one, e.g. chunks of 20 and 12 bytes merge into one 32-byte
     * event; an empty stream yields no item, which singleOrError downstream turns into an error.
     */
    private static <R> Publisher reduceReaderEvents(Flowable<ReaderEvent<R>> events) {
        return events
            .reduce((aggregated, e) -> mergeReaderEvents(aggregated, e))
            .map(GattStreamExchangeImpl::toReadResult)
            .toFlowable();
    }

    /**
     * Data accumulates in arrival order; a later non-null response replaces an earlier one, while
     * a null one keeps the earlier.
     */
    private static <R> ReaderEvent<R> mergeReaderEvents(ReaderEvent<R> aggregated, ReaderEvent<R> e) {
        return new ReaderEvent<>(ByteArrays.concat(aggregated.data, e.data),
            e.response != null ? e.response : aggregated.response);
    }

    /**
     * A lone response event, whose data is null, yields an empty byte array here.
     */
    private static StreamEvent toReadResult(ReaderEvent<?> e) {
        return StreamEvent.of(e.data != null ? e.data : new byte[0], e.response);
    }

    private void logRequestWritten(C request) {
        logger().debug("Written request {}.", request);
    }

    /**
     * Hands the raw indications and the request to the response handler, which decides what counts
     * as the response.
     */
    private Publisher processResponse(C request, Flowable<R> responseFlux) {
        return responseHandler.transform(responseFlux, request);
    }

    /**
     * Carries the response with no data, so the reduction keeps the bytes already read.
     */
    private static Flowable wrapResponse(Object r) {
        return Flowable.just(new ReaderEvent(null, r));
    }

    private void logResponseReceived(Object r) {
        logger().debug("Received response: {}.", r);
    }

    /**
     * Used to drop zero-length chunks from the read stream.
     */
    private static boolean hasData(byte[] data) {
        return data.length != 0;
    }

    private void logResponseFailure(Throwable error) {
        logger().warn("Failed to receive response: {}.", error.getMessage());
    }

    // On a retryable error waits before re-emitting it, so the retry happens after the delay.
    private static <T> Publisher<T> retryAfterDelay(boolean retry, Throwable error) {
        return isRetryableError(error, retry)
            ? Completable.timer(3, TimeUnit.SECONDS).andThen(Flowable.error(error)) : Flowable.error(error);
    }

    /**
     * Reset comes before initialize, so each receive starts from a reset reader sized for the
     * current MTU.
     */
    private Completable prepareReader(int mtu) {
        return reader.reset()
            .andThen(reader.initialize(mtu))
            .doOnComplete(() -> logReaderPrepared(mtu));
    }

    private void logReaderPrepared(int mtu) {
        logger().debug("Prepared the reader, MTU={}.", mtu);
    }

    /**
     * Loads the payload into the writer for this MTU and only then clears lastProgress, so a
     * previous send's progress baseline is not used by this one's timeout.
     */
    private Completable prepareWriter(byte[] data, int mtu) {
        return writer.reset()
            .andThen(writer.write(data, mtu))
            .andThen(Completable.fromAction(this::resetProgress))
            .doOnComplete(() -> logWriterPrepared(data, mtu));
    }

    private void logWriterPrepared(byte[] data, int mtu) {
        logger().debug("Prepared the writer, data length={}, MTU={}.", data.length, mtu);
    }

    private void resetProgress() {
        lastProgress.set(null);
    }

    private void logWaitingConnection() {
        logger().debug("Waiting for connection...");
    }

    private void logConnectionAvailable(Boolean connected) {
        logger().debug("Connection available.");
    }

    private Completable resumeReader() {
        return reader.resume()
            .doOnComplete(this::logReaderResumed)
            .doOnError(this::logReaderResumeError);
    }

    private void logReaderResumed() {
        logger().debug("Resumed the reader.");
    }

    private void logReaderResumeError(Throwable error) {
        logger().warn("Error resuming the reader: {}", error.getMessage());
    }

    private Completable pauseReader() {
        return reader.pause()
            .doOnComplete(this::logReaderPaused)
            .doOnError(this::logReaderPauseError);
    }

    private void logReaderPaused() {
        logger().debug("Paused the reader.");
    }

    private void logReaderPauseError(Throwable error) {
        logger().warn("Error pausing the reader: {}", error.getMessage());
    }

    private void logMtuSize(Integer size) {
        logger().debug("Received MTU size: {}", size);
    }

    /**
     * The provider is called on every receive and send, and failures are logged before
     * propagating.
     */
    private Single<Integer> fetchMtu() {
        return mtuProvider.effectiveMtuSize()
            .doOnSuccess(this::logMtuSize)
            .doOnError(this::logMtuError);
    }

    private void logMtuError(Throwable error) {
        logger().warn("Error receiving MTU size: {}", error.getMessage());
    }

    /**
     * Filter predicate for awaitConnection; unboxes the status value.
     */
    private static boolean isConnected(Boolean connected) {
        return connected;
    }

    private Completable resumeWriter() {
        return writer.resume()
            .doOnComplete(this::logWriterResumed)
            .doOnError(this::logWriterResumeError);
    }

    private void logWriterResumed() {
        logger().debug("Resumed the writer.");
    }

    private void logWriterResumeError(Throwable error) {
        logger().warn("Error resuming the writer: {}", error.getMessage());
    }

    private Completable pauseWriter() {
        return writer.pause()
            .doOnComplete(this::logWriterPaused)
            .doOnError(this::logWriterPauseError);
    }

    private void logWriterPaused() {
        logger().debug("Paused the writer.");
    }

    private void logWriterPauseError(Throwable error) {
        logger().warn("Error pausing the writer: {}", error.getMessage());
    }

    private Completable closeWriter() {
        return writer.finish()
            .doOnComplete(this::logWriterClosed);
    }

    private void logWriterClosed() {
        logger().debug("Closed the writer.");
    }

    /**
     * A failure here ends the transaction before any data moves and is not retried, since retry
     * wraps only the later stages.
     */
    private Completable sendRequest(C request) {
        return client.write(request)
            .doOnComplete(() -> logRequestWritten(request))
            .doOnError(error -> logWriteFailure(request, error));
    }

    private void logWriteFailure(C request, Throwable error) {
        logger().warn("Failed to write request {}: {}.", request, error.getMessage());
    }

    /**
     * Takes the first item the response handler produces, and take(1) cancels the indications
     * after it; if they end without one, singleOrError fails with NoSuchElementException.
     */
    private Single<R> receiveResponse(C request) {
        return client.indications()
            .doOnNext(this::logResponseReceived)
            .doOnError(this::logResponseFailure)
            .compose(responseFlux -> processResponse(request, responseFlux))
            .take(1)
            .singleOrError();
    }

    // Uses the response when one arrives, otherwise falls back to reading the data stream.
    private Flowable<ReaderEvent<R>> readReaderEvent(C request) {
        // startWith makes switchMap begin with an empty Optional, which starts fallbackRead at
        // once; when the response arrives, switchMap cancels that read and emits the wrapped
        // response instead. The reader is paused only after the response and the current inner
        // stream complete, and not on error.
        return receiveResponse(request)
            .toFlowable()
            .map(event -> Optional.of(event))
            .startWith(Optional.empty())
            .switchMap(r -> mapOptionalResponse((Optional) r))
            .concatWith(pauseReader());
    }

    /**
     * A present response becomes a single response event; an empty Optional starts the data read.
     */
    private Publisher mapOptionalResponse(Optional<R> r) {
        return r
            .map(response -> wrapResponse(response))
            .orElseGet(this::fallbackRead);
    }

    /**
     * Resumes the reader before subscribing to its data, and turns each chunk into a data-only
     * event.
     */
    private Flowable fallbackRead() {
        return resumeReader()
            .andThen(readDataStream())
            .map(GattStreamExchangeImpl::toReaderEvent);
    }

    private static ReaderEvent toReaderEvent(byte[] data) {
        return new ReaderEvent(data, null);
    }

    /**
     * Empty chunks are dropped after being logged, so they add no events and do not reset the
     * receive timeout further downstream.
     */
    private Flowable<byte[]> readDataStream() {
        return reader.readData()
            .doOnNext(this::logReceivedData)
            .filter(GattStreamExchangeImpl::hasData)
            .doOnSubscribe(this::logReadDataStarting)
            .doOnCancel(this::logReadCancelled)
            .doOnComplete(this::logReadCompleted)
            .doOnError(this::logReadError);
    }

    private void logReadCompleted() {
        logger().info("Reading completed.");
    }

    private void logReadCancelled() {
        logger().info("Reading cancelled.");
    }

    private void logReadDataStarting(Subscription subscription) {
        logger().debug("Starting to read data...");
    }

    private void logReceivedData(byte[] data) {
        logger().trace("Received data: {}.", BleFormatter.describeBytes(data, 0));
    }

    /**
     * fromAction defers the log to subscription time, so it appears on every attempt including
     * retries; the first true status ends the wait, and if the status stream ends without one
     * firstOrError fails with NoSuchElementException.
     */
    private Single<Boolean> awaitConnection() {
        return Completable.fromAction(this::logWaitingConnection)
            .andThen(
                connectionStatus.observeStreaming()
                    .filter(GattStreamExchangeImpl::isConnected)
                    .firstOrError()
                    .doOnSuccess(this::logConnectionAvailable)
            );
    }


    private static boolean isExchangeError(Throwable error) {
        return error instanceof ExchangeException;
    }

    /**
     * Retry only when the caller asked for it and GattErrors classifies the error as a lost
     * connection.
     */
    private static boolean isRetryableError(Throwable error, boolean retry) {
        return GattErrors.isConnectionLost(error) && retry;
    }

    /**
     * Runs the writer and the response wait concurrently; merge completes only when both have, so
     * a response arriving before writing finishes is emitted but the writer still runs to
     * completion. The writer is paused only after that, and not on error.
     */
    private Flowable<GattStreamWriteEvent<R>> writeRequest(C request) {
        return Flowable.merge(
            resumeWriter().andThen(writeEvents()),
            readEvents(request)
        ).concatWith(pauseWriter());
    }

    private Flowable<GattStreamWriteEvent<R>> readEvents(C request) {
        return receiveResponse(request)
            .toFlowable()
            .map(GattStreamWriteEvent::ofResponse);
    }

    /**
     * Each writer statistics update becomes a STATISTICS event, which also sets the next progress
     * deadline.
     */
    private Flowable<GattStreamWriteEvent<R>> writeEvents() {
        return writer.writeAll()
            .doOnSubscribe(this::logWriteDataStarting)
            .doOnComplete(this::logWriteCompleted)
            .doOnError(this::logWriteError)
            .map(GattStreamWriteEvent::ofStatistics);
    }

    private static boolean isResponseEvent(GattStreamWriteEvent<?> event) {
        return event.type == GattStreamWriteEvent.Type.RESPONSE;
    }

    private static <T> T extractResult(GattStreamWriteEvent<T> event) {
        return event.result;
    }

    private void logWriteError(Throwable error) {
        logger().warn("Error while writing data: {}.", error.getMessage());
    }

    private void logWriteCompleted() {
        logger().debug("Writing completed.");
    }

    private void logWriteDataStarting(Subscription subscription) {
        logger().debug("Starting to write data...");
    }

    private FlowableTransformer<GattStreamWriteEvent<R>, GattStreamWriteEvent<R>> applyWriteErrorRecovery() {
        return events -> recoverWriteErrors(events);
    }


    private FlowableTransformer<StreamEvent<R>, StreamEvent<R>> applyReadErrorRecovery() {
        return events -> recoverReadErrors(events);
    }

    private Publisher recoverReadErrors(Flowable<StreamEvent<R>> events) {
        return events
            .onErrorResumeNext(this::onReadError);
    }

    private Publisher recoverWriteErrors(Flowable<GattStreamWriteEvent<R>> events) {
        return events
            .onErrorResumeNext(this::onWriteError);
    }

    /**
     * Same steps as onReadError for the writer: pause on exchange errors, then finish the writer,
     * then re-emit the error.
     */
    private Publisher onWriteError(Throwable error) {
        return (isExchangeError(error) ? pauseWriter() : Completable.complete())
            .andThen(closeWriter())
            .andThen(Flowable.error(error));
    }

    private FlowableTransformer<GattStreamWriteEvent<R>, GattStreamWriteEvent<R>> applyWriteTimeout(long timeoutMs) {
        return events -> applyProgressTimeout(timeoutMs, events);
    }

    /**
     * The first event must arrive within timeoutMs; after each event statisticsDelay chooses the
     * next deadline, and when one passes an ExchangeTimeoutException is emitted.
     */
    private Publisher applyProgressTimeout(long timeoutMs, Flowable<GattStreamWriteEvent<R>> events) {
        return events
            .timeout(Flowable.timer(timeoutMs, TimeUnit.MILLISECONDS, scheduler),
                event -> statisticsDelay(timeoutMs, event),
                Flowable
                    .error(new ExchangeTimeoutException("GATT Streaming transaction made no progress within timeout")));
    }

    /**
     * After a response no further deadline applies, since Flowable.never never fires; after
     * statistics the deadline is the adjusted timeout.
     */
    private Publisher statisticsDelay(long timeoutMs, GattStreamWriteEvent<R> event) {
        return event.type == GattStreamWriteEvent.Type.STATISTICS
            ? Flowable.timer(adjustTimeout(event.statistics, timeoutMs), TimeUnit.MILLISECONDS, scheduler)
            : Flowable.never();
    }

    // Shortens the remaining timeout by the time spent since the writer last made progress.
    private long adjustTimeout(WriterStatistics statistics, long timeoutMs) {
        // Example with timeoutMs 10000: statistics at 1000 ms with 200 bytes set the baseline and
        // return 10000; at 4000 ms still at 200 bytes return 7000; at 12000 ms still at 200 bytes
        // give -1000, clamped to 0 so the timeout fires at once; 400 bytes at 5000 ms would
        // instead move the baseline and return 10000.
        WriteProgress lastProgress = this.lastProgress.get();
        // Only STATISTICS events reach this method, and they carry statistics.
        long bytesWritten = Objects.requireNonNull(statistics).bytesSent;
        long now = clock.elapsedRealtime();
        if (lastProgress != null) {
            if (bytesWritten > lastProgress.bytesSent) {
                this.lastProgress.set(new WriteProgress(now, bytesWritten));
            } else {
                timeoutMs -= now - lastProgress.timestampMillis;
                logger()
                    .warn("Writer made no progress, last at {}, now {}, time till timeout {}.",
                        lastProgress.timestampMillis, now, timeoutMs);
            }
        } else {
            this.lastProgress.set(new WriteProgress(now, bytesWritten));
        }
        // Clamped to zero, which makes the timer fire at once.
        return timeoutMs <= 0 ? 0 : timeoutMs;
    }

    /**
     * One reader step holding a data chunk, a response, or both after merging; equality compares
     * array contents, not identity.
     */
    private static class ReaderEvent<R> {
        public final byte[] data;
        public final R response;

        public ReaderEvent(byte[] data, R response) {
            this.data = data;
            this.response = response;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (o == null || getClass() != o.getClass()) {
                return false;
            }
            ReaderEvent<?> that = (ReaderEvent<?>) o;
            return Arrays.equals(data, that.data) && Objects.equals(response, that.response);
        }

        @Override
        public int hashCode() {
            return Objects.hash(response) * 31 + Arrays.hashCode(data);
        }

        @Override
        public String toString() {
            return "ReaderEvent{" +
                "data=" + Arrays.toString(data) +
                ", response=" + response +
                '}';
        }
    }


    /**
     * Baseline for the no-progress check: the elapsed-clock time when the sent count last grew,
     * and that count.
     */
    private static class WriteProgress {
        final long timestampMillis;
        final long bytesSent;

        WriteProgress(long timestampMillis, long bytesSent) {
            this.timestampMillis = timestampMillis;
            this.bytesSent = bytesSent;
        }
    }

    /**
     * Protected so subclasses can supply another logger; every log call in this class goes through
     * it.
     */
    protected Logger logger() {
        return logger;
    }
}
