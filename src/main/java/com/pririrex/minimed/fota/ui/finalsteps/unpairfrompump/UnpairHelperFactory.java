/*
 * Creates a PreAhclUnpairInstructions from an Android Context for Dagger; UnpairControllerFactory
 * takes this type as its fourth dependency. The Context is fetched from its provider at each
 * get(), and each call returns a new object.
 */
package com.pririrex.minimed.fota.ui.finalsteps.unpairfrompump;

import dagger.internal.Factory;

import javax.inject.Provider;

import android.content.Context;

public final class UnpairHelperFactory implements Factory<PreAhclUnpairInstructions> {
  private final Provider<Context> contextProvider;

  public UnpairHelperFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static PreAhclUnpairInstructions newInstance(Context context) {
    return new PreAhclUnpairInstructions(context);
  }

  public static UnpairHelperFactory create(Provider<Context> contextProvider) {
    return new UnpairHelperFactory(contextProvider);
  }

  public PreAhclUnpairInstructions get() {
    return newInstance(contextProvider.get());
  }
}
