/*
 * Creates a ConsentValidationViewModel from five Providers: one for a ConsentValidationNavigator
 * and four for use cases covering user consent status, current consent results, pump association
 * flow type and login completion. create() or the constructor stores the Providers. Each get() or
 * provide() call then resolves all five in a fixed order and passes them by position to
 * newInstance(), which calls the view model constructor.
 */
package com.pririrex.minimed.fota.ui.consent.validation;

import com.pririrex.minimed.fota.bl.consent.CheckCurrentConsentsResultsUseCase;
import com.pririrex.minimed.fota.bl.consent.RetrieveUserConsentStatusUseCase;
import com.pririrex.minimed.fota.bl.login.CompleteLoginUseCase;
import com.pririrex.minimed.fota.bl.pump.pumpassociationflow.SetPumpAssociationFlowTypeUseCase;
import dagger.internal.Factory;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ConsentValidationPresenterFactory implements Factory {
  private final Provider<ConsentValidationNavigator> viewProvider;

  // Named settingsProvider but typed for RetrieveUserConsentStatusUseCase; the wiring follows the
  // type, and this value is the view model's second argument.
  private final Provider<RetrieveUserConsentStatusUseCase> settingsProvider;

  private final Provider<CheckCurrentConsentsResultsUseCase> consentProvider;

  private final Provider<SetPumpAssociationFlowTypeUseCase> pumpAssociationProvider;

  private final Provider<CompleteLoginUseCase> loginProvider;

  public ConsentValidationPresenterFactory(Provider<ConsentValidationNavigator> viewProvider,
      Provider<RetrieveUserConsentStatusUseCase> settingsProvider,
      Provider<CheckCurrentConsentsResultsUseCase> consentProvider,
      Provider<SetPumpAssociationFlowTypeUseCase> pumpAssociationProvider,
      Provider<CompleteLoginUseCase> loginProvider) {
    this.viewProvider = viewProvider;
    this.settingsProvider = settingsProvider;
    this.consentProvider = consentProvider;
    this.pumpAssociationProvider = pumpAssociationProvider;
    this.loginProvider = loginProvider;
  }

  @Override
  public Object get() {
    return provide();
  }

  // Arguments reach the constructor by position; because all five declared types differ, swapping
  // two is a compile error unless one type is assignable to the other.
  public static ConsentValidationViewModel newInstance(ConsentValidationNavigator view,
      RetrieveUserConsentStatusUseCase settings, CheckCurrentConsentsResultsUseCase consent,
      SetPumpAssociationFlowTypeUseCase pumpAssociation, CompleteLoginUseCase login) {
    return new ConsentValidationViewModel(view, settings, consent, pumpAssociation, login);
  }

  public static ConsentValidationPresenterFactory create(
      Provider<ConsentValidationNavigator> viewProvider,
      Provider<RetrieveUserConsentStatusUseCase> settingsProvider,
      Provider<CheckCurrentConsentsResultsUseCase> consentProvider,
      Provider<SetPumpAssociationFlowTypeUseCase> pumpAssociationProvider,
      Provider<CompleteLoginUseCase> loginProvider) {
    return new ConsentValidationPresenterFactory(viewProvider, settingsProvider, consentProvider, pumpAssociationProvider, loginProvider);
  }

  // Resolves each Provider once per call, from left to right, so every call yields a new view
  // model.
  public ConsentValidationViewModel provide() {
    return newInstance(viewProvider.get(), settingsProvider.get(), consentProvider.get(), pumpAssociationProvider.get(), loginProvider.get());
  }
}
