/*
 * Robolectric tests for the analytics library. Each test restarts the library's process-wide
 * configurator on a fresh application and sends uploads to an in-memory list instead of a network.
 * Tests then drive logging, the scheduled jobs and observe(), and decrypt with HybridPayloads what
 * reached the client to check record content, order and chunking. setUp must run first, because
 * observe() and the jobs read the encryption key and the client it sets. The last two tests check
 * that database-key failures throw rather than replace the stored key or create a database.
 */
package com.pririrex.appanalytics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.content.Context;
import android.content.SharedPreferences;

import com.pririrex.appanalytics.core.AnalyticsRecord;
import com.pririrex.appanalytics.core.AppAnalyticsConfigurator;
import com.pririrex.appanalytics.core.UploadingSettings;
import com.pririrex.appanalytics.job.AppAnalyticsClearingJob;
import com.pririrex.appanalytics.job.AppAnalyticsUploadingJob;
import com.pririrex.appanalytics.network.UploadRequest;
import com.pririrex.appanalytics.repository.DatabaseFactory;
import com.pririrex.applogs.HybridPayloads;
import com.pririrex.securerepositories.RepositoryError;
import com.pririrex.securerepositories.SecureRepositoryCallback;
import com.pririrex.securerepositories.SecureStorage;

import standin.keystore.AndroidKeyStoreProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemClock;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Random;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

@RunWith(RobolectricTestRunner.class)
public class AppAnalyticsTest {

    /**
     * Captures the number that opens each record, so recordNumbers can list records in upload
     * order; for {"n":12,"p":"..."} group 1 is 12.
     */
    private static final Pattern RECORD_NUMBER = Pattern.compile("\\{\"n\":(\\d+)");

    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Every UploadRequest handed to the network client lands here, because setUp installs
     * sent::add as the client; the tests read its size and order.
     */
    private final List<UploadRequest> sent = new ArrayList<>();
    private UploadingSettings analytics;

    @Before
    public void setUp() throws Exception {
        // Installed before the configurator is built, since building it reads or creates the
        // database key through secure storage.
        AndroidKeyStoreProvider.install();
        // The library keeps its configurator for the whole process, and Robolectric gives every
        // test a new application: start the library again on this test's application.
        Field instance = AppAnalyticsConfigurator.class.getDeclaredField("instance");
        instance.setAccessible(true);
        // With the static field cleared, the next getInstance builds a new configurator instead of
        // reusing one tied to an earlier test's application.
        instance.set(null, null);
        analytics = AppAnalyticsConfigurator.getInstance(context).getUploadingSettings();
        // Uploads are encrypted for this public key, which is what lets HybridPayloads.decrypt
        // read them back in the assertions.
        analytics.settings().setEncryptionKey(HybridPayloads.publicKeyBase64());
        analytics.settings().setNetworkClient(sent::add);
    }

    @Test
    public void startSchedulesTheUploadingAndClearingJobs() {
        JobScheduler scheduler = context.getSystemService(JobScheduler.class);
        // 170 and 171 are the ids the uploading and clearing jobs are started with below; both are
        // pending right after setUp, so starting the library alone schedules them.
        assertNotNull(scheduler.getPendingJob(170));
        assertNotNull(scheduler.getPendingJob(171));
    }

    @Test
    public void uploadingJobSendsTheLoggedRecordsAndDeletesThem() throws Exception {
        analytics.log(new AnalyticsRecord("{\"n\":1}"));
        analytics.log(new AnalyticsRecord("{\"n\":2}"));
        AppAnalyticsUploadingJob job = Robolectric.buildService(AppAnalyticsUploadingJob.class).create().get();

        // The assertions that follow rely on the upload having finished by the time onStartJob
        // returns; no reschedule means it succeeded.
        assertTrue(job.onStartJob(jobParameters(170)));

        assertTrue(shadowOf(job).getIsJobFinished());
        assertFalse(shadowOf(job).getIsRescheduleNeeded());
        assertEquals(1, sent.size());
        // Offset 1 marks the first chunk; the overflow test expects 2 on its second chunk.
        assertEquals(1, sent.get(0).getOffset());
        // Both records travel in one request as a JSON array in logging order.
        assertEquals("[{\"n\":1},{\"n\":2}]", HybridPayloads.decrypt(sent.get(0).getData()));
        // A further observe() sends nothing new, which shows the job deleted the records it sent.
        analytics.observe().blockingAwait();
        assertEquals(1, sent.size());
    }

    @Test
    public void recordsAreSentOnceWhenTheChunkOverflows() throws Exception {
        // 500-record pages deflate to about 120 KB each, so the second page passes the
        // 204,800-byte limit: the first page goes in chunk 1 and the second in chunk 2.
        Random random = new Random(3);
        // 240 random bytes per record compress poorly and become 320 Base64 characters; seed 3
        // keeps the sizes the same on every run.
        for (int i = 0; i < 1000; i++) {
            byte[] noise = new byte[240];
            random.nextBytes(noise);
            analytics.log(new AnalyticsRecord("{\"n\":" + i + ",\"p\":\"" + Base64.getEncoder().encodeToString(noise) + "\"}"));
        }

        analytics.observe().blockingAwait();

        assertEquals(2, sent.size());
        // Each record number appears in exactly one chunk, in order: 0 to 499, then 500 to 999.
        assertEquals(range(0, 500), recordNumbers(sent.get(0)));
        assertEquals(range(500, 1000), recordNumbers(sent.get(1)));
        assertEquals(2, sent.get(1).getOffset());
    }

