package com.pririrex.minimed.fota.ui.finalsteps.unpairfrompump;

import android.content.Context;

/**
 * Creates a new PreAhclUnpairInstructions from the current Context on every get(). The factory
 * keeps only the provider, never the Context.
 */
public final class UnpairHelperFactory implements dagger.a.c {
  private final javax.a.a<Context> contextProvider;

  public UnpairHelperFactory(javax.a.a<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static PreAhclUnpairInstructions newInstance(Context context) {
    return new PreAhclUnpairInstructions(context);
  }

  public static UnpairHelperFactory create(javax.a.a<Context> contextProvider) {
    return new UnpairHelperFactory(contextProvider);
  }

  public PreAhclUnpairInstructions get() {
    return newInstance(contextProvider.d());
  }

  @Override
  public Object d() {
    return get();
  }
}
