/*
 * Builds AlarmViewModel instances: get() takes a SmartClockRepository from its provider and passes
 * it to the constructor. It then injects the Modo from the second provider through the shared
 * BaseViewModel helper. Construction always comes before Modo injection.
 */
package ru.talvitix.android.presentation.smartclock.alarm;

import com.github.terrakok.modo.Modo;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.talvitix.android.data.smartclock.SmartClockRepository;
import ru.talvitix.android.presentation.core.BaseViewModel_MembersInjector;

public final class AlarmViewModel_Factory implements Factory<AlarmViewModel> {
  private final Provider<SmartClockRepository> smartClockRepositoryProvider;

  private final Provider<Modo> modoProvider;

  public AlarmViewModel_Factory(Provider<SmartClockRepository> smartClockRepositoryProvider,
      Provider<Modo> modoProvider) {
    this.smartClockRepositoryProvider = smartClockRepositoryProvider;
    this.modoProvider = modoProvider;
  }

  @Override
  public AlarmViewModel get() {
    // The repository is whatever the provider returns on this call; each get() asks again.
    AlarmViewModel instance = newInstance(smartClockRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectModo(instance, modoProvider.get());
    return instance;
  }

  public static AlarmViewModel_Factory create(
      Provider<SmartClockRepository> smartClockRepositoryProvider, Provider<Modo> modoProvider) {
    return new AlarmViewModel_Factory(smartClockRepositoryProvider, modoProvider);
  }

  /**
   * Builds without Modo; direct callers must inject it themselves, as get() does on the next step.
   */
  public static AlarmViewModel newInstance(SmartClockRepository smartClockRepository) {
    return new AlarmViewModel(smartClockRepository);
  }
}
