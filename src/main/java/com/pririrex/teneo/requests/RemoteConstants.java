package com.pririrex.teneo.requests;

/**
 * Declares constants used to communicate with back-end server.
 */
public class RemoteConstants {

    /** Endpoint used for security session management requests. */
    public static final String SECURE_SESSIONS_ENDPOINT = "/secure-sessions";
    /** Endpoint intended for token requests. */
    public static final String DEVICE_TOKEN_ENDPOINT = "/device-tokens";
    /** Endpoint used to register new authorities on back-end server. */
    public static final String AUTHORITIES_ENDPOINT = "/authority-requests";
    /** Endpoint used to request enrollments. */
    public static final String ENROLLMENT_REQUEST_ENDPOINT = "/enrollments";
    /** Endpoint used for package update requests. */
    public static final String PACKAGE_STATUS_ENDPOINT = "/package-statuses";
    /** Endpoint used to check package update eligibility. */
    public static final String ELIGIBILITY_ENDPOINT = "/package-versions/available";
    /** Endpoint used to check certificate status on a back-end server. */
    public static final String CERTIFICATE_STATUS_CHECK_ENDPOINT = "/certificates/status";

    /** HTTP Content-Type content type supported by this library. */
    public static final String CONTENT_TYPE_JSON = "application/json";
    /** HTTP Content-Type content type supported by this library. */
    public static final String FORM_URLENCODED = "application/x-www-form-urlencoded";
}
