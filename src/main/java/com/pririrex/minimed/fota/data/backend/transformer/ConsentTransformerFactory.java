/*
 * Dagger factory for BodyTextTransformer, which needs no inputs. getInstance returns one shared
 * factory held in a nested class that loads only on first use, while each get call builds a new
 * transformer.
 */
package com.pririrex.minimed.fota.data.backend.transformer;

import dagger.internal.Factory;

public final class ConsentTransformerFactory implements Factory<BodyTextTransformer> {

  @Override
  public BodyTextTransformer get() {
    return newInstance();
  }

  public static ConsentTransformerFactory getInstance() {
    return Holder.INSTANCE;
  }

  public static BodyTextTransformer newInstance() {
    return new BodyTextTransformer();
  }

  private static final class Holder {

    private static final ConsentTransformerFactory INSTANCE = new ConsentTransformerFactory();
  }
}
