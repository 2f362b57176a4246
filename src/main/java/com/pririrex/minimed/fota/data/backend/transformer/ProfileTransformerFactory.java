/*
 * Dagger factory for UpdateMetadataZipTransformer with no dependencies. getInstance returns one
 * shared factory kept in a lazily initialised nested holder, and every get or newInstance call
 * creates a new transformer.
 */
package com.pririrex.minimed.fota.data.backend.transformer;

import dagger.internal.Factory;

public final class ProfileTransformerFactory implements Factory<UpdateMetadataZipTransformer> {

  @Override
  public UpdateMetadataZipTransformer get() {
    return newInstance();
  }

  public static ProfileTransformerFactory getInstance() {
    return Holder.INSTANCE;
  }

  public static UpdateMetadataZipTransformer newInstance() {
    return new UpdateMetadataZipTransformer();
  }

  private static final class Holder {

    private static final ProfileTransformerFactory INSTANCE = new ProfileTransformerFactory();
  }
}
