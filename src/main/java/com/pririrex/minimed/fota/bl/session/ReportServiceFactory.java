/*
 * Hands out new StopPeriodicAppAnalyticsAutoUploadingUseCase instances, which have no
 * dependencies. One shared factory instance is reachable through getInstance().
 */
package com.pririrex.minimed.fota.bl.session;

import dagger.internal.Factory;

public final class ReportServiceFactory implements Factory<StopPeriodicAppAnalyticsAutoUploadingUseCase> {
  public static ReportServiceFactory getInstance() {
    return ReportServiceFactory.SingletonHolder.instance;
  }

  public static StopPeriodicAppAnalyticsAutoUploadingUseCase create() {
    return new StopPeriodicAppAnalyticsAutoUploadingUseCase();
  }

  @Override
  public StopPeriodicAppAnalyticsAutoUploadingUseCase get() {
    return create();
  }

  /**
   * The holder class is initialised lazily on the first getInstance() call, and JVM class
   * initialisation creates the instance once.
   */
  private static final class SingletonHolder {
    private static final ReportServiceFactory instance = new ReportServiceFactory();
  }
}
