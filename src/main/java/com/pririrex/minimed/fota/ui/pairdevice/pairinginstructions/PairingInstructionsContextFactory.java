/*
 * Builds PairingInstructionsFull objects from an Android Context held behind a provider. provide
 * fetches the Context on every call and passes it to the constructor through newInstance. The
 * result type matches the instructionsProvider dependency of PairingInstructionsViewModelFactory.
 */
package com.pririrex.minimed.fota.ui.pairdevice.pairinginstructions;

import android.content.Context;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class PairingInstructionsContextFactory implements Factory {
  private final Provider<Context> contextProvider;

  public PairingInstructionsContextFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static PairingInstructionsFull newInstance(Context context) {
    return new PairingInstructionsFull(context);
  }

  public static PairingInstructionsContextFactory create(Provider<Context> contextProvider) {
    return new PairingInstructionsContextFactory(contextProvider);
  }

  public PairingInstructionsFull provide() {
    return newInstance(contextProvider.get());
  }

  @Override
  public Object get() {
    return provide();
  }
}
