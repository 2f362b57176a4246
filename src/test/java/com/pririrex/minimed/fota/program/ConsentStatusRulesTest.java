package com.pririrex.minimed.fota.program;

import static org.junit.Assert.assertEquals;

import com.ca.mas.core.error.TargetApiException;
import com.ca.mas.foundation.MASResponse;
import com.pririrex.minimed.fota.data.backend.exception.CareLinkInternalServerError;
import com.pririrex.minimed.fota.data.backend.model.ConsentStatus;
import com.pririrex.minimed.fota.data.backend.transformer.CareLinkErrorTransformer;
import com.pririrex.minimed.fota.data.backend.transformer.ConsentStatusErrorMapper;

import io.reactivex.Single;

import org.junit.Test;

import java.util.Collections;

/** The consent status answer: a 406 is a rejected consent, a 409 a new consents version, other errors stay errors. */
public class ConsentStatusRulesTest {

    /**
     * A 500 is neither consent state and stays a CareLinkInternalServerError.
     */
    @Test
    public void notAcceptableAndConflictAreConsentStates() {
        assertEquals(ConsentStatus.REJECTED_SOME, consentStatus(406).blockingGet());
        assertEquals(ConsentStatus.NEW_VERSION_AVAILABLE, consentStatus(409).blockingGet());
        consentStatus(500).test().assertError(CareLinkInternalServerError.class);
    }

    /** The consent status request's answer as the signed-in API maps it. */
    private static Single<ConsentStatus> consentStatus(int code) {
        // Order matters. CareLinkErrorTransformer first turns the MAS error into the app's
        // exceptions, then ConsentStatusErrorMapper turns those for 406 and 409 into statuses. Any
        // success maps to ACCEPTED.
        return Single.<MASResponse<?>>error(new TargetApiException(new MASResponse<>(code, "", Collections.emptyMap(), null)))
                .onErrorResumeNext(new CareLinkErrorTransformer())
                .map(response -> ConsentStatus.ACCEPTED)
                .onErrorResumeNext(new ConsentStatusErrorMapper());
    }
}
