/*
 * Supplies MetadataSignatureValidationTransformer from the same four inputs as the discovery
 * transformer factory: a Base64Encoder, a KeyFactory, a SignatureDigestProvider and AppParameters,
 * passed to CoreModule.provideMetadataTransformer. The graph calls get(), which forwards to
 * provide(). provide() resolves each provider on every call, and the static helper throws if the
 * module returns null. Whether the two transformers share a KeyFactory or AppParameters instance
 * depends on how those providers are scoped, not on this class.
 */
package com.pririrex.minimed.fota.data.di.module;

import com.pririrex.minimed.common.crypto.factory.KeyFactory;
import com.pririrex.minimed.fota.data.backend.transformer.MetadataSignatureValidationTransformer;
import com.pririrex.minimed.fota.data.utilities.Base64Encoder;
import com.pririrex.minimed.fota.data.utilities.AppParameters;
import com.pririrex.minimed.fota.data.utilities.signature.SignatureDigestProvider;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class MetadataSignatureValidationTransformerFactory implements Factory {
  private final CoreModule module;

  /**
   * Named appInfoProvider but yields the Base64Encoder, which is given to the module as its first
   * argument.
   */
  private final Provider<Base64Encoder> appInfoProvider;

  private final Provider<KeyFactory> keyFactoryProvider;

  private final Provider<SignatureDigestProvider> signatureDigestProvider;

  private final Provider<AppParameters> parametersProvider;

  public MetadataSignatureValidationTransformerFactory(CoreModule module,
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

  public MetadataSignatureValidationTransformer provide() {
    // Arguments are resolved left to right, so a failure in an earlier provider prevents the later
    // ones from being called.
    return provideMetadataTransformer(module, appInfoProvider.get(), keyFactoryProvider.get(), signatureDigestProvider.get(), parametersProvider.get());
  }

  public static MetadataSignatureValidationTransformerFactory create(CoreModule module,
      Provider<Base64Encoder> appInfoProvider, Provider<KeyFactory> keyFactoryProvider,
      Provider<SignatureDigestProvider> signatureDigestProvider,
      Provider<AppParameters> parametersProvider) {
    return new MetadataSignatureValidationTransformerFactory(module, appInfoProvider, keyFactoryProvider, signatureDigestProvider, parametersProvider);
  }

  /**
   * Static form used by provide(); callers with already resolved inputs can call it directly and
   * still get the null check.
   */
  public static MetadataSignatureValidationTransformer provideMetadataTransformer(CoreModule instance,
      Base64Encoder appInfo, KeyFactory keyFactory, SignatureDigestProvider signatureDigestProvider,
      AppParameters parameters) {
    return Preconditions.checkNotNullFromProvides(instance.provideMetadataTransformer(appInfo, keyFactory, signatureDigestProvider, parameters));
  }
}
