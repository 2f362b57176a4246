/*
 * Dagger factory for CareLinkErrorTransformer, which takes no inputs. getInstance returns a single
 * shared factory from a nested holder loaded on first use, and each get call builds a new
 * transformer.
 */
package com.pririrex.minimed.fota.data.backend.transformer;

import dagger.internal.Factory;

public final class ResultTransformerFactory implements Factory<CareLinkErrorTransformer> {

  @Override
  public CareLinkErrorTransformer get() {
    return newInstance();
  }

  public static ResultTransformerFactory getInstance() {
    return Holder.INSTANCE;
  }

  public static CareLinkErrorTransformer newInstance() {
    return new CareLinkErrorTransformer();
  }

  private static final class Holder {

    private static final ResultTransformerFactory INSTANCE = new ResultTransformerFactory();
  }
}
