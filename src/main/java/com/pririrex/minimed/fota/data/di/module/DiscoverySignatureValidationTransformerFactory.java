/*
 * Supplies DiscoverySignatureValidationTransformer by gathering four dependencies (a
 * Base64Encoder, a KeyFactory, a SignatureDigestProvider and AppParameters) and passing them to
 * CoreModule.provideDiscoveryTransformer. The graph calls get(), which forwards to provide().
 * provide() resolves each provider on every call, and the static helper then runs the module
 * method and throws if it yields null. MetadataSignatureValidationTransformerFactory has the same
 * four inputs and shape but calls provideMetadataTransformer instead.
 */
package com.pririrex.minimed.fota.data.di.module;

import com.pririrex.minimed.common.crypto.factory.KeyFactory;
import com.pririrex.minimed.fota.data.backend.transformer.DiscoverySignatureValidationTransformer;
import com.pririrex.minimed.fota.data.utilities.Base64Encoder;
import com.pririrex.minimed.fota.data.utilities.AppParameters;
import com.pririrex.minimed.fota.data.utilities.signature.SignatureDigestProvider;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class DiscoverySignatureValidationTransformerFactory implements Factory {
  private final CoreModule module;

  /**
   * Named appInfoProvider even though it yields a Base64Encoder; that value becomes the module
   * method's first argument.
   */
  private final Provider<Base64Encoder> appInfoProvider;

  private final Provider<KeyFactory> keyFactoryProvider;

  private final Provider<SignatureDigestProvider> signatureDigestProvider;

  private final Provider<AppParameters> parametersProvider;

  public DiscoverySignatureValidationTransformerFactory(CoreModule module,
      Provider<Base64Encoder> appInfoProvider, Provider<KeyFactory> keyFactoryProvider,
      Provider<SignatureDigestProvider> signatureDigestProvider,
      Provider<AppParameters> parametersProvider) {
    this.module = module;
    this.appInfoProvider = appInfoProvider;
    this.keyFactoryProvider = keyFactoryProvider;
    this.signatureDigestProvider = signatureDigestProvider;
    this.parametersProvider = parametersProvider;
  }

  @Override
  public Object get() {
    return provide();
  }

  public DiscoverySignatureValidationTransformer provide() {
    // The four get() calls run left to right, so an exception while resolving the KeyFactory stops
    // the SignatureDigestProvider and AppParameters from being resolved at all.
    return provideDiscoveryTransformer(module, appInfoProvider.get(), keyFactoryProvider.get(), signatureDigestProvider.get(), parametersProvider.get());
  }

  public static DiscoverySignatureValidationTransformerFactory create(CoreModule module,
      Provider<Base64Encoder> appInfoProvider, Provider<KeyFactory> keyFactoryProvider,
      Provider<SignatureDigestProvider> signatureDigestProvider,
      Provider<AppParameters> parametersProvider) {
    return new DiscoverySignatureValidationTransformerFactory(module, appInfoProvider, keyFactoryProvider, signatureDigestProvider, parametersProvider);
  }

  public static DiscoverySignatureValidationTransformer provideDiscoveryTransformer(
      CoreModule instance, Base64Encoder appInfo, KeyFactory keyFactory,
      SignatureDigestProvider signatureDigestProvider, AppParameters parameters) {
    // A null from the module raises a NullPointerException here, at provision time, rather than
    // later in code that uses the transformer.
    return Preconditions.checkNotNullFromProvides(instance.provideDiscoveryTransformer(appInfo, keyFactory, signatureDigestProvider, parameters));
  }
}
