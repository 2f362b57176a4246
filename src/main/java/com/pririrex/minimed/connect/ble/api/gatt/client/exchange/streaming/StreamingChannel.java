/*
 * Turns a StreamingExchange's notification stream into a blocking queue that reader and writer
 * code pull from one message at a time. enableNotifications writes the notifications-only client
 * configuration and then subscribes, clearing any earlier subscription and stale messages. Each
 * notification or stream error is queued as a ChannelMessage. receiveData waits without limit, and
 * awaitResponse waits up to a timeout, both on the io scheduler, and each turns a queued error
 * back into an error signal. Outgoing data is written without response.
 */
package com.pririrex.minimed.connect.ble.api.gatt.client.exchange.streaming;

import com.pririrex.minimed.connect.ble.api.gatt.ClientConfiguration;
import com.pririrex.minimed.connect.ble.api.gatt.GattWriteType;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.MaybeSource;
import io.reactivex.MaybeTransformer;
import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.Arrays;
import java.util.Objects;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

public class StreamingChannel {
  // Incoming notifications and errors, consumed by the receive methods.
  private final BlockingQueue<ChannelMessage> queue = new LinkedBlockingQueue<>();
  private final StreamingExchange exchange;

  /**
   * Null while not listening; replaced on every enable.
   */
  private Disposable subscription;

  public StreamingChannel(StreamingExchange exchange) {
    this.exchange = exchange;
  }

  // Optionally writes the disabled client configuration (ignoring its errors), then stops listening.
  Completable disableNotifications(boolean writeDisabledConfiguration) {
    Completable configure = writeDisabledConfiguration ? exchange.enableCharacteristic(ClientConfiguration.disabled()).onErrorComplete() : Completable.complete();
    // Unsubscribing leaves queued messages in place; only the next enable clears them.
    return configure.andThen(Completable.fromAction(this::unsubscribe));
  }

  Completable write(byte[] data) {
    return exchange.writeWithType(data, GattWriteType.NO_RESPONSE);
  }

  /**
   * The timeout is in milliseconds. A poll that times out or is interrupted returns null, which
   * yields an empty Maybe.
   */
  Maybe<byte[]> awaitResponse(int timeout) {
    return
        Maybe.fromCallable(() -> pollResponse(timeout))
            .compose(responseTransformer())
            .subscribeOn(Schedulers.io());
  }

  /**
   * If the wait is interrupted, the null result makes the Maybe empty, and toSingle then fails
   * with NoSuchElementException.
   */
  Single<byte[]> receiveData() {
    return
        Maybe.fromCallable(this::takeResponse)
            .compose(responseTransformer())
            .subscribeOn(Schedulers.io())
            .toSingle();
  }

  Completable enableNotifications() {
    return exchange.enableCharacteristic(ClientConfiguration.notificationsOnly())
        .andThen(Completable.fromAction(this::subscribeNotifications));
  }

  private void subscribeNotifications() {
    // Dropping the old subscription and the stale messages means that after a re-enable, receivers
    // see only new notifications.
    unsubscribe();
    queue.clear();
    subscription =
        exchange.notifications()
            .subscribe(this::enqueueData, this::enqueueError);
  }

  private void unsubscribe() {
    if (subscription != null) {
      subscription.dispose();
      subscription = null;
    }
  }

  private MaybeTransformer<ChannelMessage, byte[]> responseTransformer() {
    return m -> flattenMessages(m);
  }

  private void enqueueData(byte[] data) {
    queue.add(ChannelMessage.ofData(data));
  }

  private void enqueueError(Throwable e) {
    queue.add(ChannelMessage.ofError(e));
  }

  private ChannelMessage pollResponse(int timeout) {
    try {
      return queue.poll(timeout, TimeUnit.MILLISECONDS);
    } catch (InterruptedException e) {
      return null;
    }
  }

  private ChannelMessage takeResponse() {
    try {
      return queue.take();
    } catch (InterruptedException e) {
      return null;
    }
  }

  private static MaybeSource flattenMessages(Maybe m) {
    return m.flatMap((Function<ChannelMessage, MaybeSource>) StreamingChannel::toSource);
  }

  private static MaybeSource toSource(ChannelMessage cm) {
    // An error entry becomes an error signal; otherwise the data is emitted.
    if (cm.error != null) return Maybe.error(cm.error);
    assert cm.data != null;
    return Maybe.just(cm.data);
  }

  /**
   * Queue entry holding either a payload or an error; each factory sets one field and leaves the
   * other null.
   */
  static class ChannelMessage {
    public final byte[] data;
    public final Throwable error;

    private ChannelMessage(byte[] data, Throwable error) {
      this.data = data;
      this.error = error;
    }

    public static ChannelMessage ofError(Throwable error) {
      return new ChannelMessage(null, error);
    }

    public static ChannelMessage ofData(byte[] data) {
      return new ChannelMessage(data, null);
    }

    @Override
    public boolean equals(Object o) {
      if (this == o) return true;
      if (o == null || getClass() != o.getClass()) return false;
      ChannelMessage that = (ChannelMessage) o;
      return Arrays.equals(data, that.data) && Objects.equals(error, that.error);
    }

    @Override
    public int hashCode() {
      return Objects.hash(error) * 31 + Arrays.hashCode(data);
    }
  }
}
