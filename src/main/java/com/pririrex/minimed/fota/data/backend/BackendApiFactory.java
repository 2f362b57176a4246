/*
 * Assembles a PublicApiImpl from fourteen collaborators: a MasRequestFactory, a MasRequestExecutor
 * and twelve transformer and validator objects. The constructor and create() only store providers,
 * and nothing is resolved until get() or provideInstance() runs. provideInstance() then asks every
 * provider once and passes the results positionally to newInstance(), which forwards them
 * unchanged to the PublicApiImpl constructor. Because every list here is positional, adding or
 * removing a collaborator means changing the fields, the constructor, create(), provideInstance(),
 * newInstance() and the PublicApiImpl constructor together, keeping one order throughout.
 */
package com.pririrex.minimed.fota.data.backend;

import com.pririrex.minimed.fota.data.backend.mas.MasRequestExecutor;
import com.pririrex.minimed.fota.data.backend.mas.MasRequestFactory;
import com.pririrex.minimed.fota.data.backend.transformer.ApprovedConfigsTransformer;
import com.pririrex.minimed.fota.data.backend.transformer.ApprovedConfigsValidator;
import com.pririrex.minimed.fota.data.backend.transformer.BodyTextTransformer;
import com.pririrex.minimed.fota.data.backend.transformer.ConsentsConfigurationTransformer;
import com.pririrex.minimed.fota.data.backend.transformer.DiscoveryTransformer;
import com.pririrex.minimed.fota.data.backend.transformer.DiscoverySignatureValidationTransformer;
import com.pririrex.minimed.fota.data.backend.transformer.EulaMetadataTransformer;
import com.pririrex.minimed.fota.data.backend.transformer.FileDataTransformer;
import com.pririrex.minimed.fota.data.backend.transformer.IfuMetadataTransformer;
import com.pririrex.minimed.fota.data.backend.transformer.MetadataSignatureValidationTransformer;
import com.pririrex.minimed.fota.data.backend.transformer.UpdateMetadataTransformer;
import com.pririrex.minimed.fota.data.backend.transformer.UpdateMetadataZipTransformer;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BackendApiFactory implements Factory {
  /**
   * Resolved lazily; the request factory and its own dependencies are built only when a
   * PublicApiImpl is actually requested.
   */
  private final Provider<MasRequestFactory> masRequestFactoryProvider;

  /**
   * The executor provider is asked once per provideInstance() call, so whether two PublicApiImpl
   * instances share an executor depends on its binding, not on this class.
   */
  private final Provider<MasRequestExecutor> masRequestExecutorProvider;

  /**
   * This and the following eleven providers supply the transformers and validators; each is read
   * exactly once per provideInstance() call and never retained as a resolved value.
   */
  private final Provider<BodyTextTransformer> bodyTextTransformerProvider;

  private final Provider<ApprovedConfigsTransformer> approvedConfigsTransformerProvider;

  private final Provider<ApprovedConfigsValidator> approvedConfigsValidatorProvider;

  private final Provider<DiscoveryTransformer> discoveryTransformerProvider;

  private final Provider<DiscoverySignatureValidationTransformer> discoverySignatureValidationTransformerProvider;

  private final Provider<FileDataTransformer> fileDataTransformerProvider;

  private final Provider<IfuMetadataTransformer> ifuMetadataTransformerProvider;

  private final Provider<ConsentsConfigurationTransformer> consentsConfigurationTransformerProvider;

  private final Provider<UpdateMetadataZipTransformer> updateMetadataZipTransformerProvider;

  private final Provider<MetadataSignatureValidationTransformer> metadataSignatureValidationTransformerProvider;

  private final Provider<UpdateMetadataTransformer> updateMetadataTransformerProvider;

  private final Provider<EulaMetadataTransformer> eulaMetadataTransformerProvider;

  /**
   * Only stores the providers and performs no null checks, so a null provider surfaces as a
   * NullPointerException at the first provideInstance() call rather than here.
   */
  public BackendApiFactory(Provider<MasRequestFactory> masRequestFactoryProvider,
      Provider<MasRequestExecutor> masRequestExecutorProvider,
      Provider<BodyTextTransformer> bodyTextTransformerProvider,
      Provider<ApprovedConfigsTransformer> approvedConfigsTransformerProvider,
      Provider<ApprovedConfigsValidator> approvedConfigsValidatorProvider,
      Provider<DiscoveryTransformer> discoveryTransformerProvider,
      Provider<DiscoverySignatureValidationTransformer> discoverySignatureValidationTransformerProvider,
      Provider<FileDataTransformer> fileDataTransformerProvider,
      Provider<IfuMetadataTransformer> ifuMetadataTransformerProvider,
      Provider<ConsentsConfigurationTransformer> consentsConfigurationTransformerProvider,
      Provider<UpdateMetadataZipTransformer> updateMetadataZipTransformerProvider,
      Provider<MetadataSignatureValidationTransformer> metadataSignatureValidationTransformerProvider,
      Provider<UpdateMetadataTransformer> updateMetadataTransformerProvider,
      Provider<EulaMetadataTransformer> eulaMetadataTransformerProvider) {
    this.masRequestFactoryProvider = masRequestFactoryProvider;
    this.masRequestExecutorProvider = masRequestExecutorProvider;
    this.bodyTextTransformerProvider = bodyTextTransformerProvider;
    this.approvedConfigsTransformerProvider = approvedConfigsTransformerProvider;
    this.approvedConfigsValidatorProvider = approvedConfigsValidatorProvider;
    this.discoveryTransformerProvider = discoveryTransformerProvider;
    this.discoverySignatureValidationTransformerProvider = discoverySignatureValidationTransformerProvider;
    this.fileDataTransformerProvider = fileDataTransformerProvider;
    this.ifuMetadataTransformerProvider = ifuMetadataTransformerProvider;
    this.consentsConfigurationTransformerProvider = consentsConfigurationTransformerProvider;
    this.updateMetadataZipTransformerProvider = updateMetadataZipTransformerProvider;
    this.metadataSignatureValidationTransformerProvider = metadataSignatureValidationTransformerProvider;
    this.updateMetadataTransformerProvider = updateMetadataTransformerProvider;
    this.eulaMetadataTransformerProvider = eulaMetadataTransformerProvider;
  }

  /**
   * Untyped override required by the raw Factory interface; callers that need the concrete
   * PublicApiImpl type can call provideInstance() directly and avoid a cast.
   */
  @Override
  public Object get() {
    return provideInstance();
  }

  /**
   * Java evaluates arguments left to right, so providers are queried in field order, from
   * masRequestFactoryProvider to eulaMetadataTransformerProvider; if one throws, the later ones
   * are never asked and no PublicApiImpl is created.
   */
  public PublicApiImpl provideInstance() {
    return newInstance(masRequestFactoryProvider.get(), masRequestExecutorProvider.get(), bodyTextTransformerProvider.get(), approvedConfigsTransformerProvider.get(), approvedConfigsValidatorProvider.get(), discoveryTransformerProvider.get(), discoverySignatureValidationTransformerProvider.get(), fileDataTransformerProvider.get(), ifuMetadataTransformerProvider.get(), consentsConfigurationTransformerProvider.get(), updateMetadataZipTransformerProvider.get(), metadataSignatureValidationTransformerProvider.get(), updateMetadataTransformerProvider.get(), eulaMetadataTransformerProvider.get());
  }

  /**
   * Returns a new factory on each call, unlike the holder-based create() of the no-argument
   * factories; it adds nothing beyond the constructor.
   */
  public static BackendApiFactory create(Provider<MasRequestFactory> masRequestFactoryProvider,
      Provider<MasRequestExecutor> masRequestExecutorProvider,
      Provider<BodyTextTransformer> bodyTextTransformerProvider,
      Provider<ApprovedConfigsTransformer> approvedConfigsTransformerProvider,
      Provider<ApprovedConfigsValidator> approvedConfigsValidatorProvider,
      Provider<DiscoveryTransformer> discoveryTransformerProvider,
      Provider<DiscoverySignatureValidationTransformer> discoverySignatureValidationTransformerProvider,
      Provider<FileDataTransformer> fileDataTransformerProvider,
      Provider<IfuMetadataTransformer> ifuMetadataTransformerProvider,
      Provider<ConsentsConfigurationTransformer> consentsConfigurationTransformerProvider,
      Provider<UpdateMetadataZipTransformer> updateMetadataZipTransformerProvider,
      Provider<MetadataSignatureValidationTransformer> metadataSignatureValidationTransformerProvider,
      Provider<UpdateMetadataTransformer> updateMetadataTransformerProvider,
      Provider<EulaMetadataTransformer> eulaMetadataTransformerProvider) {
    return new BackendApiFactory(masRequestFactoryProvider, masRequestExecutorProvider, bodyTextTransformerProvider, approvedConfigsTransformerProvider, approvedConfigsValidatorProvider, discoveryTransformerProvider, discoverySignatureValidationTransformerProvider, fileDataTransformerProvider, ifuMetadataTransformerProvider, consentsConfigurationTransformerProvider, updateMetadataZipTransformerProvider, metadataSignatureValidationTransformerProvider, updateMetadataTransformerProvider, eulaMetadataTransformerProvider);
  }

  /**
   * Bypasses the providers entirely for callers that already hold the fourteen resolved objects;
   * it supplies no defaults and performs no checks, so any null argument reaches PublicApiImpl
   * unchanged.
   */
  public static PublicApiImpl newInstance(MasRequestFactory masRequestFactory,
      MasRequestExecutor masRequestExecutor,
      BodyTextTransformer bodyTextTransformer,
      ApprovedConfigsTransformer approvedConfigsTransformer,
      ApprovedConfigsValidator approvedConfigsValidator,
      DiscoveryTransformer discoveryTransformer,
      DiscoverySignatureValidationTransformer discoverySignatureValidationTransformer,
      FileDataTransformer fileDataTransformer,
      IfuMetadataTransformer ifuMetadataTransformer,
      ConsentsConfigurationTransformer consentsConfigurationTransformer,
      UpdateMetadataZipTransformer updateMetadataZipTransformer,
      MetadataSignatureValidationTransformer metadataSignatureValidationTransformer,
      UpdateMetadataTransformer updateMetadataTransformer,
      EulaMetadataTransformer eulaMetadataTransformer) {
    return new PublicApiImpl(masRequestFactory, masRequestExecutor, bodyTextTransformer, approvedConfigsTransformer, approvedConfigsValidator, discoveryTransformer, discoverySignatureValidationTransformer, fileDataTransformer, ifuMetadataTransformer, consentsConfigurationTransformer, updateMetadataZipTransformer, metadataSignatureValidationTransformer, updateMetadataTransformer, eulaMetadataTransformer);
  }
}
