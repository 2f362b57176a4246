/*
 * Process-wide holder of the single Connection to the proxy server, reached through getInstance.
 * start stores the context and, when no live connection exists, creates a NetworkConnection,
 * attaches a ConnectionListener and connects. sendMessage and sendResponse forward to that
 * connection with the stored context, so start must run first. Once connected, the listener sends
 * the ServerConfigurationStorage as JSON and fans every incoming message or response out to a
 * snapshot of the registered MessageListeners.
 */
package com.pririrex.minimed.connect.ble.proxy.tcp.communication;

import android.content.Context;

import androidx.core.util.Pair;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.pririrex.minimed.connect.ble.proxy.tcp.communication.message.MessageType;
import com.pririrex.minimed.connect.ble.proxy.tcp.communication.message.ServerConfigurationStorage;
import com.pririrex.minimed.connect.ble.proxy.tcp.communication.utils.SocketConfig;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.util.ArrayList;
import java.util.List;

public final class ConnectionManagerImpl implements ConnectionManager {
    private static final Logger log = LoggerFactory.getLogger("NetworkConnectionManager");

    private static ConnectionManager instance;

    private final Gson gson;
    private Connection connection;

    private final List<MessageListener> listeners;

    private Context context;

    private ConnectionManagerImpl() {
        this.listeners = new ArrayList<>();
        // HTML escaping is off, so characters such as <, > and & in the configuration JSON are
        // written as-is rather than as unicode escapes.
        gson = new GsonBuilder().disableHtmlEscaping().create();
    }

    public static ConnectionManager getInstance() {
        if (instance == null) {
            instance = new ConnectionManagerImpl();
        }
        return instance;
    }

    @Override
    public Pair<String, Boolean> sendMessage(String message, MessageType type) throws InterruptedException {
        // Blocks until the connection's reply arrives or its two-minute wait ends; the Pair holds
        // the reply text or null, and whether its type matched.
        return connection.sendMessage(context, message, type);
    }

    @Override
    public void start(Context ctx, SocketConfig socketConfig, ServerConfigurationStorage storage) {
        context = ctx;
        // A live connection is kept, so a repeat call only replaces the stored context; a dead one
        // is replaced by a new NetworkConnection.
        if (!isConnected()) {
            log.info("Restore TCP Server Configuration");
            if (socketConfig != null && storage != null) {
                log.debug("Connect to TCP Server");
                connection = NetworkConnection.createConnection(socketConfig);
                connection.setListener(new ConnectionListener(storage));
                // Blocks this thread for up to 30 seconds, a wait that also covers the listener's
                // onConnected and its own wait for the configuration reply.
                connection.connect(context);
            } else {
                log.debug("Connection with TCP Server can't be established as ServerConfigurationStorage or SocketConfig is not defined");
            }
        }
    }

    @Override
    public void addListener(MessageListener listener) {
        listeners.add(listener);
    }

    @Override
    public void sendResponse(String response) {
        connection.sendResponse(context, response);
    }

    @Override
    public void removeListener(MessageListener listener) {
        listeners.remove(listener);
    }

    public boolean isConnected() {
        return connection != null && connection.isConnected();
    }

    class ConnectionListener implements Connection.Listener {
        private final ServerConfigurationStorage storage;

        ConnectionListener(ServerConfigurationStorage storage) {
            this.storage = storage;
        }

        /**
         * Sent with a null type, so the validity flag in the returned Pair is always false and the
         * result is ignored.
         */
        private void sendServerConfig(final ServerConfigurationStorage psc) throws InterruptedException {
            String json = gson.toJson(psc);

            sendMessage(json, null);
        }

        /**
         * The copy lets a listener add or remove listeners while being notified without disturbing
         * the loop.
         */
        private List<MessageListener> getMessageListeners() {
            List<MessageListener> listenersClone;
            synchronized (listeners) {
                listenersClone = new ArrayList<>(listeners);
            }
            return listenersClone;
        }

        private void notifyMessage(String message) {
            for (MessageListener ml : getMessageListeners()) {
                if (ml != null) ml.onMessage(message);
            }
        }

        private void notifyResponse(String response) {
            for (MessageListener ml : getMessageListeners()) {
                if (ml != null) ml.onResponse(response);
            }
        }

        // ------------------------------------ Callbacks ----------------------------------------

        @Override
        public void onConnected() {
            log.debug("TCP Server connected");
            try {
                // Runs on the connect task's thread and blocks there until the server replies or
                // the wait expires.
                sendServerConfig(storage);
            } catch (InterruptedException e) {
                log.warn("On connected failed: ", e);
            }
        }

        @Override
        public void onSendFailed(String message) {
            log.warn("Send message failed: {}", message);
        }

        @Override
        public void onDisconnected() {
            log.warn("TCP server disconnected");
        }

        @Override
        public void onMessage(String msg) {
            notifyMessage(msg);
        }

        @Override
        public void onResponse(String msg) {
            notifyResponse(msg);
        }
    }
}
