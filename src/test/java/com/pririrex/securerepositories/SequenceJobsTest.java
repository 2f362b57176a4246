/*
 * Drives each network step of the secret download on its own and checks what it sends, what it
 * reports and how it fails. serve queues one WebSocket upgrade on a MockWebServer. Its listener
 * records messages into received, can answer each one, and counts down closed when the client
 * closes. connect opens a WebSocketClient by running InitJob to success, so every later job gets a
 * socket that is already open. Decryption is tested offline with AES-GCM data built in the test,
 * and the connection-failure test uses a dropped connection and a stopped server.
 */
package com.pririrex.securerepositories;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.pririrex.securerepositories.RepositoryError.ErrorType;
import com.pririrex.securerepositories.internal.sequencejobs.network.DecryptionMessageJob;
import com.pririrex.securerepositories.internal.sequencejobs.network.InitJob;
import com.pririrex.securerepositories.internal.sequencejobs.network.NonceJob;
import com.pririrex.securerepositories.internal.sequencejobs.network.SecretMessageJob;
import com.pririrex.securerepositories.internal.sequencejobs.network.model.MessageJsonConverter;
import com.pririrex.securerepositories.internal.websocket.WebSocketClient;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import okhttp3.OkHttpClient;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.SocketPolicy;

@RunWith(RobolectricTestRunner.class)
public class SequenceJobsTest {
    private final MockWebServer server = new MockWebServer();
    private final MessageJsonConverter converter = new MessageJsonConverter(new Gson());
    /**
     * received and closed are shared between the listener that serve installs and the assertions;
     * JUnit creates a new instance per test, so each test starts empty.
     */
    private final List<String> received = Collections.synchronizedList(new ArrayList<>());
    private final CountDownLatch closed = new CountDownLatch(1);

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    /** A server answering each message with the given reply (none when null). */
    private String serve(String reply) throws Exception {
        server.enqueue(new MockResponse().withWebSocketUpgrade(new WebSocketListener() {
            @Override
            public void onMessage(WebSocket webSocket, String text) {
                received.add(text);
                // With a null reply the client never gets an answer, which the timeout test relies
                // on.
                if (reply != null) webSocket.send(reply);
            }

            @Override
            public void onClosing(WebSocket webSocket, int code, String reason) {
                webSocket.close(1000, null);
                closed.countDown();
            }
        }));
        server.start();
        // Turns the server's http URL into the ws URL that the client dials.
        return server.url("/").toString().replaceFirst("^http", "ws");
    }

    private static WebSocketClient connect(String url) throws Exception {
        WebSocketClient socket = new WebSocketClient(new OkHttpClient(), url, null);
        Recorder init = new Recorder();
        new InitJob(socket).start(init, init);
        // InitJob succeeds without a value, which Recorder stores as "null".
        assertEquals("null", init.await());
        return socket;
    }

    private Object nonceFor(byte[] nonce) throws Exception {
        String reply = "{\"type\":\"NONCE\",\"payload\":\"" + Base64.getEncoder().encodeToString(nonce) + "\"}";
        Recorder recorder = new Recorder();
        // Each call queues a new upgrade and opens a new socket, then runs NonceJob on that socket
        // with the given nonce as the server's reply.
        new NonceJob(connect(serve(reply)), converter).start(recorder, recorder);
        return recorder.await();
    }

    @Test
    public void nonceMustDecodeTo32BytesAndIsReencodedUrlSafe() throws Exception {
        byte[] nonce = new byte[32];
        // Each run of three 0xfb bytes splits into the 6-bit values 62, 63, 47 and 59, which give
        // "+/v7" in the standard alphabet and "-_v7" in the URL-safe one. The 32 bytes make 44
        // characters with one '=', so only a true re-encoding can match.
        Arrays.fill(nonce, (byte) 0xfb); // encodes with '+' and '/'
        assertEquals(Base64.getUrlEncoder().encodeToString(nonce), nonceFor(nonce));
    }

    @Test
    public void shortNonceIsDataNotFound() throws Exception {
        // Sixteen bytes decode as valid Base64, but they are not 32 bytes long, and that length
        // mismatch alone yields DATA_NOT_FOUND.
        assertEquals(ErrorType.DATA_NOT_FOUND, ((RepositoryError) nonceFor(new byte[16])).getType());
    }

