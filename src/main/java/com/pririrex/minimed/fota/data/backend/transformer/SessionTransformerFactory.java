/*
 * Dagger factory for FileDataTransformer with no dependencies. The shared factory comes from
 * getInstance through a nested holder class initialised on first access, while each get call
 * creates a new transformer.
 */
package com.pririrex.minimed.fota.data.backend.transformer;

import dagger.internal.Factory;

public final class SessionTransformerFactory implements Factory<FileDataTransformer> {

  @Override
  public FileDataTransformer get() {
    return newInstance();
  }

  public static SessionTransformerFactory getInstance() {
    return Holder.INSTANCE;
  }

  public static FileDataTransformer newInstance() {
    return new FileDataTransformer();
  }

  private static final class Holder {

    private static final SessionTransformerFactory INSTANCE = new SessionTransformerFactory();
  }
}
