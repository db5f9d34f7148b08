/*
 * Creates SleepAnalysisInteractorImpl objects around a sleep analysis repository taken from a
 * stored provider. create is a static shorthand for the constructor, and newInstance builds the
 * interactor from a repository passed in directly.
 */
package ru.talvitix.android.domain.sleepAnalysis;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.talvitix.android.data.network.surveys.surveywithresult.SleepAnalysisRepository;

public final class SleepAnalysisInteractorImpl_Factory
    implements Factory<SleepAnalysisInteractorImpl> {
  private final Provider<SleepAnalysisRepository> sleepAnalysisRepositoryProvider;

  public SleepAnalysisInteractorImpl_Factory(
      Provider<SleepAnalysisRepository> sleepAnalysisRepositoryProvider) {
    this.sleepAnalysisRepositoryProvider = sleepAnalysisRepositoryProvider;
  }

  /**
   * Makes a new interactor on each call. The repository provider is asked every time, so the
   * provider's own scoping decides whether calls share one repository.
   */
  @Override
  public SleepAnalysisInteractorImpl get() {
    return new SleepAnalysisInteractorImpl(sleepAnalysisRepositoryProvider.get());
  }

  public static SleepAnalysisInteractorImpl_Factory create(
      Provider<SleepAnalysisRepository> sleepAnalysisRepositoryProvider) {
    return new SleepAnalysisInteractorImpl_Factory(sleepAnalysisRepositoryProvider);
  }

  public static SleepAnalysisInteractorImpl newInstance(
      SleepAnalysisRepository sleepAnalysisRepository) {
    return new SleepAnalysisInteractorImpl(sleepAnalysisRepository);
  }
}
