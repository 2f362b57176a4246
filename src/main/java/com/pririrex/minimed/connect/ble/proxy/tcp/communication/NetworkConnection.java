/*
 * Line-oriented TCP client to the proxy server. connect opens the socket on a helper thread and
 * starts a reader thread that splits input into newline-terminated lines. MessageDispatcher routes
 * each line either to the message handler thread, as a server action, or into reply handling.
 * sendMessage writes a line through the single sender thread and waits on a lock condition. Reply
 * handling signals that condition after storing a successful reply in lastResponse, which both
 * sides touch only under the lock.
 */
package com.pririrex.minimed.connect.ble.proxy.tcp.communication;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;

import androidx.core.util.Pair;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.pririrex.minimed.connect.ble.proxy.tcp.communication.message.GsonMessageDecoder;
import com.pririrex.minimed.connect.ble.proxy.tcp.communication.message.MessageDecoder;
import com.pririrex.minimed.connect.ble.proxy.tcp.communication.message.MessageResponse;
import com.pririrex.minimed.connect.ble.proxy.tcp.communication.message.MessageType;
import com.pririrex.minimed.connect.ble.proxy.tcp.communication.message.model.BluetoothGattModel;
import com.pririrex.minimed.connect.ble.proxy.tcp.communication.utils.MessageBuffer;
import com.pririrex.minimed.connect.ble.proxy.tcp.communication.utils.NetworkUtils;
import com.pririrex.minimed.connect.ble.proxy.tcp.communication.utils.SocketConfig;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Network connection implementation
 */
final class NetworkConnection implements Connection {
    private static final Logger log = LoggerFactory.getLogger(NetworkConnection.class.getSimpleName());

    /**
     * Signalled by handleResponse when a reply is complete, and awaited by sendMessage.
     */
    private final Condition responseCondition;
    /**
     * Held by sendMessage from before the write until await. A reply that arrives before the
     * sender starts waiting therefore blocks in handleResponse until await releases the lock, so
     * its signal is not lost.
     */
    private final Lock lock;

    private final SocketConfig socketConfig;

    private Connection.Listener listener;
    private final SocketCallbacks callbacks;
    /**
     * Text of the latest successful reply for the request in flight; it stays null after a
     * timeout, an error reply or a reply without status.
     */
    private String lastResponse;
    /**
     * Set by the connect task and cleared by disconnect; read from the sender, reader and caller
     * threads.
     */
    private Socket socket;
    private final Gson gson;

    /**
     * Both handlers post delivery onto their own Looper threads, so listener work never runs on
     * the socket reader or holds it up.
     */
    private Handler responseHandler;
    private Handler messageHandler;
    private final ExecutorService sendExecutor = Executors.newSingleThreadExecutor();

    private NetworkConnection(SocketConfig socketConfig) {
        this.socketConfig = socketConfig;
        this.lock = new ReentrantLock();
        this.responseCondition = lock.newCondition();
        this.callbacks = new MessageDispatcher();
        this.gson = new GsonBuilder().create();
    }

    public static Connection createConnection(SocketConfig socketConfig) {
        Connection conn = new NetworkConnection(socketConfig);
        ((NetworkConnection) conn).startHandlerThreads();
        return conn;
    }

    /**
     * Messages are written one at a time, in order, on a single sender thread, each with a
     * trailing newline, the line delimiter the reader splits on.
     */
    private void sendAsync(Socket socket, String message, SocketCallbacks callbacks) {
        sendExecutor.execute(new MessageSender(socket, message + "\n", callbacks));
    }

    /**
     * Returns false when no type was given, as for the configuration message, or when no reply was
     * stored; otherwise it compares the type parsed from the reply with the one sent.
     */
    private static boolean isResponseTypeValid(String response, MessageType sentMessageType) {
        if (sentMessageType == null || response == null) {
            log.info("Couldn't check response type");
            return false;
        }

        MessageType responseMessageType = GsonMessageDecoder.getInstance().parseResponseMessageType(response);
        boolean isValid = responseMessageType == sentMessageType;
        if (!isValid) {
            log.warn("Response's type is wrong: {} != {}", sentMessageType, response);
        }
        return isValid;
    }

