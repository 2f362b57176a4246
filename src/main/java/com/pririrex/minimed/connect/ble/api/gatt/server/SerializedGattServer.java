/*
 * Wraps a GATT server proxy so that operations run one at a time on a single executor thread.
 * addService and notifyCharacteristicChanged are queued as asynchronous requests. The executor
 * runs each one, then waits on a condition until onServiceAdded or onNotificationSent signals it,
 * or until 30000 ms pass. Incoming read, write and execute-write callbacks are queued as
 * synchronous requests, so they reach the user callback on the executor thread, in order with
 * outgoing operations. Other callbacks, sendResponse, clearGattServices and getConnectedDevices go
 * straight through. The constructor opens the proxy and starts the thread; close stops both.
 */
package com.pririrex.minimed.connect.ble.api.gatt.server;

import android.bluetooth.BluetoothGatt;
import android.content.Context;

import com.pririrex.minimed.common.logger.LoggerFactory;
import com.pririrex.minimed.connect.ble.BleFormatter;
import com.pririrex.minimed.connect.ble.api.gatt.GattException;
import com.pririrex.minimed.connect.ble.proxy.api.ProxyConfig;
import com.pririrex.minimed.connect.ble.proxy.api.ServerProxyProvider;
import com.pririrex.minimed.connect.ble.proxy.api.gatt.CharacteristicProxy;
import com.pririrex.minimed.connect.ble.proxy.api.gatt.DescriptorProxy;
import com.pririrex.minimed.connect.ble.proxy.api.gatt.GattServerCallback;
import com.pririrex.minimed.connect.ble.proxy.api.gatt.ServiceProxy;
import com.pririrex.minimed.connect.ble.proxy.api.server.GattServerOperations;
import com.pririrex.minimed.connect.ble.proxy.ble.server.GattServerOpeningException;

import org.slf4j.Logger;