    @Test
    public void clearingJobDeletesTheRecordsOlderThanTheirLifetime() throws Exception {
        analytics.log(new AnalyticsRecord("{\"n\":1}"));
        // Advancing the shadow clock 8 days puts record 1 past its lifetime while record 2 is new.
        ShadowSystemClock.advanceBy(Duration.ofDays(8));
        analytics.log(new AnalyticsRecord("{\"n\":2}"));
        AppAnalyticsClearingJob job = Robolectric.buildService(AppAnalyticsClearingJob.class).create().get();

        assertTrue(job.onStartJob(jobParameters(171)));

        // The clearing runs on the io scheduler: wait for the job to finish.
        for (int i = 0; i < 500 && !shadowOf(job).getIsJobFinished(); i++) Thread.sleep(10);
        // The loop polls up to 500 times at 10 ms, about 5 seconds; this fails if the job has not
        // finished by then.
        assertTrue(shadowOf(job).getIsJobFinished());
        analytics.observe().blockingAwait();
        // Only record 2 is uploaded, so the clearing job deleted record 1.
        assertEquals("[{\"n\":2}]", HybridPayloads.decrypt(sent.get(0).getData()));
    }

    @Test
    public void anUnreadableDatabaseKeyIsNotReplacedByANewOne() throws Exception {
        analytics.log(new AnalyticsRecord("{\"n\":1}"));
        SharedPreferences storage = context.getSharedPreferences("secure_repositories", Context.MODE_PRIVATE);
        // The key written during setUp, kept so it can be put back later.
        String storedKey = storage.getString("APP_ANALYTICS_DATABASE_KEY", null);
        Field instance = AppAnalyticsConfigurator.class.getDeclaredField("instance");
        instance.setAccessible(true);

        // A stored value that does not decrypt: the storage reports DECRYPTION_ERROR, not an absent key.
        storage.edit().putString("APP_ANALYTICS_DATABASE_KEY", "AAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAA").commit();
        instance.set(null, null);
        // Building the configurator over an unreadable key throws a NullPointerException instead
        // of generating a new key.
        assertThrows(NullPointerException.class, () -> AppAnalyticsConfigurator.getInstance(context));
        // The unreadable value is left in place, so restoring the old key is still possible.
        assertEquals("AAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAA", storage.getString("APP_ANALYTICS_DATABASE_KEY", null));

        // Once the storage reads again, the same key opens the database with its record.
        storage.edit().putString("APP_ANALYTICS_DATABASE_KEY", storedKey).commit();
        UploadingSettings restarted = AppAnalyticsConfigurator.getInstance(context).getUploadingSettings();
        restarted.settings().setNetworkClient(sent::add);
        // Nothing was uploaded before this point, so sent.get(0) is the restarted library's upload
        // of the record logged before the failure.
        restarted.observe().blockingAwait();
        assertEquals("[{\"n\":1}]", HybridPayloads.decrypt(sent.get(0).getData()));
    }

    @Test
    public void aNewDatabaseKeyThatCannotBeStoredCreatesNoDatabase() {
        // First run (no key stored) on a storage that cannot store the generated key.
        SecureStorage failingStore = new SecureStorage() {
            @Override public void get(String key, SecureRepositoryCallback callback) {
                // get reports the key as absent, the first-run case in which a new key is
                // generated.
                callback.onError(new RepositoryError(RepositoryError.ErrorType.DATA_NOT_FOUND));
            }
            @Override public void put(String key, String value, SecureRepositoryCallback callback) {
                // put fails on every call, so the generated key can never be stored.
                callback.onError(new RepositoryError(RepositoryError.ErrorType.UNKNOWN_ERROR));
            }
            @Override public void remove2(String key) {
            }
        };

        // createDatabase throws instead of opening a database with a key that was never stored.
        assertThrows(NullPointerException.class, () -> new DatabaseFactory(failingStore).createDatabase(context));
    }

    private static List<Integer> recordNumbers(UploadRequest request) throws Exception {
        List<Integer> numbers = new ArrayList<>();
        // Decrypts the request's payload and scans it for each record's number in order.
        Matcher matcher = RECORD_NUMBER.matcher(HybridPayloads.decrypt(request.getData()));
        while (matcher.find()) {
            numbers.add(Integer.parseInt(matcher.group(1)));
        }
        return numbers;
    }

    private static List<Integer> range(int from, int to) {
        List<Integer> numbers = new ArrayList<>();
        // Half-open: range(0, 500) yields 0 through 499.
        for (int i = from; i < to; i++) {
            numbers.add(i);
        }
        return numbers;
    }

    private static JobParameters jobParameters(int jobId) {
        // Only the job id is set; the other fields are null, zero or false.
        return new JobParameters(null, null, jobId, null, null, null, 0, false, false, false, null, null, null);
    }
}
