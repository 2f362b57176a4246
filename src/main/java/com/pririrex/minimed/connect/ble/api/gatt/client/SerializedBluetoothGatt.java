package com.pririrex.minimed.connect.ble.api.gatt.client;

import android.content.Context;

import com.pririrex.minimed.common.logger.LoggerFactory;
import com.pririrex.minimed.connect.ble.api.gatt.GattException;
import com.pririrex.minimed.connect.ble.api.gatt.GattTraceListener;
import com.pririrex.minimed.connect.ble.proxy.api.ProxyConfig;
import com.pririrex.minimed.connect.ble.proxy.api.gatt.CharacteristicProxy;
import com.pririrex.minimed.connect.ble.proxy.api.gatt.DescriptorProxy;
import com.pririrex.minimed.connect.ble.proxy.api.client.GattClient;
import com.pririrex.minimed.connect.ble.proxy.api.client.GattEventListener;

import org.slf4j.Logger;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

/**
 * GATT client offering serialized GATT operations.
 */
public class SerializedBluetoothGatt {


    /**
     * Serializes GATT operations: each queued command runs on one executor thread, which waits for
     * the completion callback or a 30 second timeout before starting the next command.
     */
    private static final Logger LOG = LoggerFactory.getLogger("SerializedBluetoothGatt");

    /**
     * The commands queue with all commands to be executed.
     */
    private final BlockingQueue<Command> commandQueue;

    /**
     * The executor thread.
     */
    private final Thread thread = new Thread(new CommandExecutor());

    /**
     * The lock guarding the completion signal.
     */
    private final Lock lock = new ReentrantLock();

    /**
     * The change condition.
     */
    private final Condition condition = lock.newCondition();

    /**
     * The callback to report all GATT results.
     */
    private final GattEventListener callback;

    /**
     * The GATT command sink to receive all queued commands.
     */
    private final CommandSink commandSink;

    /**
     * The GATT client.
     */
    private GattClient gatt;

    /**
     * The GATT trace sink for device response traces.
     */
    private final GattTraceListener gattTrace;

    /**
     * Constructor.
     *
     * @param context  The application context use to create the GATT client.
     * @param factory  The factory used to create the GATT client.
     * @param callback callback to report GATT events.
     * @throws GattException in case the platform BLE GATT client could not be created.
     */
    public SerializedBluetoothGatt(Context context,
                                   ProxyConfig factory,
                                   GattEventListener callback,
                                   CommandSink commandSink,
                                   GattTraceListener gattTrace) throws GattException {

        this.callback = callback;
        this.commandSink = commandSink;
        this.gattTrace = gattTrace;
        this.commandQueue = commandSink instanceof CommandQueue
                ? ((CommandQueue) commandSink).commandQueue
                : new LinkedBlockingQueue<Command>();
        // The proxy callback is installed so completions can signal the executor thread.
        this.gatt = createGatt(context, factory, new ProxyGattCallback());

        this.thread.start();
    }

    private static GattClient createGatt(Context context, ProxyConfig factory, GattEventListener callback)
            throws GattException {

        GattClient result = factory.createProxy(context, true, callback);

        if (result == null) {

            throw new GattException("Failed to create BLE GATT.");
        }

        return result;
    }

    /**
     * Cancels a GATT operation.
     *
     * @param command The GATT command.
     */
    private void cancelCommand(Command command) {

        // 259 is the status passed to a command's abort when it is cancelled, unlike 258 for a
        // timeout.
        command.abort(259);
    }

    /**
     * Disconnects from the GATT server.
     */
    public void disconnect() {

        LOG.debug("disconnect()");
        gatt.disconnect();
    }

    /**
     * Reads the characteristic and waits for completion.
     * Calls {@link GattEventListener#onCharacteristicRead(GattClient, CharacteristicProxy, int)} on completion.
     *
     * @param characteristic The characteristic to be read.
     */
    public void readCharacteristic(final CharacteristicProxy characteristic) {

        // Reads go through the sink and run one at a time. Abort reports the given status through
        // the same callback path that a real response would use.
        commandSink.enqueue(new TimedCommand() {

            @Override
            public boolean execute() throws InterruptedException {

                gattTrace.onCharReadRequest(characteristic);

                gatt.readCharacteristic(characteristic);
                return true;
            }

            @Override
            public void abort(int status) {

                gattTrace.onCharReadResponse(characteristic, status);

                callback.onCharacteristicRead(gatt, characteristic, status);
            }
        });
    }

