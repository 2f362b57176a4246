/*
 * Gathers every value or error that the library's callbacks report, from whatever thread they run
 * on, and lets a test block until one arrives. await returns the first result, and results keeps
 * every later one so tests can check that nothing was reported twice.
 */
package com.pririrex.securerepositories;

import static org.junit.Assert.assertTrue;

import com.pririrex.securerepositories.internal.sequencejobs.ErrorCallback;
import com.pririrex.securerepositories.internal.sequencejobs.SuccessCallback;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/** Records the results (values or errors) reported to it, from any thread. */
final class Recorder implements SecureRepositoryCallback, SuccessCallback, ErrorCallback {
    final List<Object> results = Collections.synchronizedList(new ArrayList<>());
    private final CountDownLatch latch = new CountDownLatch(1);

    @Override
    public void onSuccess(String value) {
        // A null value is stored as the string "null", which is why steps that succeed without a
        // value are asserted against "null".
        results.add(String.valueOf(value));
        latch.countDown();
    }

    @Override
    public void onError(RepositoryError error) {
        results.add(error);
        latch.countDown();
    }

    Object await() throws InterruptedException {
        assertTrue("no result reported", latch.await(10, TimeUnit.SECONDS));
        return results.get(0);
    }

    RepositoryError.ErrorType awaitErrorType() throws InterruptedException {
        return ((RepositoryError) await()).getType();
    }
}