import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public class SerializedGattServer {

    private static final Logger logger = LoggerFactory.getLogger("SerializedBluetoothGattServer");

    /**
     * Static, so every instance's submitter and executor thread use this same FIFO queue. Without
     * a capacity argument the deque is bounded only by Integer.MAX_VALUE, so add does not block.
     */
    private static final BlockingQueue<GattRequest> requests = new LinkedBlockingDeque<>();

    /**
     * The executor holds this lock while a request executes. A completion callback arriving on
     * another thread before await therefore blocks in signalResponse until await releases the
     * lock, so its signal is not missed.
     */
    private final Lock lock = new ReentrantLock();
    private final Condition responseReceived = lock.newCondition();

    private final Thread executorThread = new Thread() {
        @Override
        public void run() {
            try {
                logger.debug("Executor thread started.");

                // Calls to the GATT API are serialized: requests are executed one at a time on this thread.
                // For an asynchronous request the executor waits on the condition variable until the
                // completion callback signals it or the request times out.
                while (!Thread.interrupted()) {

                    logger.trace("Executor is waiting for a new request.");
                    // Blocks until a request arrives; an interrupt while waiting throws
                    // InterruptedException and ends the thread.
                    GattRequest request = requests.take();
                    logger.trace("Executor obtained a new request.");

                    lock.lock();
                    try {
                        // True means a completion callback is expected, so the executor must wait
                        // before taking the next request.
                        boolean isAsync = request.execute();
                        logger.trace("Executor processed the request, isAsync={}.", isAsync);

                        if (isAsync) {
                            logger.trace("Executor is waiting for the request completion.");
                            // await returns false when the time runs out without a signal, for
                            // example after 30000 ms for addService; onTimeout then reports
                            // failure in place of the missing callback.
                            if (!responseReceived.await(request.getTimeoutMillis(), TimeUnit.MILLISECONDS)) {
                                logger.debug("Executor timed-out the request.");
                                request.onTimeout();
                            }
                        }
                    } finally {
                        lock.unlock();
                    }

                }
            } catch (InterruptedException ignore) {
            }

            logger.debug("Executor thread is interrupted.");
        }
    };

    private GattServerOperations gattServer;
    private GattServerCallback gattServerCallback;
    private RequestSubmitter requestSubmitter;

    /**
     * Passed to the proxy in place of the user's callback so that completions can signal the
     * executor and incoming requests can be queued.
     */
    private final GattServerCallback serializedCallback = new GattServerCallback() {

        @Override
        public void onServiceAdded(int status, ServiceProxy service) {
            logger.debug("onServiceAdded({}, {})", status, service.getUuid());
            gattServerCallback.onServiceAdded(status, service);

            // Wakes the executor waiting on addService. It is signalled after the user
            // callback so that the next request does not start before the callback returns.
            signalResponse();
        }

        @Override
        public void onNotificationSent(ProxyConfig config, int status) {
            logger.debug("onNotificationSent({}, {})", config.getName(), status);
            gattServerCallback.onNotificationSent(config, status);

            // Ends the wait of the notifyCharacteristicChanged request that is in progress.
            signalResponse();
        }

        // Connection and MTU changes are forwarded on the callback's own thread, without queuing.
        @Override
        public void onConnectionStateChange(ProxyConfig config, int status, int newState) {
            logger.debug("onConnectionStateChange({}, {}, {})", config.getName(), status, newState);
            gattServerCallback.onConnectionStateChange(config, status, newState);
        }

        @Override
        public void onCharacteristicReadRequest(final ProxyConfig config, final int requestId, final int offset,
                                                final CharacteristicProxy characteristic) {
            logger.debug("onCharacteristicReadRequest({}, {}, {}, {})", config.getName(), requestId, offset,
                    characteristic.getUuid());

            // The user callback runs later on the executor thread. The executor does not wait
            // afterwards, because SynchronousRequest.execute returns false.
            requestSubmitter.submit(new SynchronousRequest() {
                @Override
                public void execute2() {
                    gattServerCallback.onCharacteristicReadRequest(config, requestId, offset, characteristic);
                }
            });
        }

        @Override
        public void onDescriptorReadRequest(final ProxyConfig config, final int requestId, final int offset,
                                            final DescriptorProxy descriptor) {
            logger.debug("onDescriptorReadRequest({}, {}, {}, {})", config.getName(), requestId, offset,
                    descriptor.getUuid());

            requestSubmitter.submit(new SynchronousRequest() {
                @Override
                public void execute2() {
                    gattServerCallback.onDescriptorReadRequest(config, requestId, offset, descriptor);
                }
            });

        }


        @Override
        public void onCharacteristicWriteRequest(final ProxyConfig config, final int requestId,
                                                 final CharacteristicProxy characteristic,
                                                 final boolean preparedWrite, final boolean responseNeeded,
                                                 final int offset,
                                                 final byte[] value) {
            logger.debug("onCharacteristicWriteRequest({}, {}, {}, {}, {}, {}, {})", config.getName(), requestId,
                    characteristic.getUuid(), preparedWrite, responseNeeded, offset,
                    BleFormatter.formatByteArray(value));

            requestSubmitter.submit(new SynchronousRequest() {
                @Override
                public void execute2() {
                    gattServerCallback.onCharacteristicWriteRequest(config, requestId, characteristic, preparedWrite,
                            responseNeeded, offset,
                            value);
                }
            });
        }

        @Override
        public void onDescriptorWriteRequest(final ProxyConfig config, final int requestId,
                                             final DescriptorProxy descriptor, final boolean preparedWrite,
                                             final boolean responseNeeded, final int offset, final byte[] value) {
            logger.debug("onDescriptorWriteRequest({}, {}, {}, {}, {}, {}, {})", config.getName(), requestId,
                    descriptor.getUuid(), preparedWrite, responseNeeded, offset, BleFormatter.formatByteArray(value));

            requestSubmitter.submit(new SynchronousRequest() {
                @Override
                public void execute2() {
                    gattServerCallback.onDescriptorWriteRequest(config, requestId, descriptor, preparedWrite,
                            responseNeeded, offset,
                            value);
                }
            });
        }

        @Override
        public void onExecuteWrite(final ProxyConfig config, final int requestId, final boolean execute) {
            logger.debug("onExecuteWrite({}, {}, {})", config.getName(), requestId, execute);

            requestSubmitter.submit(new SynchronousRequest() {
                @Override
                public void execute2() {
                    gattServerCallback.onExecuteWrite(config, requestId, execute);
                }
            });
        }

        @Override
        public void onMtuChanged(ProxyConfig config, int status) {
            logger.debug("onMtuChanged({}, {})", config.getName(), status);
            gattServerCallback.onMtuChanged(config, status);
        }
    };

    SerializedGattServer(final Context context,
                         final GattServerCallback gattServerCallback,
                         RequestSubmitter requestSubmitter,
                         ServerProxyProvider proxyProvider) throws GattException {

        if (gattServerCallback == null) {
            throw new IllegalArgumentException("gattServerCallback can't be null.");
        }

        this.gattServerCallback = gattServerCallback;
        this.requestSubmitter = requestSubmitter;

        try {
            // An opening failure is rethrown as GattException before the executor starts, so a
            // failed construction leaves no running thread.
            this.gattServer = proxyProvider.createServerProxy(context, serializedCallback);
        } catch (GattServerOpeningException e) {
            throw new GattException("Error opening GATT server", e);
        }

        // Started only after gattServer is assigned, so every request the executor runs uses an
        // opened proxy.
        executorThread.start();
    }

    public GattServerOperations getGattServer() {
        return gattServer;
    }

    /**
     * Errors from closing the proxy are only logged. join then waits for the executor to exit, and
     * the pending requests are discarded only if that join is not interrupted.
     */
    public void close() {
        logger.debug("close()");

        try {
            gattServer.close();
        } catch (Exception e) {
            logger.warn("Error closing BluetoothGattServer: {}", e.getMessage(), e);
        }

        executorThread.interrupt();
        try {
            executorThread.join();
            requests.clear();
        } catch (final InterruptedException e) {
            // ignore
        }
    }

    /**
     * Always returns true, because the request is only queued. The outcome arrives through
     * onServiceAdded in one of three ways: the real callback, GATT_FAILURE with the service on an
     * immediate failure, or GATT_FAILURE with a null service on timeout.
     */
    public boolean addService(final ServiceProxy service) {
        requestSubmitter.submit(new GattRequest() {
            @Override
            public boolean execute() throws InterruptedException {
                logger.debug("addGattService({})", service.getUuid());
                boolean isSuccess = gattServer.addService(service);
                if (!isSuccess) {
                    // No onServiceAdded will arrive after a failed add, so report it directly.
                    gattServerCallback.onServiceAdded(BluetoothGatt.GATT_FAILURE, service);
                }
                // Returning false on failure skips the wait, since no onServiceAdded will signal
                // it.
                return isSuccess;
            }

            @Override
            public void onTimeout() {
                logger.debug("addGattService(): operation timed-out.");
                gattServerCallback.onServiceAdded(BluetoothGatt.GATT_FAILURE, null);
            }

            @Override
            public int getTimeoutMillis() {
                // long timeout, wait until the request is actually processed by the API
                return 30000;
            }
        });

        return true;
    }

    /**
     * Not queued: it runs on the caller's thread, so a read or write callback executing on the
     * executor can reply at once without waiting behind itself in the queue.
     */
    public boolean sendResponse(ProxyConfig config, int requestId, int status, int offset, byte[] value) {
        String byteString = BleFormatter.formatByteArray(value);
        logger.debug("sendResponse({}, {}, {}, {}, {})", config.getName(), requestId, status, offset, byteString);
        boolean isSuccess = gattServer.sendResponse(config, requestId, status, offset, value);
        logger.debug("sendResponse(): isSuccess={}", isSuccess);
        return isSuccess;
    }

    /**
     * Returns true once queued. The delivery result arrives through onNotificationSent, with
     * GATT_FAILURE sent directly when the call fails or times out.
     */
    public boolean notifyCharacteristicChanged(final ProxyConfig config, final CharacteristicProxy characteristic, final boolean confirm) {
        requestSubmitter.submit(new GattRequest() {
            @Override
            public boolean execute() throws InterruptedException {
                logger.debug("notifyCharacteristicChanged({}, {}, {})", config.getName(), characteristic.getUuid(),
                        confirm);
                boolean isSuccess = gattServer.notifyCharacteristicChanged(config, characteristic, confirm);
                logger.debug("notifyCharacteristicChanged(): isSuccess={}", isSuccess);

                if (!isSuccess) {
                    // On failure, report the result through the callback directly.
                    gattServerCallback.onNotificationSent(config, BluetoothGatt.GATT_FAILURE);
                }

                return isSuccess;
            }

            @Override
            public void onTimeout() {
                logger.debug("notifyCharacteristicChanged(): operation timed-out.");
                gattServerCallback.onNotificationSent(config, BluetoothGatt.GATT_FAILURE);
            }

            @Override
            public int getTimeoutMillis() {
                // long timeout, wait until the request is actually processed by the API
                return 30000;
            }
        });

        return true;
    }

    public void clearGattServices() {
        logger.debug("clearGattServices()");
        gattServer.clearServices();
    }

    /**
     * Condition.signal requires holding the lock; it wakes the executor if it is waiting in await.
     */
    private void signalResponse() {
        lock.lock();
        try {
            responseReceived.signal();
        } finally {
            lock.unlock();
        }
    }

    public List<ProxyConfig> getConnectedDevices() {
        return gattServer.getConnectedDevices();
    }

    /**
     * execute runs on the executor thread with the lock held and returns whether a completion
     * signal must be awaited. onTimeout and getTimeoutMillis apply only when it returns true.
     */
    interface GattRequest {
        boolean execute() throws InterruptedException;

        void onTimeout();

        int getTimeoutMillis();
    }

    /**
     * Injected through the constructor; it decides how requests reach the executor.
     */
    interface RequestSubmitter {
        void submit(GattRequest request);
    }

    static class QueuingRequestSubmitter implements RequestSubmitter {
        @Override
        public void submit(GattRequest request) {
            // Rejects null with IllegalArgumentException before it can enter the queue.
            if (request == null) {
                throw new IllegalArgumentException("request can't be null.");
            }
            requests.add(request);
        }
    }

    /**
     * Runs execute2 and returns false, so the executor never waits for these requests and their
     * timeout methods have no effect. The final methods leave execute2 as the only part a subclass
     * supplies.
     */
    private abstract static class SynchronousRequest implements GattRequest {

        @Override
        public final void onTimeout() {

        }

        @Override
        public final int getTimeoutMillis() {
            return 0;
        }

        @Override
        public final boolean execute() {
            execute2();
            return false;
        }

        protected abstract void execute2();
    }

}
