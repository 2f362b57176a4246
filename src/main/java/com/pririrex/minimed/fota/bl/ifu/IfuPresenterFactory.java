/*
 * Supplies AutoSelectIfuLanguageUseCase to Dagger, composing it from an
 * AndroidEnvironmentInfoProvider and two other IFU use cases, one that gets the languages and one
 * that sets the language. get() resolves the three providers in constructor order, and newInstance
 * forwards them unchanged.
 */
package com.pririrex.minimed.fota.bl.ifu;

import com.pririrex.minimed.fota.data.utilities.AndroidEnvironmentInfoProvider;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class IfuPresenterFactory implements Factory<AutoSelectIfuLanguageUseCase> {
  /**
   * Despite its name, this field yields the AndroidEnvironmentInfoProvider, which is passed first
   * to the constructor.
   */
  private final Provider<AndroidEnvironmentInfoProvider> utilitiesProvider;

  private final Provider<GetIfuLanguagesUseCase> getIfuLanguagesProvider;

  private final Provider<SetIfuLanguageUseCase> setIfuLanguageProvider;

  public IfuPresenterFactory(Provider<AndroidEnvironmentInfoProvider> utilitiesProvider,
      Provider<GetIfuLanguagesUseCase> getIfuLanguagesProvider,
      Provider<SetIfuLanguageUseCase> setIfuLanguageProvider) {
    this.utilitiesProvider = utilitiesProvider;
    this.getIfuLanguagesProvider = getIfuLanguagesProvider;
    this.setIfuLanguageProvider = setIfuLanguageProvider;
  }

  public static AutoSelectIfuLanguageUseCase newInstance(
      AndroidEnvironmentInfoProvider utilities, GetIfuLanguagesUseCase getIfuLanguages,
      SetIfuLanguageUseCase setIfuLanguage) {
    return new AutoSelectIfuLanguageUseCase(utilities, getIfuLanguages, setIfuLanguage);
  }

  public static IfuPresenterFactory create(Provider<AndroidEnvironmentInfoProvider> utilitiesProvider,
      Provider<GetIfuLanguagesUseCase> getIfuLanguagesProvider,
      Provider<SetIfuLanguageUseCase> setIfuLanguageProvider) {
    return new IfuPresenterFactory(utilitiesProvider, getIfuLanguagesProvider, setIfuLanguageProvider);
  }

  /**
   * A new AutoSelectIfuLanguageUseCase is built on each call; whether the two inner use cases are
   * shared between results depends on their providers' scoping.
   */
  @Override
  public AutoSelectIfuLanguageUseCase get() {
    return newInstance(utilitiesProvider.get(), getIfuLanguagesProvider.get(), setIfuLanguageProvider.get());
  }
}
