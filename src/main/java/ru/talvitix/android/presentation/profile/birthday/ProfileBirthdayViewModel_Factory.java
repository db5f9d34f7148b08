/*
 * Produces ProfileBirthdayViewModel objects from screen params, a UserRepository, a UserInteractor
 * and a restored ProfileBirthdayState, then attaches the Modo through the base view model
 * injector. get() reads each of the five providers once per call and caches nothing between calls.
 * create() builds the factory itself, and newInstance() does the same construction as get() but
 * without the Modo step.
 */
package ru.talvitix.android.presentation.profile.birthday;

import com.github.terrakok.modo.Modo;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.talvitix.android.data.network.users.UserRepository;
import ru.talvitix.android.domain.profile.UserInteractor;
import ru.talvitix.android.presentation.core.BaseViewModel_MembersInjector;

public final class ProfileBirthdayViewModel_Factory implements Factory<ProfileBirthdayViewModel> {
  private final Provider<ProfileBirthdayScreenParams> paramsProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<UserInteractor> userInteractorProvider;

  /**
   * The restored state arrives through its own provider like any other dependency, and the factory
   * applies no default, so whatever that binding yields goes to the constructor as it is.
   */
  private final Provider<ProfileBirthdayState> restoredStateProvider;

  private final Provider<Modo> modoProvider;

  public ProfileBirthdayViewModel_Factory(Provider<ProfileBirthdayScreenParams> paramsProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<UserInteractor> userInteractorProvider,
      Provider<ProfileBirthdayState> restoredStateProvider, Provider<Modo> modoProvider) {
    this.paramsProvider = paramsProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.userInteractorProvider = userInteractorProvider;
    this.restoredStateProvider = restoredStateProvider;
    this.modoProvider = modoProvider;
  }

  @Override
  public ProfileBirthdayViewModel get() {
    // The order here (params, repository, interactor, restored state) must match the constructor,
    // and the Modo is injected only afterwards, so it is unset during construction.
    ProfileBirthdayViewModel instance = newInstance(paramsProvider.get(), userRepositoryProvider.get(), userInteractorProvider.get(), restoredStateProvider.get());
    BaseViewModel_MembersInjector.injectModo(instance, modoProvider.get());
    return instance;
  }

  public static ProfileBirthdayViewModel_Factory create(
      Provider<ProfileBirthdayScreenParams> paramsProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<UserInteractor> userInteractorProvider,
      Provider<ProfileBirthdayState> restoredStateProvider, Provider<Modo> modoProvider) {
    return new ProfileBirthdayViewModel_Factory(paramsProvider, userRepositoryProvider, userInteractorProvider, restoredStateProvider, modoProvider);
  }

  /**
   * A view model built here has no Modo until injectModo or the members injector is called on it.
   */
  public static ProfileBirthdayViewModel newInstance(ProfileBirthdayScreenParams params,
      UserRepository userRepository, UserInteractor userInteractor,
      ProfileBirthdayState restoredState) {
    return new ProfileBirthdayViewModel(params, userRepository, userInteractor, restoredState);
  }
}
