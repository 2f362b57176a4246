/*
 * Supplies MasInitializer by resolving an Android Context, a CertificateParser and AppParameters
 * and passing them to CoreModule.provideHttpClient. The graph calls get(), which forwards to
 * provide(). provide() resolves the three providers in that order on each call, and the static
 * helper then runs the module method and throws if it returns null.
 */
package com.pririrex.minimed.fota.data.di.module;

import android.content.Context;

import com.pririrex.minimed.fota.data.backend.mas.MasInitializer;
import com.pririrex.minimed.fota.data.utilities.AppParameters;
import com.pririrex.minimed.common.crypto.factory.CertificateParser;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class MasInitializerFactory implements Factory {
  private final CoreModule module;

  private final Provider<Context> contextProvider;

  private final Provider<CertificateParser> certificateParserProvider;

  private final Provider<AppParameters> parametersProvider;

  public MasInitializerFactory(CoreModule module, Provider<Context> contextProvider,
      Provider<CertificateParser> certificateParserProvider,
      Provider<AppParameters> parametersProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.certificateParserProvider = certificateParserProvider;
    this.parametersProvider = parametersProvider;
  }

  @Override
  public Object get() {
    return provide();
  }

  public MasInitializer provide() {
    // The helper is named provideHttpClient to match the module method, but the value produced and
    // supplied is a MasInitializer.
    return provideHttpClient(module, contextProvider.get(), certificateParserProvider.get(), parametersProvider.get());
  }

  /**
   * create() stores the four references only; no provider is touched until provide() runs, so
   * dependencies are resolved lazily.
   */
  public static MasInitializerFactory create(CoreModule module, Provider<Context> contextProvider,
      Provider<CertificateParser> certificateParserProvider,
      Provider<AppParameters> parametersProvider) {
    return new MasInitializerFactory(module, contextProvider, certificateParserProvider, parametersProvider);
  }

  public static MasInitializer provideHttpClient(CoreModule instance, Context context,
      CertificateParser certificateParser, AppParameters parameters) {
    return Preconditions.checkNotNullFromProvides(instance.provideHttpClient(context, certificateParser, parameters));
  }
}
