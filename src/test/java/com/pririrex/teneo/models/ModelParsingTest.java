/*
 * Builds each Teneo model from a JSON reply through ModelFactory, as the requests do, and checks
 * which field wins when several are given and what absent, unknown or unparsable values fall back
 * to.
 */
package com.pririrex.teneo.models;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.pririrex.teneo.config.Config;

import java.util.Date;

import org.json.JSONObject;
import org.junit.Test;

/**
 * The precedence and fallback rules of the Teneo models, as the requests build them from replies.
 */
public class ModelParsingTest {

    private static final Config CONFIG = new Config("http://localhost");

    @SuppressWarnings("unchecked")
    private static <T extends BaseModel> T parse(Class<T> type, String json) throws Exception {
        // build's result is cast to the requested type unchecked, so a wrong model type would only
        // fail at the caller's assignment.
        return (T) ModelFactory.build(type, CONFIG, new JSONObject(json));
    }

    @Test
    public void appliesThePrecedenceAndFallbacksOfEachModel() throws Exception {
        PackageCommand command = parse(PackageCommand.class,
                "{\"command\":\"download\",\"object_url\":\"http://a/object\",\"download_url\":\"http://a/download\"}");
        // download_url wins over object_url, and a reply without error_code leaves the code at -1.
        assertEquals("http://a/download", command.getDownloadUrl());
        assertEquals(-1, command.getErrorCode());
        // The command value no_action maps to Action.None.
        assertEquals(PackageCommand.Action.None, parse(PackageCommand.class, "{\"command\":\"no_action\"}").getAction());

        SecureSession session = parse(SecureSession.class,
                "{\"id\":\"s1\",\"status\":\"failed\",\"session_status\":\"secured\",\"expiration\":\"soon\"}");
        // session_status wins over status, and an expiration that cannot be parsed falls back to
        // new Date(0), the epoch.
        assertEquals(SecureSession.Status.Secured, session.getStatus());
        assertEquals(new Date(0), session.getExpires());

        Enrollment enrollment = parse(Enrollment.class, "{\"id\":\"e1\",\"status\":\"issued\"}");
        // Populating again from a second reply takes its error_code but keeps the Issued status
        // from the first reply, so "archived" does not replace it.
        enrollment.populate(CONFIG, new JSONObject("{\"id\":\"e1\",\"status\":\"archived\",\"error_code\":5}"));
        assertEquals(Enrollment.Status.Issued, enrollment.getStatus());
        assertEquals(5, enrollment.getErrorCode());

        CertificateStatus status = parse(CertificateStatus.class,
                "{\"status\":\"expired\",\"device_substatus\":\"nearing_expiration\",\"issuing_substatus\":\"something_new\",\"should_enroll\":true}");
        assertFalse(status.isValid());
        // device_substatus decides the status over status, and the unrecognised issuing_substatus
        // falls back to Unknown.
        assertEquals(CertificateStatus.Status.NearingExpiration, status.getStatus());
        assertEquals(CertificateStatus.Status.Unknown, status.getIssuerStatus());
    }
}
