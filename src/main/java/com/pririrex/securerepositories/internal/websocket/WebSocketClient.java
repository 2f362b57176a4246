/*
 * Wraps one OkHttp web socket to a fixed URL and turns its callbacks into WebSocketEvent objects
 * fanned out to registered listeners. The constructor may pin the server's public key by swapping
 * in a rebuilt OkHttpClient. connect then opens a socket whose SocketListener maps opens, text or
 * binary frames, closes and failures to OPEN, MESSAGE and CLOSE events. send and disconnect act on
 * the socket field, which connect replaces and disconnect clears. Local failures, such as a
 * pinning error or a send that is not accepted, reach listeners as CLOSE events rather than
 * exceptions.
 */
package com.pririrex.securerepositories.internal.websocket;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.cert.Certificate;
import java.util.Base64;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import com.pririrex.securerepositories.internal.logging.TaggedLogger;

import okhttp3.CertificatePinner;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import okio.ByteString;

public class WebSocketClient {
    private final TaggedLogger logger = TaggedLogger.forTag("SecretMessageJob");

    /**
     * Copy-on-write, so dispatchEvent iterates a snapshot and a listener may add or remove
     * listeners during delivery without a ConcurrentModificationException.
     */
    private final List<WebSocketEventListener> listeners = new CopyOnWriteArrayList<>();
    /**
     * Not final because pinCertificate replaces it with a copy that carries the certificate
     * pinner.
     */
    private OkHttpClient client;
    private final Request request;
    private WebSocket socket;
    /**
     * Set false only when the SHA-256 digest is unavailable; connect then emits a CLOSE event
     * instead of opening an unpinned socket.
     */
    private boolean pinningOk = true;

    public WebSocketClient(OkHttpClient client, String url, Certificate certificate) {
        this.client = client;
        this.request = new Request.Builder().url(url).build();
        if (certificate != null) {
            pinCertificate(certificate);
        }
    }

    private void dispatchEvent(WebSocketEvent event) {
        for (WebSocketEventListener listener : listeners) {
            listener.onEvent(event);
        }
    }

    private void pinCertificate(Certificate certificate) {
        try {
            // The pin is "sha256/" plus the Base64 of the SHA-256 digest of the certificate's
            // encoded public key, bound to the host of the request URL; Base64 output is ASCII, so
            // ISO-8859-1 decoding is exact.
            CertificatePinner certificatePinner = new CertificatePinner.Builder()
                    .add(
                            request.url().host(),
                            "sha256/" + new String(Base64.getEncoder().encode(
                                    MessageDigest.getInstance("SHA-256").digest(certificate.getPublicKey().getEncoded())
                            ), StandardCharsets.ISO_8859_1)
                    )
                    .build();
            this.client = client.newBuilder().certificatePinner(certificatePinner).build();

        } catch (NoSuchAlgorithmException e) {
            pinningOk = false;
            logger.logError("An error has occurred while pining a certificate.", e);
        }
    }

    private void log(String msg) {
        logger.logDebug(msg);
    }

    public void connect() {
        // Closing any earlier socket first keeps a repeated connect from leaving the previous
        // socket open behind this field.
        disconnect();
        log("Connect requested");
        if (pinningOk) {
            socket = client.newWebSocket(request, new SocketListener());
        } else {
            dispatchEvent(new WebSocketEvent(WebSocketEvent.EventType.CLOSE, "Certificate pinning error.", null));
        }

    }

    public void addListener(WebSocketEventListener listener) {
        listeners.add(listener);
    }

    public void removeListener(WebSocketEventListener listener) {
        listeners.remove(listener);
    }

    public void send(String message) {
        if (socket != null) {
            log("Web Socket Message send : " + message);
            // OkHttp returns false when the message was not enqueued, and that is surfaced to
            // listeners as a CLOSE event; with no socket the whole call does nothing.
            if (!socket.send(message)) {
                log("Web socket is closing, closed, or canceled.");
                dispatchEvent(new WebSocketEvent(WebSocketEvent.EventType.CLOSE, "Web socket is closing, closed, or canceled.", null));
            }
        }
    }

    public boolean disconnect() {
        log("Close Connection requested ");
        final boolean result;
        final WebSocket currentSocket = this.socket;
        if (currentSocket != null) {
            // 1000: normal closure
            result = currentSocket.close(1000, null);
            // Cleared right away; the later onClosed callback of the old socket still dispatches a
            // CLOSE event.
            this.socket = null;
        } else {
            result = false;
        }

        return result;
    }

    private final class SocketListener extends WebSocketListener {
        @Override
        public void onOpen(WebSocket webSocket, Response response) {
            log("onOpen : " + response.message());
            dispatchEvent(new WebSocketEvent(WebSocketEvent.EventType.OPEN, response.message(), null));
        }

        @Override
        public void onMessage(WebSocket webSocket, String message) {
            log("Receiving : " + message);
            dispatchEvent(new WebSocketEvent(WebSocketEvent.EventType.MESSAGE, message, null));
        }

        @Override
        public void onMessage(WebSocket webSocket, ByteString bytes) {
            try {
                log("Receiving bytes : " + bytes.hex());
                // Each byte becomes one char under ISO-8859-1, so a binary frame reaches listeners
                // as text of the same length; a failure here is still sent as a MESSAGE event,
                // carrying the exception.
                dispatchEvent(new WebSocketEvent(WebSocketEvent.EventType.MESSAGE, new String(bytes.toByteArray(), StandardCharsets.ISO_8859_1), null));
            } catch (Exception e) {
                dispatchEvent(new WebSocketEvent(WebSocketEvent.EventType.MESSAGE, e.getMessage() == null ? "Byte message parsing error on web socket" : e.getMessage(), e));
            }
        }

        @Override
        public void onClosed(WebSocket webSocket, int code, String reason) {
            log("onClosed : code: " + code + " reason: " + reason);
            dispatchEvent(new WebSocketEvent(WebSocketEvent.EventType.CLOSE, reason, null));
        }

        @Override
        public void onFailure(WebSocket webSocket, Throwable t, Response response) {
            log("Error : " + t.getClass() + " : " + t.getMessage());
            dispatchEvent(new WebSocketEvent(WebSocketEvent.EventType.CLOSE, t.getMessage() == null ? "Unknown error by web socket" : t.getMessage(), t));
        }
    }
}
