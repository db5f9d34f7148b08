/*
 * Builds DoubleMattressWelcomeViewModel objects by passing DoubleMattressWelcomeParams to the
 * constructor and then setting Modo through BaseViewModel_MembersInjector. Each get() call reads
 * both providers and returns a new instance.
 */
package ru.talvitix.android.presentation.doublemattresswelcome;

import com.github.terrakok.modo.Modo;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.talvitix.android.presentation.core.BaseViewModel_MembersInjector;

public final class DoubleMattressWelcomeViewModel_Factory implements Factory<DoubleMattressWelcomeViewModel> {
  private final Provider<DoubleMattressWelcomeParams> paramsProvider;

  private final Provider<Modo> modoProvider;

  public DoubleMattressWelcomeViewModel_Factory(
      Provider<DoubleMattressWelcomeParams> paramsProvider, Provider<Modo> modoProvider) {
    this.paramsProvider = paramsProvider;
    this.modoProvider = modoProvider;
  }

  @Override
  public DoubleMattressWelcomeViewModel get() {
    DoubleMattressWelcomeViewModel instance = newInstance(paramsProvider.get());
    // Runs after construction, so the params are available inside the constructor but Modo is not.
    BaseViewModel_MembersInjector.injectModo(instance, modoProvider.get());
    return instance;
  }

  public static DoubleMattressWelcomeViewModel_Factory create(
      Provider<DoubleMattressWelcomeParams> paramsProvider, Provider<Modo> modoProvider) {
    return new DoubleMattressWelcomeViewModel_Factory(paramsProvider, modoProvider);
  }

  /**
   * Runs the constructor only, so Modo must be injected afterwards, for instance with
   * DoubleMattressWelcomeViewModel_MembersInjector.
   */
  public static DoubleMattressWelcomeViewModel newInstance(DoubleMattressWelcomeParams params) {
    return new DoubleMattressWelcomeViewModel(params);
  }
}
