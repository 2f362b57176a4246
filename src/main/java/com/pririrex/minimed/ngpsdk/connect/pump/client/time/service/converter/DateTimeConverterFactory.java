/*
 * Creates DateTimeConverter objects. getInstance returns one shared factory, created lazily by the
 * holder class when it is first accessed. get and newDateTimeConverter build a new converter on
 * each call.
 */
package com.pririrex.minimed.ngpsdk.connect.pump.client.time.service.converter;

import dagger.internal.Factory;

public final class DateTimeConverterFactory implements Factory<DateTimeConverter> {
  public static DateTimeConverterFactory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static DateTimeConverter newDateTimeConverter() {
    return new DateTimeConverter();
  }

  @Override
  public DateTimeConverter get() {
    return newDateTimeConverter();
  }

  private static final class InstanceHolder {
    private static final DateTimeConverterFactory INSTANCE = new DateTimeConverterFactory();
  }
}