    private void sendRaw(Context context, String message) {
        if (isNetworkAvailable(context)) {
            // When the network is down or the socket is missing or closed, the message is dropped
            // with only a log entry and no listener callback.
            if (isConnected() && !socket.isClosed()) {
                sendAsync(socket, message, callbacks);
            } else {
                log.warn("Socket is null or disconnected. Can not send the message: {}", message);
            }
        }
    }

    private void startHandlerThreads() {
        HandlerThread handlerThread = new HandlerThread("ResponseHandlerThread");
        handlerThread.start();
        responseHandler = new Handler(handlerThread.getLooper());

        HandlerThread messageHandlerThread = new HandlerThread("MessageHandlerThread");
        messageHandlerThread.start();
        messageHandler = new Handler(messageHandlerThread.getLooper());
    }

    /**
     * Sends the message and waits for the response. Timeout to wait - 2 minutes
     */
    @Override
    public synchronized Pair<String, Boolean> sendMessage(Context context, String message, MessageType type) throws InterruptedException {
        // synchronized admits one caller at a time, so only one request waits on the condition and
        // lastResponse belongs to it.
        lock.lock();
        lastResponse = null;
        log.info("<-- Send Message: {}", message);
        sendRaw(context, message);
        try {
            // await releases the lock while waiting and returns false after 120 seconds without a
            // signal. The method still returns then, with a null reply unless a non-final part was
            // stored.
            boolean timeout = !responseCondition.await(120, TimeUnit.SECONDS);
            if (timeout) {
                log.warn("TCP Message sending timeout fired");
            }
        } catch (InterruptedException e) {
            log.warn("Send message check response error happened: " + e);
            throw e;
        } finally {
            lock.unlock();
        }
        // Read after unlocking; cleared before sending, so it never holds a reply to an earlier
        // request.
        String response = this.lastResponse;
        return new Pair<>(response, isResponseTypeValid(response, type));
    }

    @Override
    public void sendResponse(Context context, String message) {
        log.info("<-- Send Response: {}", message);
        sendRaw(context, message);
    }

    @Override
    public void setListener(Connection.Listener listener) {
        this.listener = listener;
    }

    @Override
    public boolean isConnected() {
        // disconnect sets socket to null, so this turns false after it.
        return socket != null && socket.isConnected() && socket.isBound();
    }

    @Override
    public boolean connect(Context context) {
        log.trace("connect");
        Object result = null;
        if (isNetworkAvailable(context)) {

            // The task's result is the fixed Object, so get returns non-null whenever the connect
            // task finishes, even when it failed; the socket tells whether it connected.
            FutureTask futureTask = new FutureTask(new ConnectTask(socketConfig, callbacks), new Object());
            Executors.newSingleThreadExecutor().execute(futureTask);
            try {
                // The task ends only after callbacks.onConnected returns, so a listener that waits
                // inside onConnected counts against these 30 seconds; a timeout lands in the catch
                // below.
                result = futureTask.get(30, TimeUnit.SECONDS);
                if (result == null) {
                    log.warn("Connection to TCP Server can't be established. Timeout triggered: 30 seconds");
                }
            } catch (InterruptedException | ExecutionException | TimeoutException e) {
                log.error("Connection to TCP Server can't be established: " + e);
            }
        }
        return result != null && isConnected();
    }

    public void disconnect() {
        log.trace("disconnect");
        try {
            // Closing makes the reader's blocked read throw, which ends that thread. Nulling the
            // socket makes repeat calls, such as the one from onError, do nothing.
            if (socket != null) {
                socket.close();
                socket = null;
            }
        } catch (IOException e) {
            log.error("Disconnect error happened: " + e);
        }
    }

