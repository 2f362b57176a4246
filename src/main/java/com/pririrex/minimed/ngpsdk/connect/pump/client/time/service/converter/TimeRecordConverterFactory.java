/*
 * Supplies TimeRecordConverter instances for dependency injection. create wraps a
 * DateTimeConverter provider in a factory, newInstance builds a converter from a resolved
 * DateTimeConverter, and get() connects the two.
 */
package com.pririrex.minimed.ngpsdk.connect.pump.client.time.service.converter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TimeRecordConverterFactory implements Factory<TimeRecordConverter> {
  private final Provider<DateTimeConverter> dateTimeConverterProvider;

  public TimeRecordConverterFactory(Provider<DateTimeConverter> dateTimeConverterProvider) {
    this.dateTimeConverterProvider = dateTimeConverterProvider;
  }

  public static TimeRecordConverter newInstance(DateTimeConverter dateTimeConverter) {
    return new TimeRecordConverter(dateTimeConverter);
  }

  public static TimeRecordConverterFactory create(
      Provider<DateTimeConverter> dateTimeConverterProvider) {
    return new TimeRecordConverterFactory(dateTimeConverterProvider);
  }

  @Override
  public TimeRecordConverter get() {
    // The provider is queried on every call. With DateTimeConverterFactory as the provider, each
    // TimeRecordConverter would get its own DateTimeConverter.
    return newInstance(dateTimeConverterProvider.get());
  }
}
