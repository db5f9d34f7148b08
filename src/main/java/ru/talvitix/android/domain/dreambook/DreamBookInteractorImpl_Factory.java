/*
 * Builds DreamBookInteractorImpl through its constructor for dependency injection. The factory
 * holds providers for the dream book repository, the settings interactor and Prefs. get resolves
 * them left to right and passes the results to newInstance, which calls the constructor with no
 * null check. create is the static entry that wraps the three providers in a new factory.
 */
package ru.talvitix.android.domain.dreambook;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.talvitix.android.data.network.dreambook.DreamBookRepository;
import ru.talvitix.android.data.preferences.Prefs;
import ru.talvitix.android.domain.settings.SettingsInteractor;

public final class DreamBookInteractorImpl_Factory implements Factory<DreamBookInteractorImpl> {
  private final Provider<DreamBookRepository> dreamBookRepositoryProvider;

  private final Provider<SettingsInteractor> settingsInteractorProvider;

  private final Provider<Prefs> prefsProvider;

  public DreamBookInteractorImpl_Factory(Provider<DreamBookRepository> dreamBookRepositoryProvider,
      Provider<SettingsInteractor> settingsInteractorProvider,
      Provider<Prefs> prefsProvider) {
    this.dreamBookRepositoryProvider = dreamBookRepositoryProvider;
    this.settingsInteractorProvider = settingsInteractorProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public DreamBookInteractorImpl get() {
    // A new interactor is constructed on every get. This class keeps no instance, so sharing one
    // is left to whatever wraps the factory.
    return newInstance(dreamBookRepositoryProvider.get(), settingsInteractorProvider.get(), prefsProvider.get());
  }

  public static DreamBookInteractorImpl_Factory create(Provider<DreamBookRepository> dreamBookRepositoryProvider,
      Provider<SettingsInteractor> settingsInteractorProvider,
      Provider<Prefs> prefsProvider) {
    return new DreamBookInteractorImpl_Factory(dreamBookRepositoryProvider, settingsInteractorProvider, prefsProvider);
  }

  public static DreamBookInteractorImpl newInstance(DreamBookRepository dreamBookRepository,
      SettingsInteractor settingsInteractor,
      Prefs prefs) {
    return new DreamBookInteractorImpl(dreamBookRepository, settingsInteractor, prefs);
  }
}
