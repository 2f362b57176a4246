/*
 * Builds PairingInstructionsBasic from a Context pulled from the stored provider on each provide
 * call, in the same way PairingInstructionsContextFactory builds the full instructions type. The
 * result is the type PairingInstructionsViewModelFactory receives through
 * instructionsViewProvider.
 */
package com.pririrex.minimed.fota.ui.pairdevice.pairinginstructions;

import android.content.Context;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class PairingInstructionsModelFactory implements Factory {
  private final Provider<Context> contextProvider;

  public PairingInstructionsModelFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static PairingInstructionsBasic newInstance(Context context) {
    return new PairingInstructionsBasic(context);
  }

  public static PairingInstructionsModelFactory create(Provider<Context> contextProvider) {
    return new PairingInstructionsModelFactory(contextProvider);
  }

  public PairingInstructionsBasic provide() {
    return newInstance(contextProvider.get());
  }

  @Override
  public Object get() {
    return provide();
  }
}
