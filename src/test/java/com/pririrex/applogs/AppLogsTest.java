/*
 * Robolectric tests for the logs library. setUp restarts the library's process-wide holder, sets
 * the public key used to encrypt chunks, and routes chunks to two lists, primary and secondary.
 * The io scheduler is swapped for trampoline, so flush, clean and the jobs finish before
 * blockingAwait or onStartJob return; tearDown restores RxJava's defaults. Tests write lines
 * through the config's appender, run flushLogs, cleanLogs or a job, then decrypt the resulting
 * chunks to check content, order and chunk boundaries. Job scheduling, persistence of the
 * configuration and the database-key rules are checked too.
 */
package com.pririrex.applogs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.content.Context;
import android.content.SharedPreferences;

import com.pririrex.applogs.api.AppLogs;
import com.pririrex.applogs.clean.AppLogsCleaningJob;
import com.pririrex.applogs.config.LogsConfig;
import com.pririrex.applogs.dispatch.upload.AppLogsUploadingJob;
import com.pririrex.applogs.repository.db.DatabaseKeyManager;
import com.pririrex.securerepositories.RepositoryError;
import com.pririrex.securerepositories.SecureRepositoryCallback;
import com.pririrex.securerepositories.SecureRepositoryProvider;
import com.pririrex.securerepositories.SecureStorage;

import standin.keystore.AndroidKeyStoreProvider;

import org.junit.After;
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
import java.util.Arrays;
import java.util.Base64;
import java.util.List;
import java.util.Random;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subscribers.TestSubscriber;

@RunWith(RobolectricTestRunner.class)
public class AppLogsTest {

    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Chunks given to the secondary listener, which flushLogs feeds.
     */
    private final List<EncryptedLogChunk> exported = new ArrayList<>();
    /**
     * Chunks given to the primary listener, which cleanLogs and the uploading job feed.
     */
    private final List<EncryptedLogChunk> uploaded = new ArrayList<>();
    private AppLogs appLogs;
    private LogsConfig config;

    @Before
    public void setUp() throws Exception {
        AndroidKeyStoreProvider.install();
        // Trampoline runs io work on the calling thread, so results are ready as soon as
        // blockingAwait or onStartJob returns.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        appLogs = startLibrary();
        config = appLogs.getConfig();
        // Chunks are encrypted for this key, so HybridPayloads.decrypt can read them back.
        config.setPublicKey(HybridPayloads.publicKeyBase64());
        config.setPrimaryListener(uploaded::add);
        config.setSecondaryListener(exported::add);
    }

    @After
    public void tearDown() {
        // Without this reset the trampoline handler would stay installed for later tests in the
        // same process.
        RxJavaPlugins.reset();
    }

    @Test
    public void startSchedulesCleaningAndEnablingSchedulesUpload() {
        JobScheduler scheduler = context.getSystemService(JobScheduler.class);
        // The cleaning job (id 252, as the cleaning test shows) is scheduled every 12 hours at
        // start; the upload job 255 is absent until logs are enabled.
        assertEquals(TimeUnit.HOURS.toMillis(12), scheduler.getPendingJob(252).getIntervalMillis());
        assertNull(scheduler.getPendingJob(255));

        // Enabling schedules the upload job every 24 hours; disabling below cancels it again.
        config.setEnabled(true);
        assertEquals(TimeUnit.HOURS.toMillis(24), scheduler.getPendingJob(255).getIntervalMillis());

        config.setEnabled(false);
        assertNull(scheduler.getPendingJob(255));
    }

    @Test
    public void configurationIsKeptInTheDatabase() throws Exception {
        config.setRetentionMillis(1234L);
        config.setDateFormat("dd.MM.yyyy HH:mm:ss");
        config.setEnabled(true);

        // A restarted library reads these values, and the public key from setUp, back from its
        // database rather than from the old LogsConfig.
        LogsConfig restarted = startLibrary().getConfig();

        assertEquals(1234L, restarted.getRetentionMillis());
        assertEquals("dd.MM.yyyy HH:mm:ss", restarted.getDateFormat());
        assertTrue(restarted.isEnabled());
        assertEquals(HybridPayloads.publicKeyBase64(), restarted.getPublicKey());
    }

