/*
 * Creates an AiDoctorInteractorImpl from an AiDoctorRepository and a SettingsInteractor. Each
 * get() pulls both dependencies from their providers and builds a new interactor; create and
 * newInstance are static entry points for wiring the factory or constructing directly.
 */
package ru.talvitix.android.domain.aidoctor;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.talvitix.android.data.network.aidoctor.AiDoctorRepository;
import ru.talvitix.android.domain.settings.SettingsInteractor;

public final class AiDoctorInteractorImpl_Factory implements Factory<AiDoctorInteractorImpl> {
  private final Provider<AiDoctorRepository> aiRepositoryProvider;

  private final Provider<SettingsInteractor> settingsInteractorProvider;

  public AiDoctorInteractorImpl_Factory(Provider<AiDoctorRepository> aiRepositoryProvider,
      Provider<SettingsInteractor> settingsInteractorProvider) {
    this.aiRepositoryProvider = aiRepositoryProvider;
    this.settingsInteractorProvider = settingsInteractorProvider;
  }

  @Override
  public AiDoctorInteractorImpl get() {
    // Java evaluates the arguments left to right, so the repository is obtained before the
    // settings interactor; if the first provider throws, the second is not called.
    return newInstance(aiRepositoryProvider.get(), settingsInteractorProvider.get());
  }

  public static AiDoctorInteractorImpl_Factory create(
      Provider<AiDoctorRepository> aiRepositoryProvider,
      Provider<SettingsInteractor> settingsInteractorProvider) {
    return new AiDoctorInteractorImpl_Factory(aiRepositoryProvider, settingsInteractorProvider);
  }

  /**
   * Bypasses the providers entirely; the caller supplies both dependencies as they are.
   */
  public static AiDoctorInteractorImpl newInstance(AiDoctorRepository aiRepository,
      SettingsInteractor settingsInteractor) {
    return new AiDoctorInteractorImpl(aiRepository, settingsInteractor);
  }
}
