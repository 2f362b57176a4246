/*
 * Stand-in for the CA MAS SDK (com.ca.mas, not served by any registry). start() sets up the
 * configuration that trusted hosts are added to; invoke() carries each MASRequest as a real HTTP
 * request (OkHttp) to the URL it names, trusting its host as that host's MASSecurityConfiguration
 * says (public PKI only for hosts without one), and returns the real response: 2xx to onSuccess,
 * any other status as TargetApiException, transport errors as they are.
 */
package com.ca.mas.foundation;

import android.content.Context;
import android.net.Uri;
import com.ca.mas.core.error.TargetApiException;
import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import org.json.JSONObject;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class MAS {
    public static final int MAS_STATE_NOT_INITIALIZED = 2;
    public static final int MAS_STATE_STARTED = 3;

    private static final Logger LOG = LoggerFactory.getLogger("MAS");
    private static final OkHttpClient PUBLIC_PKI_CLIENT = new OkHttpClient();

    private static volatile int state = MAS_STATE_NOT_INITIALIZED;
    private static volatile boolean debug;

    private MAS() {
    }

    public static void start(Context context) {
        start(context, null);
    }

    /**
     * This stub ignores both the context and the mssoConfiguration argument and only installs an
     * empty MASConfiguration, whereas the CA MAS SDK starts from the given configuration.
     */
    public static void start(Context context, JSONObject mssoConfiguration) {
        MASConfiguration.setCurrentConfiguration(new MASConfiguration());
        state = MAS_STATE_STARTED;
    }

    public static int getState(Context context) {
        return state;
    }

    public static void debug() {
        debug = true;
    }

    /**
     * The stand-in sign-in never prompts, so the listener is not kept.
     */
    public static void setAuthenticationListener(MASAuthenticationListener listener) {
    }

    /**
     * The stand-in sign-in never asks the listener, so there is no pending request to cancel.
     */
    public static void cancelRequest(long requestId) {
    }

    public static <T> void invoke(MASRequest request, final MASCallback<MASResponse<T>> callback) {
        final OkHttpClient client;
        try {
            client = clientFor(Uri.parse(request.getUrl().toString()));
        } catch (GeneralSecurityException | IOException e) {
            callback.onError(e);
            return;
        }
        client.newCall(toHttpRequest(request)).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                callback.onError(e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                MASResponse<T> masResponse;
                try {
                    masResponse = toMasResponse(response);
                } catch (IOException e) {
                    callback.onError(e);
                    return;
                } finally {
                    response.close();
                }
                if (debug) {
                    LOG.debug("{} {} -> {}", call.request().method(), call.request().url(), masResponse.getResponseCode());
                }
                if (response.isSuccessful()) {
                    callback.onSuccess(masResponse);
                } else {
                    callback.onError(new TargetApiException(masResponse));
                }
            }
        });
    }

    private static Request toHttpRequest(MASRequest request) {
        Request.Builder builder = new Request.Builder().url(request.getUrl());
        MASRequestBody body = request.getBody();
        builder.method(request.getMethod(),
                body == null ? null : RequestBody.create(MediaType.parse(body.getContentType()), body.getContent()));
        MASUser user = MASUser.getCurrentUser();
        // This stub adds only a bearer token taken from the current user, and only when the
        // request is not public and a user exists.
        if (!request.isPublic() && user != null) {
            builder.header("Authorization", "Bearer " + user.getAccessToken());
        }
        return builder.build();
    }

    private static <T> MASResponse<T> toMasResponse(Response response) throws IOException {
        Map<String, List<String>> headers = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
        Headers httpHeaders = response.headers();
        for (int i = 0; i < httpHeaders.size(); i++) {
            List<String> values = headers.get(httpHeaders.name(i));
            if (values == null) {
                values = new ArrayList<>();
                headers.put(httpHeaders.name(i), values);
            }
            values.add(httpHeaders.value(i));
        }
        MediaType contentType = response.body() == null ? null : response.body().contentType();
        byte[] content = response.body() == null ? new byte[0] : response.body().bytes();
        return new MASResponse<>(response.code(), response.message(), headers,
                new MASResponseBody<T>(contentType == null ? "" : contentType.toString(), content));
    }

    private static OkHttpClient clientFor(Uri uri) throws GeneralSecurityException, IOException {
        MASSecurityConfiguration configuration =
                MASConfiguration.getCurrentConfiguration().findSecurityConfiguration(uri);
        if (configuration == null) {
            return PUBLIC_PKI_CLIENT;
        }
        X509TrustManager trustManager = trustManagerFor(configuration);
        SSLContext sslContext = SSLContext.getInstance("TLS");
        sslContext.init(null, new TrustManager[]{trustManager}, null);
        return PUBLIC_PKI_CLIENT.newBuilder()
                .sslSocketFactory(sslContext.getSocketFactory(), trustManager)
                .build();
    }

    /**
     * The host's chain is accepted when it leads to one of the host's certificates, or, with public
     * PKI trusted, to one of the platform's roots.
     */
    private static X509TrustManager trustManagerFor(MASSecurityConfiguration configuration)
            throws GeneralSecurityException, IOException {
        final List<X509TrustManager> managers = new ArrayList<>();
        if (!configuration.getCertificates().isEmpty()) {
            KeyStore anchors = KeyStore.getInstance(KeyStore.getDefaultType());
            anchors.load(null, null);
            int i = 0;
            for (Certificate certificate : configuration.getCertificates()) {
                anchors.setCertificateEntry("host-" + i++, certificate);
            }
            managers.add(platformTrustManager(anchors));
        }
        if (configuration.trustPublicPki()) {
            managers.add(platformTrustManager(null));
        }
        return new X509TrustManager() {
            @Override
            public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
                throw new CertificateException("Client certificates are not checked here.");
            }

            @Override
            public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
                CertificateException failure = new CertificateException("No trusted certificate for " + configuration.getHost());
                for (X509TrustManager manager : managers) {
                    try {
                        manager.checkServerTrusted(chain, authType);
                        return;
                    } catch (CertificateException e) {
                        failure.addSuppressed(e);
                    }
                }
                throw failure;
            }

            @Override
            public X509Certificate[] getAcceptedIssuers() {
                List<X509Certificate> issuers = new ArrayList<>();
                for (X509TrustManager manager : managers) {
                    for (X509Certificate issuer : manager.getAcceptedIssuers()) {
                        issuers.add(issuer);
                    }
                }
                return issuers.toArray(new X509Certificate[0]);
            }
        };
    }

    private static X509TrustManager platformTrustManager(KeyStore anchors) throws GeneralSecurityException {
        TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        factory.init(anchors);
        for (TrustManager manager : factory.getTrustManagers()) {
            if (manager instanceof X509TrustManager) {
                return (X509TrustManager) manager;
            }
        }
        throw new GeneralSecurityException("No X509TrustManager available.");
    }
}