    @Test
    public void exportHandsTheEncryptedRecordsToTheSecondaryListener() throws Exception {
        // Subscribing before anything is written captures Idle as the first status.
        TestSubscriber<ExportingStatus> statuses = appLogs.getLogEvents().test();
        List<String> lines = Arrays.asList("2024-01-31 13:05:09,042 INFO first", "2024-01-31 13:05:10,000 INFO second");
        lines.forEach(config.getLogsAppender()::write);

        appLogs.flushLogs().blockingAwait();

        assertEquals(1, exported.size());
        assertEquals(lines, decryptLines(exported.get(0)));
        // The first line's time 2024-01-31 13:05:09,042 becomes 2024-01-31_13-05-09: date and time
        // joined by _, colons turned into -, milliseconds dropped.
        assertEquals("2024-01-31_13-05-09", exported.get(0).getFirstRecordTime());
        // Export reaches only the secondary listener.
        assertTrue(uploaded.isEmpty());
        statuses.assertValues(ExportingStatus.Idle.INSTANCE, ExportingStatus.Exporting.INSTANCE, ExportingStatus.Completed.INSTANCE);
    }

    @Test
    public void uploadResumesAfterTheLastUploadedRecord() throws Exception {
        TestSubscriber<UploadingStatus> statuses = appLogs.getLogRecords().test();
        config.getLogsAppender().write("2024-01-31 13:05:09,042 INFO first");
        config.getLogsAppender().write("2024-01-31 13:05:10,000 INFO second");
        // The first cleanLogs uploads the two lines written so far; the second uploads only the
        // line written after it, so the library keeps its place after the last uploaded record.
        appLogs.cleanLogs().blockingAwait();
        config.getLogsAppender().write("2024-01-31 13:06:00,000 INFO third");

        appLogs.cleanLogs().blockingAwait();

        assertEquals(2, uploaded.size());
        assertEquals(Arrays.asList("2024-01-31 13:05:09,042 INFO first", "2024-01-31 13:05:10,000 INFO second"), decryptLines(uploaded.get(0)));
        assertEquals(Arrays.asList("2024-01-31 13:06:00,000 INFO third"), decryptLines(uploaded.get(1)));
        // After the initial Idle, each of the two uploads emits Uploading then Completed.
        statuses.assertValues(UploadingStatus.Idle.INSTANCE, UploadingStatus.Uploading.INSTANCE, UploadingStatus.Completed.INSTANCE,
                UploadingStatus.Uploading.INSTANCE, UploadingStatus.Completed.INSTANCE);
    }

    @Test
    public void chunkIsCutBeforeItsCompressedSizePassesTheLimit() throws Exception {
        // 500-record pages of 4000 random Base64 characters deflate to about 1.5 MB each, so the
        // third page would pass the 3,816,816-byte limit and starts the second chunk.
        Random random = new Random(7);
        List<String> lines = new ArrayList<>();
        // 3000 random bytes become 4000 Base64 characters per line; seed 7 keeps the sizes
        // repeatable.
        for (int i = 0; i < 1500; i++) {
            byte[] noise = new byte[3000];
            random.nextBytes(noise);
            lines.add("2024-01-31 13:05:09,042 " + i + " " + Base64.getEncoder().encodeToString(noise));
        }
        lines.forEach(config.getLogsAppender()::write);

        appLogs.flushLogs().blockingAwait();

        assertEquals(2, exported.size());
        assertEquals(lines.subList(0, 1000), decryptLines(exported.get(0)));
        assertEquals(lines.subList(1000, 1500), decryptLines(exported.get(1)));
    }

    @Test
    public void uploadingJobUploadsThroughThePrimaryListener() throws Exception {
        config.getLogsAppender().write("2024-01-31 13:05:09,042 INFO first");
        AppLogsUploadingJob job = Robolectric.buildService(AppLogsUploadingJob.class).create().get();

        // The uploading job goes through the primary listener, as cleanLogs does.
        assertTrue(job.onStartJob(jobParameters(255)));

        assertEquals(1, uploaded.size());
        assertEquals(Arrays.asList("2024-01-31 13:05:09,042 INFO first"), decryptLines(uploaded.get(0)));
        assertTrue(shadowOf(job).getIsJobFinished());
        assertFalse(shadowOf(job).getIsRescheduleNeeded());
    }