    public boolean isNetworkAvailable(Context context) {
        boolean isAvailable = NetworkUtils.isNetworkAvailable(context);
        if (!isAvailable) {
            log.warn("The Network is not available");
        }
        return isAvailable;
    }

    /**
     * Send message
     */
    private class MessageSender implements Runnable {
        private final Socket socket;
        private final String message;
        private final SocketCallbacks callbacks;

        MessageSender(Socket socket, String msg, SocketCallbacks callbacks) {
            this.socket = socket;
            this.message = msg;
            this.callbacks = callbacks;
        }

        @Override
        public void run() {
            try {
                OutputStream outputStream = socket.getOutputStream();
                // PrintWriter's write and flush never throw, so the catch handles getOutputStream
                // failing. The writer stays open, because closing it would close the socket's
                // stream and with it the socket.
                PrintWriter out = new PrintWriter(new OutputStreamWriter(outputStream, StandardCharsets.UTF_8));

                out.write(message);
                out.flush();
            } catch (IOException e) {
                callbacks.onSendFailed(message);
                log.error("Send message error happened: " + e);
            }
        }
    }

    /**
     * Constantly try to read server
     */
    private class ResponseReader implements Runnable {
        private final SocketCallbacks callbacks;

        ResponseReader(SocketCallbacks callbacks) {
            this.callbacks = callbacks;
        }

        private void notifyReaderStopped() {
            if (listener != null)
                listener.onDisconnected();
        }

        @Override
        public void run() {
            try {
                //Line buffer four times the size of the read buffer
                byte[] buffer = new byte[4000];
                MessageBuffer mBuffer = MessageBuffer.create(buffer.length * 4);
                DataInputStream in = new DataInputStream(socket.getInputStream());

                while (true) {
                    // Blocks until bytes arrive. A return of -1 means the server closed the stream
                    // and ends the loop normally; a read error goes to onError.
                    int bytesRead = in.read(buffer);
                    if (bytesRead == -1) {
                        break;
                    }
                    // Only the bytes actually read are appended, and lines are taken out only when
                    // the buffer reports a newline.
                    mBuffer.write(buffer, bytesRead);
                    log.info("--- Read from socket, length: {}", bytesRead);
                    // Every complete line is consumed, an empty one included.
                    while (mBuffer.indexOfNewline() >= 0) {
                        byte[] readBytes = mBuffer.readLine();
                        String message = new String(readBytes, StandardCharsets.UTF_8);
                        // Runs on the reader thread, so reply handling finishes before the next
                        // line is read.
                        callbacks.onMessage(message);
                    }
                }
            } catch (IOException e) {
                callbacks.onError(e);
            } finally {
                notifyReaderStopped();
            }
        }
    }

    /**
     * Connect to TCP server
     */
    private class ConnectTask implements Runnable {
        private final SocketConfig socketConfig;
        private final SocketCallbacks callbacks;

        ConnectTask(SocketConfig socketConfig, SocketCallbacks callbacks) {
            this.socketConfig = socketConfig;
            this.callbacks = callbacks;
        }

        private void startReader(SocketCallbacks callbacks) {
            Thread reader = new Thread(new ResponseReader(callbacks));
            reader.start();
        }

        @Override
        public void run() {
            try {
                // Blocks until the TCP connection is made or fails; on failure onError runs and
                // onConnected is not called.
                socket = new Socket(this.socketConfig.getInetAddress(), this.socketConfig.getServerPort());
                // The reader starts before onConnected because the listener may send a request
                // there and wait for a reply that only the reader can receive.
                startReader(callbacks);
                callbacks.onConnected();
            } catch (IOException e) {
                callbacks.onError(e);
            }
        }
    }

    /**
     * Internal events from the connect, reader and sender threads, which MessageDispatcher turns
     * into Listener calls and reply handling.
     */
    private interface SocketCallbacks {
        void onConnected();

        void onError(Exception e);

