/*
 * Creates an AhclUnpairInstructions from an Android Context for Dagger; UnpairControllerFactory
 * takes this type as its fifth dependency. The Context is fetched from its provider at each get(),
 * and each call returns a new object.
 */
package com.pririrex.minimed.fota.ui.finalsteps.unpairfrompump;

import dagger.internal.Factory;

import javax.inject.Provider;

import android.content.Context;

public final class UnpairNotifierFactory implements Factory<AhclUnpairInstructions> {
  private final Provider<Context> contextProvider;

  public UnpairNotifierFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static AhclUnpairInstructions newInstance(Context context) {
    return new AhclUnpairInstructions(context);
  }

  public static UnpairNotifierFactory create(Provider<Context> contextProvider) {
    return new UnpairNotifierFactory(contextProvider);
  }

  public AhclUnpairInstructions get() {
    return newInstance(contextProvider.get());
  }
}
