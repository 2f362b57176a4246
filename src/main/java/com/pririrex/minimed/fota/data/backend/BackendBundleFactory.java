/*
 * Builds ProtectedApiImpl from six collaborators: the same MasRequestFactory and
 * MasRequestExecutor types that PublicApiImpl uses, a ConsentStatusErrorMapper, a
 * OneTimeCodeTransformer, a CurrentConsentsResultsTransformer and a BodyTextTransformer. Providers
 * are stored on construction and resolved only inside provideInstance(), which passes them
 * positionally to newInstance() and from there to the ProtectedApiImpl constructor. Note that
 * BodyTextTransformer comes last here, while in BackendApiFactory it comes third, so orders cannot
 * be copied between the two factories.
 */
package com.pririrex.minimed.fota.data.backend;

import com.pririrex.minimed.fota.data.backend.mas.MasRequestExecutor;
import com.pririrex.minimed.fota.data.backend.mas.MasRequestFactory;
import com.pririrex.minimed.fota.data.backend.transformer.BodyTextTransformer;
import com.pririrex.minimed.fota.data.backend.transformer.ConsentStatusErrorMapper;
import com.pririrex.minimed.fota.data.backend.transformer.CurrentConsentsResultsTransformer;
import com.pririrex.minimed.fota.data.backend.transformer.OneTimeCodeTransformer;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BackendBundleFactory implements Factory {
  private final Provider<MasRequestFactory> masRequestFactoryProvider;

  private final Provider<MasRequestExecutor> masRequestExecutorProvider;

  private final Provider<ConsentStatusErrorMapper> consentStatusErrorMapperProvider;

  private final Provider<OneTimeCodeTransformer> oneTimeCodeTransformerProvider;

  private final Provider<CurrentConsentsResultsTransformer> currentConsentsResultsTransformerProvider;

  private final Provider<BodyTextTransformer> bodyTextTransformerProvider;

  /**
   * Stores the six providers without resolving or null-checking them; a null provider only fails
   * later, when provideInstance() calls get() on it.
   */
  public BackendBundleFactory(Provider<MasRequestFactory> masRequestFactoryProvider,
      Provider<MasRequestExecutor> masRequestExecutorProvider,
      Provider<ConsentStatusErrorMapper> consentStatusErrorMapperProvider,
      Provider<OneTimeCodeTransformer> oneTimeCodeTransformerProvider,
      Provider<CurrentConsentsResultsTransformer> currentConsentsResultsTransformerProvider,
      Provider<BodyTextTransformer> bodyTextTransformerProvider) {
    this.masRequestFactoryProvider = masRequestFactoryProvider;
    this.masRequestExecutorProvider = masRequestExecutorProvider;
    this.consentStatusErrorMapperProvider = consentStatusErrorMapperProvider;
    this.oneTimeCodeTransformerProvider = oneTimeCodeTransformerProvider;
    this.currentConsentsResultsTransformerProvider = currentConsentsResultsTransformerProvider;
    this.bodyTextTransformerProvider = bodyTextTransformerProvider;
  }

  /**
   * Required by the raw Factory interface, so the result is typed as Object and must be cast by
   * callers that do not use provideInstance().
   */
  @Override
  public Object get() {
    return provideInstance();
  }

  /**
   * Each call asks all six providers in field order, left to right, and constructs a new
   * ProtectedApiImpl; an exception from any provider stops construction before the later providers
   * are asked.
   */
  public ProtectedApiImpl provideInstance() {
    return newInstance(masRequestFactoryProvider.get(), masRequestExecutorProvider.get(), consentStatusErrorMapperProvider.get(), oneTimeCodeTransformerProvider.get(), currentConsentsResultsTransformerProvider.get(), bodyTextTransformerProvider.get());
  }

  /**
   * A plain static equivalent of the constructor that returns a new factory per call.
   */
  public static BackendBundleFactory create(Provider<MasRequestFactory> masRequestFactoryProvider,
      Provider<MasRequestExecutor> masRequestExecutorProvider,
      Provider<ConsentStatusErrorMapper> consentStatusErrorMapperProvider,
      Provider<OneTimeCodeTransformer> oneTimeCodeTransformerProvider,
      Provider<CurrentConsentsResultsTransformer> currentConsentsResultsTransformerProvider,
      Provider<BodyTextTransformer> bodyTextTransformerProvider) {
    return new BackendBundleFactory(masRequestFactoryProvider, masRequestExecutorProvider, consentStatusErrorMapperProvider, oneTimeCodeTransformerProvider, currentConsentsResultsTransformerProvider, bodyTextTransformerProvider);
  }

  /**
   * Lets callers that already hold resolved collaborators build a ProtectedApiImpl without any
   * providers; arguments are forwarded unchanged and in the same order.
   */
  public static ProtectedApiImpl newInstance(MasRequestFactory masRequestFactory,
      MasRequestExecutor masRequestExecutor,
      ConsentStatusErrorMapper consentStatusErrorMapper,
      OneTimeCodeTransformer oneTimeCodeTransformer,
      CurrentConsentsResultsTransformer currentConsentsResultsTransformer,
      BodyTextTransformer bodyTextTransformer) {
    return new ProtectedApiImpl(masRequestFactory, masRequestExecutor, consentStatusErrorMapper, oneTimeCodeTransformer, currentConsentsResultsTransformer, bodyTextTransformer);
  }
}
