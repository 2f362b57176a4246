/*
 * Runs a whole secret download against a local WebSocket server that records each message and
 * answers it with a 32-byte nonce. The test checks three things. The repository sends only its
 * device message and then stops at attestation with a Play services status code. A later
 * disconnect closes the socket without a second report.
 */
package com.pririrex.securerepositories;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

@RunWith(RobolectricTestRunner.class)
public class SecureRepositoryTest {
    private final MockWebServer server = new MockWebServer();

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void secretDownloadRunsUpToAttestationAndEndsInItsError() throws Exception {
        CountDownLatch closed = new CountDownLatch(1);
        List<String> received = Collections.synchronizedList(new ArrayList<>());
        // The listener ignores what it receives and replies with the same NONCE message every
        // time, so only the recorded messages show how far the client got.
        server.enqueue(new MockResponse().withWebSocketUpgrade(new WebSocketListener() {
            @Override
            public void onMessage(WebSocket webSocket, String text) {
                received.add(text);
                webSocket.send("{\"type\":\"NONCE\",\"payload\":\""
                        + Base64.getEncoder().encodeToString(new byte[32]) + "\"}");
            }

            @Override
            public void onClosing(WebSocket webSocket, int code, String reason) {
                // Answering the client's close completes the close handshake, and the latch lets
                // the test wait until the socket has really closed.
                webSocket.close(1000, null);
                closed.countDown();
            }
        }));
        server.start();

        SecureRepository repository = new SecureRepositoryProvider(RuntimeEnvironment.getApplication())
                .createSecureRepository();
        repository.configure(new NetworkSecurityRepositoryConfiguration(
                server.url("/sake-fota").toString().replaceFirst("^http", "ws"), "YOUR_PROJECT_NUMBER", null));
        Recorder recorder = new Recorder();
        repository.connect(recorder);

        // The host has no Google Play services, so attestation reports their status code.
        RepositoryError error = (RepositoryError) recorder.await();
        assertEquals(RepositoryError.ErrorType.GOOGLE_EXCEPTION_WITH_CODE, error.getType());
        assertNotEquals(0, error.getCode());
        // A single DEVICE message shows that nothing was sent after the nonce, so the sequence
        // failed before any attestation token went out.
        assertEquals(Collections.singletonList("{\"type\":\"DEVICE\",\"payload\":\"android/35\"}"), received);

        repository.disconnect();
        assertTrue(closed.await(10, TimeUnit.SECONDS));
        // Still one result after disconnect, so closing the socket does not trigger a second
        // callback.
        assertEquals(1, recorder.results.size());
    }
}