    @Test
    public void nonceTimeoutReportsServerDownOnce() throws Exception {
        NonceJob job = new NonceJob(connect(serve(null)), converter);
        Recorder recorder = new Recorder();
        job.start(recorder, recorder);
        // onTimeout is private, so it is called through reflection to fire the timeout at once
        // instead of waiting for it. The cancel that follows must not add a second report, which
        // the size check confirms.
        Method onTimeout = NonceJob.class.getDeclaredMethod("onTimeout");
        onTimeout.setAccessible(true);
        onTimeout.invoke(job);
        job.cancel();
        assertEquals(ErrorType.INTEGRITY_SERVER_DOWN, recorder.awaitErrorType());
        assertEquals(1, recorder.results.size());
    }

    @Test
    public void secretStepSendsTokenReceivesKeyAndCloses() throws Exception {
        SecretMessageJob job = new SecretMessageJob(connect(serve("{\"type\":\"KEY\",\"payload\":\"a2V5\"}")), converter);
        job.setToken("jwt-token");
        Recorder recorder = new Recorder();
        job.start(recorder, recorder);
        // The KEY payload is handed to the callback exactly as received.
        assertEquals("a2V5", recorder.await());
        // The token set before start is sent as the ATTESTATION payload and is the only message
        // the server gets.
        assertEquals(Collections.singletonList("{\"type\":\"ATTESTATION\",\"payload\":\"jwt-token\"}"), received);
        // After receiving the key the job closes the socket itself, which the server's onClosing
        // observes.
        assertTrue(closed.await(10, TimeUnit.SECONDS));
    }

    @Test
    public void decryptionStepDecryptsWithTheGivenKey() throws Exception {
        // The key's first byte is 7, so it differs from the zero-filled key used later for the
        // failing case. The IV is 12 bytes, the length the job splits off the front of the data.
        byte[] key = new byte[32];
        byte[] iv = new byte[12];
        key[0] = 7;
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"), new GCMParameterSpec(128, iv));
        byte[] encrypted = cipher.doFinal(new byte[] {1, 2, (byte) 0xff});
        // The payload is laid out as the IV followed by the ciphertext and the 16-byte GCM tag: 12
        // + 3 + 16 = 31 bytes.
        byte[] data = new byte[iv.length + encrypted.length];
        System.arraycopy(iv, 0, data, 0, iv.length);
        System.arraycopy(encrypted, 0, data, iv.length, encrypted.length);

        DecryptionMessageJob job = new DecryptionMessageJob();
        job.setEncryptedData(Base64.getEncoder().encodeToString(data));
        job.setKey(Base64.getEncoder().encodeToString(key));
        Recorder recorder = new Recorder();
        job.start(recorder, recorder);
        // The plaintext holds 0xff, and the expected string maps each byte to one char through
        // ISO-8859-1. Under UTF-8, 0xff would not map to that same char, so the expected value
        // only matches an ISO-8859-1 byte-to-char result.
        assertEquals(new String(new byte[] {1, 2, (byte) 0xff}, StandardCharsets.ISO_8859_1), recorder.await());

        // The same job is reused with another key. The GCM tag check then fails, and that failure
        // is reported as DECRYPTION_ERROR.
        job.setKey(Base64.getEncoder().encodeToString(new byte[32]));
        Recorder wrongKey = new Recorder();
        job.start(wrongKey, wrongKey);
        assertEquals(ErrorType.DECRYPTION_ERROR, wrongKey.awaitErrorType());
    }

    @Test
    public void tlsFailureIsInsecureConnectionAndOtherFailuresServerDown() throws Exception {
        // The server drops each connection at once, so a wss handshake fails during TLS, which
        // maps to INSECURE_SERVER_CONNECTION.
        server.enqueue(new MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AT_START));
        server.start();
        Recorder tls = new Recorder();
        String wss = server.url("/").toString().replaceFirst("^http", "wss");
        new InitJob(new WebSocketClient(new OkHttpClient(), wss, null)).start(tls, tls);
        assertEquals(ErrorType.INSECURE_SERVER_CONNECTION, tls.awaitErrorType());

        // The URL is taken before shutdown, so the second client dials a port where nothing
        // listens. That refused connection maps to INTEGRITY_SERVER_DOWN.
        String url = server.url("/").toString();
        server.shutdown();
        Recorder refused = new Recorder();
        new InitJob(new WebSocketClient(new OkHttpClient(), url, null)).start(refused, refused);
        assertEquals(ErrorType.INTEGRITY_SERVER_DOWN, refused.awaitErrorType());
    }
}