    /**
     * Writes the descriptor and waits for completion.
     * Calls {@link GattEventListener#onDescriptorWrite(GattClient, DescriptorProxy, int)} on completion.
     *
     * @param descriptor The descriptor to be written.
     */
    public void writeDescriptor(final DescriptorProxy descriptor) {

        commandSink.enqueue(new TimedCommand() {

            @Override
            public boolean execute() throws InterruptedException {

                gattTrace.onDescWriteRequest(descriptor);

                gatt.writeDescriptor(descriptor);
                return true;
            }

            @Override
            public void abort(int status) {

                gattTrace.onDescWriteResponse(descriptor, status);

                callback.onDescriptorWrite(gatt, descriptor, status);
            }
        });
    }

    /**
     * Enables or disables notification.
     *
     * @param characteristic The characteristic with the properties.
     * @param enable         false if the notification shall be disabled.
     * @return the result reported by the GATT client.
     */
    public boolean setNotification(CharacteristicProxy characteristic, boolean enable) {

        // Not queued. It runs on the calling thread straight away.
        boolean result = gatt.setCharacteristicNotification(characteristic, enable);

        gattTrace.onCharNotificationState(characteristic, enable, result);

        return result;
    }

    /**
     * Closes this GATT client.
     */
    public void close() {

        LOG.debug("close()");

        // Interrupt, then join, then drain. Draining happens only after the executor has stopped,
        // so no command runs while it is being cancelled. If the join is interrupted, the queue is
        // left as it is.
        gatt.close();

        // stop the executor thread.
        thread.interrupt();

        // wait for the executor thread to finish.
        try {

            LOG.debug("close(), waiting for thread to complete.");
            thread.join();
            LOG.debug("close(), thread completed.");

            // abort and drop all queued commands.
            commandQueue.forEach(this::cancelCommand);
            commandQueue.clear();

        } catch (InterruptedException ex) {

            LOG.warn("close(), join interrupted");
        }
    }

    /**
     * Writes the characteristic and waits for completion.
     * Calls {@link GattEventListener#onCharacteristicWrite(GattClient, CharacteristicProxy, int)} on completion.
     *
     * @param characteristic The characteristic to be written.
     */
    public void writeCharacteristic(final CharacteristicProxy characteristic) {

        commandSink.enqueue(new TimedCommand() {

            @Override
            public boolean execute() throws InterruptedException {

                gattTrace.onCharWriteRequest(characteristic);
                gatt.writeCharacteristic(characteristic);
                return true;
            }

            @Override
            public void abort(int status) {

                gattTrace.onCharWriteResponse(characteristic, status);
                callback.onCharacteristicWrite(gatt, characteristic, status);
            }
        });
    }

    /**
     * Starts the services discovery on the GATT client.
     * Completion is reported via {@link GattEventListener#onServicesDiscovered(GattClient, int)}.
     *
     * @return True if services discovery is triggered.
     */
    public boolean discoverServices2() {

        LOG.debug("discoverServices()");
        boolean success = gatt.discoverServices();
        LOG.debug("discoverServices(): success={}", success);
        return success;
    }

    /**
     * Returns the GATT client.
     *
     * @return The GATT client.
     */
    public GattClient getGatt() {
        return gatt;
    }

    /**
     * The Ble GATT proxy callback used to report GATT events and to signal
     * a GATT operation completion.
     */
    class ProxyGattCallback implements GattEventListener {

        @Override
        public void onServicesDiscovered(GattClient gatt, int status) {

            LOG.debug("onServicesDiscovered(status={})", status);
            callback.onServicesDiscovered(gatt, status);
        }

        @Override
        public void onConnectionStateChange(GattClient gatt, int status, int newState) {


            LOG.debug("onConnectionStateChange(status={}, newState={})", status, newState);
            callback.onConnectionStateChange(gatt, status, newState);
        }

        @Override
        public void onCharacteristicChanged(GattClient gatt, CharacteristicProxy characteristic) {

            gattTrace.onCharNotification(characteristic);
            callback.onCharacteristicChanged(gatt, characteristic);
        }

        @Override
        public void onCharacteristicRead(GattClient gatt, CharacteristicProxy characteristic, int status) {

            // Completion is signalled even if the callback throws, otherwise the executor would
            // wait out the whole timeout.
            gattTrace.onCharReadResponse(characteristic, status);
            try {

                callback.onCharacteristicRead(gatt, characteristic, status);

            } finally {

                signalOperationComplete();
            }
        }

        @Override
        public void onCharacteristicWrite(GattClient gatt, CharacteristicProxy characteristic, int status) {

            gattTrace.onCharWriteResponse(characteristic, status);

            try {

                callback.onCharacteristicWrite(gatt, characteristic, status);

            } finally {

                signalOperationComplete();
            }
        }

