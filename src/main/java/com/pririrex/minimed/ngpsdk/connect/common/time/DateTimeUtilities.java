package com.pririrex.minimed.ngpsdk.connect.common.time;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Common {@link Date} operations utilities.
 */
public final class DateTimeUtilities {

    /**
     * Shared zone for formatting and calendar work; TimeZone instances are mutable, so callers
     * should not change this one.
     */
    public static final TimeZone UTC = TimeZone.getTimeZone("UTC");

    /**
     * Zone with a fixed zero offset and no daylight time, standing for a zone that is not known.
     */
    public static final TimeZone UNKNOWN_TIME_ZONE = new UnknownTimeZone();

    private static final long EPOCH_2000_MILLIS;

    static {
        // Milliseconds from the epoch to 2000-01-01 00:00:00.000 UTC.

        Calendar calendar = Calendar.getInstance(UTC);
        // Month is zero-based in Calendar, so 0 here is January.
        calendar.set(2000, 0, 1, 0, 0, 0);
        // set(y, m, d, h, min, s) leaves milliseconds from the current time, so they are cleared
        // to keep the value exact.
        calendar.set(Calendar.MILLISECOND, 0);

        EPOCH_2000_MILLIS = calendar.getTimeInMillis();
    }

    /**
     * Returns dateTime in UTC representation in format "yyyy-MM-dd
     * HH:mm:ss.SSS z".
     *
     * @param millis milliseconds
     * @return dateTime in UTC representation
     */
    public static String formatMillis(long millis) {
        // A new formatter is built per call because SimpleDateFormat is not thread-safe and must
        // not be shared.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS z", Locale.getDefault());
        // Without this the output would use the device zone, though the pattern promises UTC.
        dateFormat.setTimeZone(UTC);

        // Example: 0 gives "1970-01-01 00:00:00.000 UTC".
        return dateFormat.format(millis);
    }

    /**
     * Represents an unknown time zone with zero offset and no daylight time.
     */
    private static class UnknownTimeZone extends TimeZone {

        @Override
        public int getOffset(int era, int year, int month, int day, int dayOfWeek, int milliseconds) {
            return 0;
        }

        @Override
        public int getRawOffset() {
            return 0;
        }

        @Override
        public boolean inDaylightTime(Date date) {
            return false;
        }

        /**
         * Ignored on purpose so the offset always stays zero.
         */
        @Override
        public void setRawOffset(int offsetMillis) {
        }

        @Override
        public boolean useDaylightTime() {
            return false;
        }
    }
}
