package com.pririrex.teneo.client;

import com.pririrex.teneo.Utils;
import com.pririrex.teneo.callbacks.JsonResponseCallback;
import com.pririrex.teneo.callbacks.ModelCallback;
import com.pririrex.teneo.config.Config;
import com.pririrex.teneo.models.DeviceToken;
import com.pririrex.teneo.models.SecureSession;
import com.pririrex.teneo.models.SecureSessionMessage;
import com.pririrex.teneo.requests.CloseSessionRequest;
import com.pririrex.teneo.requests.ConnectSessionRequest;
import com.pririrex.teneo.requests.CreateSessionRequest;
import com.pririrex.teneo.requests.DeviceTokenRequest;
import com.pririrex.teneo.requests.GetSessionRequest;
import com.pririrex.teneo.requests.RemoteException;

import java.util.Collections;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A client that can be used to access Teneo secure session endpoints.
 */
public class SecureSessionClient extends ClientBase {

    public SecureSessionClient(Config config) {
        super(config);
    }

    /**
     * Closes the secure session.
     *
     * @param session the session to be closed
     * @param callback the callback to be notified about the result of the operation
     */
    public void closeSession(final SecureSession session, final SecureSessionCloseCallback callback) throws JSONException {
        CloseSessionRequest request = new CloseSessionRequest(getConfig(), session.getIdentifier());
        request.invokeWithModelResponse(SecureSession.class, new ModelCallback<SecureSession>() {
            @Override
            public void onComplete(SecureSession session) {
                callback.closedSession(session);
            }

            @Override
            public void onFailure(Throwable error) {
                callback.failed(session, error);
            }
        });
    }

    /**
     * Connects a secure session by providing the session data that is required for the session connection.
     *
     * @param session the session to be connected
     * @param sessionMessage the message for this session
     * @param callback the callback to be notified about the result of the operation
     */
    public void connectSession(SecureSession session, SecureSessionMessage sessionMessage, SecureSessionConnectCallback callback) throws JSONException {
        // Uses an empty context map.
        connectSession(session, sessionMessage, Collections.<String, Object>emptyMap(), callback);
    }

    /**
     * Connects a secure session by providing the session data that is required for the session connection.
     *
     * @param session the session to be connected
     * @param sessionMessage the message for this session
     * @param sessionContext the context for this session
     * @param callback the callback to be notified about the result of the operation
     */
    public void connectSession(final SecureSession session, SecureSessionMessage sessionMessage, Map<String, Object> sessionContext, final SecureSessionConnectCallback callback) throws JSONException {
        // A null message sends null data and does not throw.
        byte[] message = sessionMessage != null ? sessionMessage.getData() : null;

        ConnectSessionRequest request;
        try {
            request = new ConnectSessionRequest(getConfig(), session.getIdentifier(), message, sessionContext);
        } catch (RemoteException e) {
            callback.failed(session, e);
            return;
        }
        request.invokeWithJsonResponse(new JsonResponseCallback() {
            @Override
            public void onComplete(JSONObject response) {
                String statusText = Utils.extractPropFrom(response, "session_status", String.class);
                // The passed-in session object is changed in place, so callers holding it see the
                // new status.
                session.setStatus(SecureSession.statusFor(statusText));

                String dataStr = Utils.extractPropFrom(response, "data", String.class);
                // If "data" is missing the callback receives an empty message and never null.
                byte[] data = new byte[0];
                if (dataStr != null) {
                    data = getConfig().getBase64Coder().decode(dataStr);
                }

                callback.connectedSession(session, new SecureSessionMessage(data));
            }

            @Override
            public void onFailure(Throwable error) {
                callback.failed(session, error);
            }
        });
    }

    /**
     * Creates a secure session server sided.
     *
     * @param callback the callback to be notified about the result of the operation
     */
    public void createSession(SecureSessionCreateCallback callback) throws JSONException {
        // Uses an empty context map.
        createSession(Collections.<String, Object>emptyMap(), callback);
    }

    /**
     * Creates a secure session server sided.
     *
     * @param sessionContext the context for this session
     * @param callback the callback to be notified about the result of the operation
     */
    public void createSession(Map<String, Object> sessionContext, final SecureSessionCreateCallback callback) throws JSONException {
        CreateSessionRequest request;
        try {
            request = new CreateSessionRequest(getConfig(), sessionContext);
        } catch (RemoteException e) {
            callback.failed(e);
            return;
        }
        request.invokeWithModelResponse(SecureSession.class, new ModelCallback<SecureSession>() {
            @Override
            public void onComplete(SecureSession response) {
                callback.createdSession(response);
            }

            @Override
            public void onFailure(Throwable error) {
                callback.failed(error);
            }
        });
    }

    /**
     * Fetches a device token that can be used to sign peer-to-peer device operations.
     *
     * @param session the secure session for which the token will be created.
     * @param callback callback to be notified about the result of the operation
     */
    public void getDeviceToken(SecureSession session, final DeviceTokenCallback callback) throws JSONException {
        DeviceTokenRequest request = new DeviceTokenRequest(getConfig(), session.getIdentifier());
        request.invokeWithJsonResponse(new JsonResponseCallback() {
            @Override
            public void onComplete(JSONObject response) throws JSONException {
                // A JSONException from parsing the token escapes onComplete, and it is not routed
                // to callback.failed here.
                DeviceToken token = new DeviceToken(getConfig(), response);
                callback.gotToken(token);
            }

            @Override
            public void onFailure(Throwable error) {
                callback.failed(error);
            }
        });
    }

    /**
     * Gets a secure session server sided.
     *
     * @param session the session to be fetched
     * @param callback the callback to be notified about the result of the operation
     */
    public void getSession(final SecureSession session, final SecureSessionGetCallback callback) throws JSONException {
        GetSessionRequest request = new GetSessionRequest(getConfig(), session.getIdentifier());
        request.invokeWithModelResponse(SecureSession.class, new ModelCallback<SecureSession>() {
            @Override
            public void onComplete(SecureSession session) {
                callback.gotSession(session);
            }

            @Override
            public void onFailure(Throwable error) {
                // A 404 means the session no longer exists on the server, and it is reported as
                // invalid rather than failed.
                if (error instanceof RemoteException && ((RemoteException) error).getStatusCode() == 404) {
                    callback.invalidSession(session);
                } else {
                    callback.failed(session, error);
                }
            }
        });
    }
}
