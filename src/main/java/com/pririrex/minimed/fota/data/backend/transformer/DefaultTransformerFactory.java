/*
 * Dagger factory for ApprovedConfigsValidator with no dependencies. getInstance returns a single
 * shared factory, loaded lazily through the nested holder class, and every get or newInstance call
 * builds a new validator.
 */
package com.pririrex.minimed.fota.data.backend.transformer;

import dagger.internal.Factory;

public final class DefaultTransformerFactory implements Factory<ApprovedConfigsValidator> {

  @Override
  public ApprovedConfigsValidator get() {
    return newInstance();
  }

  public static DefaultTransformerFactory getInstance() {
    return Holder.INSTANCE;
  }

  public static ApprovedConfigsValidator newInstance() {
    return new ApprovedConfigsValidator();
  }

  private static final class Holder {

    private static final DefaultTransformerFactory INSTANCE = new DefaultTransformerFactory();
  }
}
