/*
 * Checks two pure rules without a server. First, the error transformer must turn HTTP statuses,
 * wrapped causes and unknown hosts into the app's exceptions, and the consent mapper must turn
 * some of those into consent states. Second, a list of approved configurations must be parsed and
 * validated as a whole, either accepted and stamped with its load time or rejected with a single
 * exception type.
 */
package com.pririrex.minimed.fota.data.backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.ca.mas.core.error.TargetApiException;
import com.ca.mas.foundation.MASResponse;
import com.ca.mas.foundation.MASResponseBody;
import com.google.gson.Gson;
import com.pririrex.minimed.fota.data.backend.exception.ApprovedMobileConfigsRetrievingException;
import com.pririrex.minimed.fota.data.backend.exception.CareLinkAuthenticationException;
import com.pririrex.minimed.fota.data.backend.exception.CareLinkConflictException;
import com.pririrex.minimed.fota.data.backend.exception.CareLinkException;
import com.pririrex.minimed.fota.data.backend.exception.CareLinkHttpException;
import com.pririrex.minimed.fota.data.backend.exception.CareLinkInternalServerError;
import com.pririrex.minimed.fota.data.backend.exception.CareLinkNotAcceptableException;
import com.pririrex.minimed.fota.data.backend.exception.CareLinkUnknownHostException;
import com.pririrex.minimed.fota.data.backend.model.ConsentStatus;
import com.pririrex.minimed.fota.data.backend.model.MobileApprovedConfigurations;
import com.pririrex.minimed.fota.data.backend.transformer.ApprovedConfigsTransformer;
import com.pririrex.minimed.fota.data.backend.transformer.ApprovedConfigsValidator;
import com.pririrex.minimed.fota.data.backend.transformer.CareLinkErrorTransformer;
import com.pririrex.minimed.fota.data.backend.transformer.ConsentStatusErrorMapper;

import io.reactivex.Single;

import java.net.UnknownHostException;
import java.util.Collections;
import java.util.Date;

import org.junit.Test;

/**
 * The rules the backend clients rest on: how HTTP failures map to the app's exceptions and consent
 * states, and which approved-configuration lists are accepted.
 */
public class BackendRulesTest {

    /**
     * Subscribes to the transformed stream and returns its first error; if the mapping emitted a
     * value instead, errors() is empty and get(0) throws, which fails the test.
     */
    private static Throwable mapped(Throwable error) {
        return Single.wrap(new CareLinkErrorTransformer().apply(error)).test().errors().get(0);
    }

    private static TargetApiException httpError(int code) {
        // An empty text body is enough because only the status code decides the mapping.
        return new TargetApiException(new MASResponse<>(code, "status " + code, Collections.emptyMap(),
                new MASResponseBody<>("text/plain", new byte[0])));
    }

    @Test
    public void httpStatusesMapToTheirExceptionsAndConsentStates() {
        assertTrue(mapped(httpError(401)) instanceof CareLinkAuthenticationException);
        assertTrue(mapped(httpError(406)) instanceof CareLinkNotAcceptableException);
        assertTrue(mapped(httpError(409)) instanceof CareLinkConflictException);
        assertTrue(mapped(httpError(500)) instanceof CareLinkInternalServerError);
        // The 404 sits inside a RuntimeException, so the mapping has to look through causes; the
        // result is the generic HTTP exception, not a subclass, and it keeps the status.
        Throwable other = mapped(new RuntimeException("wrapped", httpError(404)));
        assertEquals(CareLinkHttpException.class, other.getClass());
        assertEquals(404, ((CareLinkHttpException) other).getStatusCode());
        // An unknown host found as a cause maps to its own exception type.
        assertTrue(mapped(new RuntimeException(new UnknownHostException("nowhere"))) instanceof CareLinkUnknownHostException);
        // Any other failure becomes the base exception class with the original message kept.
        assertEquals("offline", mapped(new IllegalStateException("offline")).getMessage());
        assertEquals(CareLinkException.class, mapped(new IllegalStateException("offline")).getClass());

        ConsentStatusErrorMapper consentMapper = new ConsentStatusErrorMapper();
        // A 406 means some consents were rejected and a 409 means a newer version exists; other
        // errors, such as the authentication failure below, pass through unchanged.
        assertEquals(ConsentStatus.REJECTED_SOME, consentMapper.apply(new CareLinkNotAcceptableException()).blockingGet());
        assertEquals(ConsentStatus.NEW_VERSION_AVAILABLE, consentMapper.apply(new CareLinkConflictException()).blockingGet());
        consentMapper.apply(new CareLinkAuthenticationException()).test().assertError(CareLinkAuthenticationException.class);
    }

    private static MobileApprovedConfigurations approved(String json) {
        // Parsing and validation both run, and either one may throw the rejection exception.
        return new ApprovedConfigsValidator().apply(new ApprovedConfigsTransformer(new Gson()).apply(json));
    }

    private static void assertRejected(String json) {
        try {
            approved(json);
            // fail throws an AssertionError, which is not an Exception, so the catch below cannot
            // swallow it.
            fail("accepted " + json);
        } catch (Exception expected) {
            // rejected as a whole
            assertTrue(String.valueOf(expected), expected instanceof ApprovedMobileConfigsRetrievingException);
        }
    }

    @Test
    public void approvedConfigurationsAreValidatedAsAWholeAndStampedWhenLoaded() {
        String valid = "{\"appVersion\":[\"1.0\"],\"WHITELIST\":{\"configs\":{\"Pixel 8\":[\"14\"]}},"
                + "\"BLACKLIST\":{\"configs\":{}}}";
        // Taken before loading, so the stamp must fall at or after this moment.
        Date before = new Date();
        MobileApprovedConfigurations configurations = approved("[" + valid + "]");
        assertEquals(1, configurations.getAppVersionConfigurations().size());
        assertTrue(!configurations.getDateLoaded().before(before));

        // Rejected cases: empty text, an empty list, a valid entry next to one with no app
        // versions (the whole list fails), a missing blacklist, and an unknown extra list key.
        assertRejected("");
        assertRejected("[]");
        assertRejected("[" + valid + ",{\"appVersion\":[],\"WHITELIST\":{\"configs\":{}},\"BLACKLIST\":{\"configs\":{}}}]");
        assertRejected("[{\"appVersion\":[\"1.0\"],\"WHITELIST\":{\"configs\":{}}}]");
        assertRejected("[{\"appVersion\":[\"1.0\"],\"WHITELIST\":{\"configs\":{}},\"BLACKLIST\":{\"configs\":{}},\"GRAYLIST\":{}}]");
    }
}
