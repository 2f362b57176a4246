/*
 * Runs CertificateManagerImpl.enrollPump against an in-test enrollment server and a TestScheduler
 * that replaces the computation scheduler, so the 3-second polling can be stepped through. The
 * Server class counts status checks and completion calls and issues the certificate once the check
 * count reaches a set number; the tests then compare those counters with how much scheduler time
 * has passed.
 */
package com.pririrex.minimed.ngpsdk.securesession.api;

import static org.junit.Assert.assertEquals;

import com.pririrex.minimed.ngpsdk.securesession.pump.api.cms.CertificateManagementStubPumpApiFactory;
import com.pririrex.minimed.teneo.api.TeneoClientConfiguration;
import com.pririrex.minimed.teneo.api.securesession.EnrollmentService;
import com.pririrex.teneo.models.AuthorityRequest;
import com.pririrex.teneo.models.AuthorityResponse;
import com.pririrex.teneo.models.CertificateStatus;
import com.pririrex.teneo.models.Enrollment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.observers.TestObserver;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

/**
 * Pump enrollment polls the server every 3 seconds until the certificate is issued, at most ten
 * times after the first check.
 */
@RunWith(RobolectricTestRunner.class)
public class CertificateEnrollmentTest {

    private final TestScheduler scheduler = new TestScheduler();

    @Before
    public void setUp() {
        // Installed before each test so the polling delays are measured in scheduler time, not
        // wall-clock time.
        RxJavaPlugins.setComputationSchedulerHandler(ignored -> scheduler);
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
    }

    @Test
    public void pollsUntilIssued() {
        Server server = new Server(3);
        TestObserver<Void> enrollment = manager(server).enrollPump().test();

        // Checks run at 0 s and 3 s, so after 5 s the count is 2 and the third check, due at 6 s,
        // has not happened.
        scheduler.advanceTimeBy(5, TimeUnit.SECONDS);
        assertEquals(2, server.checks);
        enrollment.assertNotComplete();

        // At 6 s the third check returns Issued, enrollment completes, and the server sees exactly
        // one completion call.
        scheduler.advanceTimeBy(1, TimeUnit.SECONDS);
        assertEquals(3, server.checks);
        enrollment.assertComplete();
        assertEquals(1, server.completed);
    }

    @Test
    public void givesUpAfterTenRetries() {
        // MAX_VALUE is never reached, so every check answers Started.
        Server server = new Server(Integer.MAX_VALUE);
        TestObserver<Void> enrollment = manager(server).enrollPump().test();

        scheduler.advanceTimeBy(1, TimeUnit.MINUTES);

        // One first check plus ten retries 3 s apart, the last at 30 s, gives 11; after that
        // enrollment fails instead of polling on.
        assertEquals(11, server.checks);
        enrollment.assertError(EnrollmentNotReadyOnServerException.class);
        assertEquals(0, server.completed);
    }

    private static CertificateManagerImpl manager(EnrollmentService server) {
        return new CertificateManagerImpl(CertificateManagementStubPumpApiFactory.getInstance().get(), server);
    }

    /** A certificate authority that issues the certificate on the given status check. */
    private static final class Server implements EnrollmentService {
        private final int issuedOnCheck;
        int checks;
        int completed;

        Server(int issuedOnCheck) {
            this.issuedOnCheck = issuedOnCheck;
        }

        @Override
        public Single<Enrollment> createEnrollment(byte[] certificateRequest) {
            return Single.just(new Enrollment(Enrollment.Status.Started, 0, null, null));
        }

        @Override
        public Single<Enrollment> checkEnrollmentStatus(Enrollment enrollment) {
            // Pre-increment makes the first check number 1, so Server(3) issues on the third call;
            // the issued answer carries a one-byte certificate.
            return Single.fromCallable(() -> ++checks >= issuedOnCheck
                ? new Enrollment(Enrollment.Status.Issued, 0, null, new byte[]{1})
                : new Enrollment(Enrollment.Status.Started, 0, null, null));
        }

        @Override
        public Completable createEnrollmentCompletable(Enrollment enrollment, byte[] certificate) {
            return Completable.fromAction(() -> completed++);
        }

        @Override
        public Single<CertificateStatus> checkCertificateStatus(byte[] confirmationData) {
            // This and updateAuthorities throw, so a call to either from enrollPump would fail the
            // tests.
            throw new UnsupportedOperationException();
        }

        @Override
        public void setConfig(TeneoClientConfiguration clientConfiguration) {
        }

        @Override
        public Single<List<AuthorityResponse>> updateAuthorities(List<AuthorityRequest> authorities) {
            throw new UnsupportedOperationException();
        }
    }
}
