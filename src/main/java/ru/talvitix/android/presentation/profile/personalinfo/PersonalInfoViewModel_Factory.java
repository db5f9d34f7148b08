/*
 * Creates a PersonalInfoViewModel for Dagger by passing the screen params, user repository, user
 * interactor and restored state to its constructor, and then setting the Modo navigator on the new
 * object through the shared BaseViewModel injector. Since Modo is set only after construction
 * finishes, code running inside the view model's constructor cannot use the navigator provided
 * here.
 */
package ru.talvitix.android.presentation.profile.personalinfo;

import com.github.terrakok.modo.Modo;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.talvitix.android.data.network.users.UserRepository;
import ru.talvitix.android.domain.profile.UserInteractor;
import ru.talvitix.android.presentation.core.BaseViewModel_MembersInjector;

public final class PersonalInfoViewModel_Factory implements Factory<PersonalInfoViewModel> {
  private final Provider<PersonalInfoScreenParams> paramsProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<UserInteractor> userInteractorProvider;

  private final Provider<PersonalInfoState> restoredStateProvider;

  private final Provider<Modo> modoProvider;

  public PersonalInfoViewModel_Factory(Provider<PersonalInfoScreenParams> paramsProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<UserInteractor> userInteractorProvider,
      Provider<PersonalInfoState> restoredStateProvider, Provider<Modo> modoProvider) {
    this.paramsProvider = paramsProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.userInteractorProvider = userInteractorProvider;
    this.restoredStateProvider = restoredStateProvider;
    this.modoProvider = modoProvider;
  }

  @Override
  public PersonalInfoViewModel get() {
    // All four providers are read again on each get(), in constructor-argument order, and a new
    // view model is built every time. Sharing of the dependencies between instances depends on
    // each provider's scope.
    PersonalInfoViewModel instance = newInstance(paramsProvider.get(), userRepositoryProvider.get(), userInteractorProvider.get(), restoredStateProvider.get());
    // A failure in modoProvider.get() here means the instance built on the line above is never
    // returned.
    BaseViewModel_MembersInjector.injectModo(instance, modoProvider.get());
    return instance;
  }

  public static PersonalInfoViewModel_Factory create(
      Provider<PersonalInfoScreenParams> paramsProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<UserInteractor> userInteractorProvider,
      Provider<PersonalInfoState> restoredStateProvider, Provider<Modo> modoProvider) {
    return new PersonalInfoViewModel_Factory(paramsProvider, userRepositoryProvider, userInteractorProvider, restoredStateProvider, modoProvider);
  }

  /**
   * Calling newInstance alone yields a view model without Modo set; the caller then needs
   * PersonalInfoViewModel_MembersInjector or an equivalent step.
   */
  public static PersonalInfoViewModel newInstance(PersonalInfoScreenParams params,
      UserRepository userRepository, UserInteractor userInteractor,
      PersonalInfoState restoredState) {
    return new PersonalInfoViewModel(params, userRepository, userInteractor, restoredState);
  }
}
