package com.pririrex.minimed.ngpsdk.connect.pump.client.time.model;

import java.util.Objects;

/**
 * {@link DateTime} representing the date and time.
 * The date part (year, month and day) may be {@code null}, in which case only the time of day is known.
 */
public class DateTime {
  /**
   * Placeholder with no date and every time field set to -1, so isDatePresent is false and it
   * equals only another all-empty instance.
   */
  public static final DateTime EMPTY = new DateTime(null, null, null, -1, -1, -1);
  private final Integer year;
  private final Integer month;
  private final Integer day;
  private final int hours;
  private final int minutes;
  private final int seconds;

  /**
   * Create a new {@link DateTime} instance.
   *
   * @param year    the year or {@code null}
   * @param month   the month or {@code null}
   * @param day     the day or {@code null}
   * @param hours   the hour
   * @param minutes the minute
   * @param seconds the second
   */
  public DateTime(Integer year, Integer month, Integer day, int hours, int minutes, int seconds) {
    this.year = year;
    this.month = month;
    this.day = day;
    this.hours = hours;
    this.minutes = minutes;
    this.seconds = seconds;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Requires the exact same class, so a subclass instance never equals a plain DateTime.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    DateTime dateTime = (DateTime) o;
    // Nullable date parts compare through Objects.equals, so two null years match while a null
    // never matches a set year.
    return hours == dateTime.hours
        && minutes == dateTime.minutes
        && seconds == dateTime.seconds
        && Objects.equals(year, dateTime.year)
        && Objects.equals(month, dateTime.month)
        && Objects.equals(day, dateTime.day);
  }

  /**
   * @return the day or {@code null} if not set
   */
  public Integer getDay() {
    return day;
  }

  /**
   * @return the hours
   */
  public int getHours() {
    return hours;
  }

  /**
   * @return the minutes
   */
  public int getMinutes() {
    return minutes;
  }

  /**
   * @return the month or {@code null} if not set
   */
  public Integer getMonth() {
    return month;
  }

  /**
   * @return the seconds
   */
  public int getSeconds() {
    return seconds;
  }

  /**
   * @return the year or {@code null} if not set
   */
  public Integer getYear() {
    return year;
  }

  @Override
  public int hashCode() {
    // Hashes the same six fields that equals compares, keeping equal instances in the same hash
    // bucket.
    return Objects.hash(year, month, day, hours, minutes, seconds);
  }

  /**
   * Check if a full date is present, if not, then this instance represents a partial date and time.
   *
   * @return true if the date is present, false otherwise
   */
  public boolean isDatePresent() {
    // A date counts as present only when all three parts are set; a year and month without a day
    // still yield false.
    return year != null && month != null && day != null;
  }

  @Override
  public String toString() {
    return "DateTime{" +
        "year=" + year +
        ", month=" + month +
        ", day=" + day +
        ", hours=" + hours +
        ", minutes=" + minutes +
        ", seconds=" + seconds +
        '}';
  }
}
