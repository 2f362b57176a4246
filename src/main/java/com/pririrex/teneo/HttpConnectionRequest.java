/*
 * Runs a Request synchronously over HttpURLConnection and hands the outcome to a ResponseCallback.
 * execute builds the connection through HttpConnectionFactory and may install a TLS context that
 * accepts only a chain containing one given server certificate. It then writes a body or just
 * connects, and always disconnects at the end. The connection field is shared with cancel, which
 * lets another caller drop an in-flight connection. Factory and PinnedFactory let callers choose
 * plain or pinned requests through RequestFactory.
 */
package com.pririrex.teneo;

import com.pririrex.teneo.bodybuilders.BodyBuilder;
import com.pririrex.teneo.bodybuilders.ParamsBodyBuilder;
import com.pririrex.teneo.callbacks.ResponseCallback;

import java.net.HttpURLConnection;
import java.net.URL;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public class HttpConnectionRequest extends Request {
    private static final HttpConnectionFactory defaultConnectionFactory =
            new HttpConnectionFactory();
    private HttpURLConnection connection;
    /**
     * When non-null, execute needs an HTTPS connection and the server chain must contain a
     * certificate equal to this one.
     */
    private X509Certificate serverCertificate;

    protected HttpConnectionRequest(URL url, HttpMethod method,
                                    Map<String, String> headers, Map<String, String> params,
                                    BodyBuilder bodyBuilder) {
        super(url, method, headers, params, bodyBuilder);
    }
    protected HttpConnectionRequest(URL url, HttpMethod method,
                                    Map<String, String> headers, Map<String, String> params,
                                    BodyBuilder bodyBuilder, X509Certificate serverCertificate) {
        super(url, method, headers, params, bodyBuilder);
        this.serverCertificate = serverCertificate;
    }

    /**
     * Builds a TLSv1.2 context whose single trust manager runs every default X509 manager and then
     * demands the pinned certificate; any setup failure becomes a RuntimeException, which
     * execute's catch reports through onFailure.
     */
    private SSLContext createSslContext() {
        try {
            TrustManagerFactory tmf =
                    TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore makes the factory use the platform's default trust store.
            tmf.init((KeyStore) null);
            TrustManager[] originalTrustManagers = tmf.getTrustManagers();
            javax.net.ssl.X509TrustManager pinnedTrustManager = new X509TrustManager() {
                @Override
                public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
                    for (final TrustManager trustManager : originalTrustManagers) {
                        if (trustManager instanceof X509TrustManager) {
                            X509TrustManager.class.cast(trustManager)
                                    .checkClientTrusted(chain, authType);
                        }
                    }

                }

                @Override
                public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
                    // Ensure base default trust manager passes the checks
                    for (final TrustManager trustManager : originalTrustManagers) {
                        if (trustManager instanceof X509TrustManager) {
                            X509TrustManager.class.cast(trustManager)
                                    .checkServerTrusted(chain, authType);
                        }
                    }

                    // Check if one of the certificates certificate matches the one pinned
                    boolean found = false;
                    // An empty chain is rejected explicitly, which also keeps chain[0] in the
                    // error message below from failing.
                    if (chain.length == 0) {
                        throw new CertificateException("No server certificate provided");
                    }

                    for (X509Certificate certificate : chain) {
                        // Every certificate in the chain must be inside its validity period, not
                        // only the pinned one; checkValidity throws otherwise.
                        certificate.checkValidity();
                        // Certificate equality compares the encoded form, so the server must
                        // present exactly the pinned certificate, not merely one with the same
                        // key.
                        if (certificate.equals(serverCertificate)) {
                            found = true;
                        }
                    }
                    if (!found) {
                        throw new CertificateException("Invalid server certificate provided: " + getUrl() + " - Received: " + chain[0].getIssuerX500Principal());
                    }
                }

                @Override
                public X509Certificate[] getAcceptedIssuers() {
                    // Returns the issuers of the first default X509 manager only, or an empty
                    // array when there is none.
                    for (final TrustManager trustManager : originalTrustManagers) {
                        if (trustManager instanceof X509TrustManager) {
                            return X509TrustManager.class.cast(trustManager).getAcceptedIssuers();
                        }
                    }

                    return new X509Certificate[]{};
                }
            };

            SSLContext sslContext = SSLContext.getInstance("TLSv1.2");
            // No key managers, so no client certificate is offered.
            sslContext.init(null, new TrustManager[]{pinnedTrustManager}, new SecureRandom());

            return sslContext;
        } catch (Exception e) {
            throw new RuntimeException("Unable to create SSL Context: " + e.getMessage(), e);
        }

    }


    @Override
    public void cancel() {
        if (connection != null) {
            connection.disconnect();
            connection = null;
        }
    }

    @Override
    public void execute(ResponseCallback callback) {
        this.connection = null;

        if (getUrl() == null) {
            callback.onFailure(new Exception("Null URL on request"));
            return;
        }

        try {
            connection = getConnectionFactory().build(
                    getUrl(), getMethod(), getHeaders(), getParams());
            if (serverCertificate != null) {
                ((HttpsURLConnection) connection).setSSLSocketFactory(createSslContext().getSocketFactory());
            }
            if (getMethod().supportsBody()) {
                BodyBuilder bodyBuilder = getBodyBuilder();
                if (bodyBuilder == null) {
                    // Without a body builder, the request parameters become the body.
                    bodyBuilder = new ParamsBodyBuilder(getParams());
                }

                bodyBuilder.build(connection);
            } else {
                // Body-less methods already carry their parameters in the URL, so only connecting
                // is needed.
                connection.connect();
            }
            // The callback must read the response inside onComplete, because the finally block
            // disconnects as soon as it returns.
            callback.onComplete(new HttpConnectionResponse(connection));
        } catch (Exception e) {
            callback.onFailure(e);
        } finally {
            // The connection is still null when building it failed
            if (connection != null) {
                connection.disconnect();
            }
            // Cleared on every path so a later cancel has nothing left to disconnect.
            connection = null;
        }
    }

    /**
     * Always the shared static factory, whose read timeout comes from the static RequestTimeout.
     */
    public HttpConnectionFactory getConnectionFactory() {
        return defaultConnectionFactory;
    }

    public static class Factory implements RequestFactory {
        @Override
        public Request create(URL url, HttpMethod method,
                              Map<String, String> headers,
                              Map<String, String> params,
                              BodyBuilder bodyBuilder) {
            return new HttpConnectionRequest(url, method, headers, params, bodyBuilder);
        }
    }

    /**
     * Hands the same certificate to every request it creates, so each of them pins that server
     * certificate.
     */
    public static class PinnedFactory implements RequestFactory{
        private final X509Certificate serverCertificate;
        public PinnedFactory(X509Certificate serverCertificate){
            this.serverCertificate = serverCertificate;
        }
        @Override
        public Request create(URL url, HttpMethod method,
                              Map<String, String> headers,
                              Map<String, String> params,
                              BodyBuilder bodyBuilder) {
            return new HttpConnectionRequest(url, method, headers, params, bodyBuilder, serverCertificate);
        }
    }

}
