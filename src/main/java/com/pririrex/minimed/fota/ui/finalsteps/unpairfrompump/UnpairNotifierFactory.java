package com.pririrex.minimed.fota.ui.finalsteps.unpairfrompump;

import android.content.Context;

/**
 * Creates a new AhclUnpairInstructions from the current Context on every get(). The factory keeps
 * only the provider, never the Context.
 */
public final class UnpairNotifierFactory implements dagger.a.c {
  private final javax.a.a<Context> contextProvider;

  public UnpairNotifierFactory(javax.a.a<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static AhclUnpairInstructions newInstance(Context context) {
    return new AhclUnpairInstructions(context);
  }

  public static UnpairNotifierFactory create(javax.a.a<Context> contextProvider) {
    return new UnpairNotifierFactory(contextProvider);
  }

  public AhclUnpairInstructions get() {
    return newInstance(contextProvider.d());
  }

  @Override
  public Object d() {
    return get();
  }
}