    @Test
    public void cleaningJobKeepsTheRecordsInsideTheRetention() throws Exception {
        // The clock advances 2 days and then 6, so when the job runs the three lines were written
        // 8, 6 and 0 days earlier; only the oldest is expected to go.
        config.getLogsAppender().write("2024-01-01 00:00:00,000 old");
        ShadowSystemClock.advanceBy(Duration.ofDays(2));
        config.getLogsAppender().write("2024-01-03 00:00:00,000 kept");
        ShadowSystemClock.advanceBy(Duration.ofDays(6));
        config.getLogsAppender().write("2024-01-09 00:00:00,000 newest");
        AppLogsCleaningJob job = Robolectric.buildService(AppLogsCleaningJob.class).create().get();

        assertTrue(job.onStartJob(jobParameters(252)));

        assertTrue(shadowOf(job).getIsJobFinished());
        // Flushing afterwards exports what the cleaning kept, for the check below.
        appLogs.flushLogs().blockingAwait();
        assertEquals(Arrays.asList("2024-01-03 00:00:00,000 kept", "2024-01-09 00:00:00,000 newest"), decryptLines(exported.get(0)));
    }

    @Test
    public void readErrorOtherThanAbsenceKeepsTheStoredDatabaseKey() {
        SharedPreferences preferences = context.getSharedPreferences("secure_repositories", Context.MODE_PRIVATE);
        // A stored value that does not decrypt: the storage reports DECRYPTION_ERROR, not an absent key.
        preferences.edit().putString("APP_LOGS_DATABASE_KEY", "unreadable").commit();
        // The key manager reads APP_LOGS_DATABASE_KEY from the secure storage built for this
        // context.
        DatabaseKeyManager keyManager = new DatabaseKeyManager(new SecureRepositoryProvider(context).createStorage());

        // getKey throws instead of generating a key over the unreadable one.
        assertThrows(NullPointerException.class, keyManager::getKey);
        // The unreadable stored value is left untouched.
        assertEquals("unreadable", preferences.getString("APP_LOGS_DATABASE_KEY", null));
    }

    @Test
    public void aNewDatabaseKeyThatCannotBeStoredIsNotHandedOut() {
        // First run (no key stored) on a storage that cannot store the generated key.
        DatabaseKeyManager keyManager = new DatabaseKeyManager(new SecureStorage() {
            @Override public void get(String key, SecureRepositoryCallback callback) {
                // Absent key: the first-run path that generates a new key.
                callback.onError(new RepositoryError(RepositoryError.ErrorType.DATA_NOT_FOUND));
            }
            @Override public void put(String key, String value, SecureRepositoryCallback callback) {
                // Every put fails, so the generated key is never stored.
                callback.onError(new RepositoryError(RepositoryError.ErrorType.UNKNOWN_ERROR));
            }
            @Override public void remove2(String key) {
            }
        });

        // getKey throws rather than returning a key that could not be stored.
        assertThrows(NullPointerException.class, keyManager::getKey);
    }

    /**
     * Starts the library again on this test's application: the library keeps its graph for the
     * whole process, and Robolectric gives every test a new application.
     */
    private AppLogs startLibrary() throws Exception {
        // AppLogsHolder keeps a static initialized flag; setting it back to false lets getInstance
        // build a new graph on this test's application.
        Field initialized = AppLogsHolder.class.getDeclaredField("initialized");
        initialized.setAccessible(true);
        ((AtomicBoolean) initialized.get(null)).set(false);
        return AppLogs.Companion.getInstance(context);
    }

    private static List<String> decryptLines(EncryptedLogChunk chunk) throws Exception {
        // A chunk decrypts to its lines joined by newlines; splitting on newlines gives the lines
        // back.
        return Arrays.asList(HybridPayloads.decrypt(chunk.getData()).split("\n"));
    }

    private static JobParameters jobParameters(int jobId) {
        // Only the job id is set; every other field is null, zero or false.
        return new JobParameters(null, null, jobId, null, null, null, 0, false, false, false, null, null, null);
    }
}
