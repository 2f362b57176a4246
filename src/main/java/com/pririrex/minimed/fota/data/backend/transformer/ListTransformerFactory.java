/*
 * Dagger factory for ConsentStatusErrorMapper, which takes no inputs. getInstance hands out one
 * shared factory from a nested holder class initialised on first access, and each get call builds
 * a new mapper.
 */
package com.pririrex.minimed.fota.data.backend.transformer;

import dagger.internal.Factory;

public final class ListTransformerFactory implements Factory<ConsentStatusErrorMapper> {

  @Override
  public ConsentStatusErrorMapper get() {
    return newInstance();
  }

  public static ListTransformerFactory getInstance() {
    return Holder.INSTANCE;
  }

  public static ConsentStatusErrorMapper newInstance() {
    return new ConsentStatusErrorMapper();
  }

  private static final class Holder {

    private static final ListTransformerFactory INSTANCE = new ListTransformerFactory();
  }
}