        @Override
        public void onDescriptorRead(GattClient gatt, DescriptorProxy descriptor, int status) {

            gattTrace.onDescReadResponse(descriptor, status);
            try {

                callback.onDescriptorRead(gatt, descriptor, status);
            } finally {

                signalOperationComplete();
            }
        }

        @Override
        public void onDescriptorWrite(GattClient gatt, DescriptorProxy descriptor, int status) {

            gattTrace.onDescWriteResponse(descriptor, status);
            try {
                callback.onDescriptorWrite(gatt, descriptor, status);
            } finally {

                signalOperationComplete();
            }
        }

        @Override
        public void onReadRemoteRssi(GattClient gatt, int rssi, int status) {

            LOG.debug("onReadRemoteRssi(rssi={}, status={})", rssi, status);
            try {

                callback.onReadRemoteRssi(gatt, rssi, status);

            } finally {

                signalOperationComplete();
            }

        }

        /**
         * MTU and reliable-write events are only logged. They neither reach the callback nor
         * signal completion.
         */
        @Override
        public void onMtuChanged(GattClient gatt, int mtu, int status) {

            LOG.debug("onMtuChanged(mtu={}, status={})", mtu, status);
        }

        @Override
        public void onReliableWriteCompleted(GattClient gatt, int status) {

            LOG.debug("onReliableWriteCompleted(status={})", status);
        }

        /**
         * Signals the completion of an operation, thereby the executor thread will be signaled.
         */
        private void signalOperationComplete() {

            // The signal wakes the executor's timed await, which holds the same lock while a
            // command is in flight.
            lock.lock();
            try {
                condition.signal();
            } finally {
                lock.unlock();
            }
        }
    }

    /**
     * A timed command.
     */
    private static abstract class TimedCommand implements Command {

        @Override
        public int getTimeout() {

            // 30000 ms, so each queued command waits at most 30 seconds.
            return 30000;
        }
    }

    /**
     * Executes the queued commands one at a time, waiting for each to complete or time out.
     */
    private class CommandExecutor implements Runnable {

        @Override
        public void run() {

            LOG.debug("Executor thread started.");

            // until the executor is interrupted.
            while (!Thread.interrupted()) {

                Command command = null;

                try {

                    // take the next command on the queue.
                    // blocks until next command available.
                    command = commandQueue.take();

                    // The lock is taken before execute so a completion that arrives during execute
                    // cannot signal before the await. Such a signal blocks until await releases
                    // the lock.
                    lock.lock();
                    try {

                        executeWithTimeout(command, command.execute());

                    } finally {

                        lock.unlock();
                    }

                } catch (InterruptedException ex) {

                    // abort the command that was interrupted while executing.
                    if (command != null) {

                        cancelCommand(command);
                    }

                    break;
                }
            }

            LOG.debug("Executor thread is interrupted.");
        }

        /**
         * Waits for completion of a command up to the given timeout.
         *
         * @param command   The command.
         * @param continue2 {@code true} to wait for command completion, {@code false} if not.
         */
        private void executeWithTimeout(Command command, boolean continue2) throws InterruptedException {

            if (continue2) {

                // A timeout aborts with 258 and moves on. A late completion callback can then
                // signal the wait of the next command.
                if (!condition.await(command.getTimeout(), TimeUnit.MILLISECONDS)) {

                    LOG.debug("Executor timed-out the operation.");
                    command.abort(258);
                }
            }
        }
    }

    /**
     * Interface to be implemented by all GATT commands to be queued.
     */
    interface Command {

        /**
         * Executes the GATT operation.
         *
         * @return {@code true} to wait for the completion of the operation, {@code false} if not.
         * @throws InterruptedException if the operation executed is interrupted.
         */
        boolean execute() throws InterruptedException;

        /**
         * Gets the timeout of the operation in milliseconds.
         *
         * @return The operation timeout in milliseconds.
         */
        int getTimeout();

        /**
         * Aborts the pending operation with the given status.
         *
         * @param status The channel status to use to cancel the command.
         */
        void abort(int status);
    }

    /**
     * Interface to add commands to the blocking queue.
     */
    interface CommandSink {

        /**
         * Adds a command to the blocking queue.
         *
         * @param command The command.
         */
        void enqueue(Command command);
    }

    /**
     * Default implementation used to enqueue these operations commands
     * to be executed by the {@link CommandExecutor}.
     */
    static class CommandQueue implements CommandSink {

        /**
         * The queue holding the commands added through this sink.
         */
        private final BlockingQueue<Command> commandQueue = new LinkedBlockingQueue<>();

        @Override
        public void enqueue(Command command) {

            // Unbounded queue, so add never blocks or fails because of capacity.
            commandQueue.add(command);
        }
    }
}