        void onSendFailed(String s);

        void onMessage(String msg);
    }

    private class MessageDispatcher implements SocketCallbacks {

        private void notifyListenerConnected() {
            if (listener != null)
                listener.onConnected();
        }

        private void notifyListenerSendFailed(String message) {
            if (listener != null)
                listener.onSendFailed(message);
        }

        /**
         * Runs on the reader thread under the lock shared with sendMessage. A reply without status
         * wakes the sender at once with nothing stored. A reply that fails to parse is only logged
         * and does not wake it, so the sender waits until its timeout.
         */
        private void handleResponse(final String response) {
            lock.lock();
            try {
                final MessageResponse msgResponse = parseResponse(response);
                if (msgResponse.getStatus() != null) {
                    if (msgResponse.isSuccess()) {
                        // Only successful replies are stored; an error reply wakes the sender
                        // without storing one.
                        lastResponse = response;
                        responseHandler.post(() -> deliverResponse(response));
                    } else {
                        log.warn("Received response with ERROR: " + msgResponse.getStatus() + " cause: " + msgResponse.getCause());
                    }
                    // A non-final part returns here without signalling. The sender keeps waiting,
                    // and lastResponse ends up holding the last successful part.
                    if (!isResponseComplete(response)) {
                        return;
                    }
                }
                responseCondition.signal();
            } catch (Exception e) {
                log.error("Received response handling exception: " + e);
            } finally {
                lock.unlock();
            }
        }

        private boolean isResponseComplete(String response) {
            MessageDecoder messageDecoder = GsonMessageDecoder.getInstance();
            MessageType messageType = messageDecoder.parseResponseMessageType(response);
            if (messageType.equals(MessageType.GATT_SERVICES_DISCOVERED)) {
                BluetoothGattModel currentPart = messageDecoder.parseServicesDiscovered(response).getGatt();
                // Parts count from zero: with size 3, current values 0 and 1 give 1 and 2, both
                // below 3, and only current 2 gives 3 >= 3.
                return currentPart.getCurrent() + 1 >= currentPart.getSize();
            }
            return true;
        }

        private void dispatchMessage(final String message) {
            messageHandler.post(() -> deliverMessage(message));
        }

        private MessageResponse parseResponse(String message) {
            return gson.fromJson(message, MessageResponse.class);
        }

        private void notifyListenerMessage(String message) {
            if (listener != null) listener.onMessage(message);
        }

        private void notifyListenerResponse(String response) {
            if (listener != null) listener.onResponse(response);
        }

        private void deliverMessage(String message) {
            notifyListenerMessage(message);
        }

        private void deliverResponse(String response) {
            notifyListenerResponse(response);
        }

        @Override
        public void onConnected() {
            if (isConnected()) {
                notifyListenerConnected();
            }
        }

        @Override
        public void onError(Exception e) {
            // Clearing the socket makes isConnected false, so sendRaw drops later sends.
            disconnect();
            log.error("Error happened: ", e);
        }

        @Override
        public void onSendFailed(String message) {
            notifyListenerSendFailed(message);
        }

        @Override
        public void onMessage(String message) {
            // Routing uses substring tests on the raw line, in this order. A line containing
            // actionId is a server action even though it also contains action; responseId marks a
            // reply; action without actionId marks a proxy reply, so {"action":"x"} goes to
            // handleResponse; ping is only logged. A key word that appears inside a value also
            // matches.
            if (message.contains("actionId")) {
                log.info("--> Received message: {}", message);
                dispatchMessage(message);
            } else if (message.contains("responseId")) {
                log.info("--> Received response: {}", message);
                handleResponse(message);
            } else if (message.contains("action") && !message.contains("actionId")) {
                log.info("--> Received proxy response: {}", message);
                handleResponse(message);
            } else if (message.contains("ping")) {
                log.info("--> PING: {}", message);
            } else {
                log.warn("Received message is not valid: {}", message);
            }
        }

    }
}
