/*
 * Chooses between real and simulated secure-session and enrollment services using one flag fixed
 * at construction. Each provider method takes two Lazy handles and calls get() only on the one the
 * flag selects, so the other implementation is never built through these methods.
 */
package com.pririrex.minimed.ngpsdk.securesession.providers;

import com.pririrex.minimed.teneo.api.RetryWithDelayPolicy;
import com.pririrex.minimed.teneo.api.securesession.EnrollmentService;
import com.pririrex.minimed.teneo.api.securesession.EnrollmentServiceImpl;
import com.pririrex.minimed.teneo.api.securesession.SecureSessionService;
import com.pririrex.minimed.teneo.api.securesession.SecureSessionServiceImpl;

import dagger.Lazy;

public class SecureSessionModule {
    private final boolean simulated;

    public SecureSessionModule(boolean simulated) {
        this.simulated = simulated;
    }

    /**
     * Passes the retry policy through unchanged, exposing the RetryWithDelayPolicy instance as a
     * ReactiveRetryPolicy.
     */
    static com.pririrex.minimed.teneo.api.ReactiveRetryPolicy provideApi(RetryWithDelayPolicy retryPolicy) {
        return retryPolicy;
    }

    SecureSessionService provideSession(Lazy<SecureSessionServiceImpl> sessionProvider, Lazy<SimulatedSecureSessionService> simulatedProvider) {
        return simulated ? simulatedProvider.get() : sessionProvider.get();
    }

    /**
     * Uses the same selection as provideSession; the two methods differ only in the binding each
     * one serves.
     */
    SecureSessionService provideFallbackSession(Lazy<SecureSessionServiceImpl> sessionProvider, Lazy<SimulatedSecureSessionService> simulatedProvider) {
        return simulated ? simulatedProvider.get() : sessionProvider.get();
    }

    EnrollmentService provideAuthority(Lazy<EnrollmentServiceImpl> authorityProvider, Lazy<SimulatedCertificateAuthority> simulatedProvider) {
        return simulated ? simulatedProvider.get() : authorityProvider.get();
    }
}
