/*
 * Builds an EditEmailViewModel for Dagger in two steps: the constructor receives the screen
 * params, user repository, user interactor and restored state, and the Modo navigator is set on
 * the finished object afterwards through the shared BaseViewModel injector. Because Modo arrives
 * only after the constructor returns, the view model's constructor cannot rely on the navigator
 * set here.
 */
package ru.talvitix.android.presentation.profile.email;

import com.github.terrakok.modo.Modo;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.talvitix.android.data.network.users.UserRepository;
import ru.talvitix.android.domain.profile.UserInteractor;
import ru.talvitix.android.presentation.core.BaseViewModel_MembersInjector;

public final class EditEmailViewModel_Factory implements Factory<EditEmailViewModel> {
  private final Provider<EditEmailScreenParams> paramsProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<UserInteractor> userInteractorProvider;

  private final Provider<EditEmailState> restoredStateProvider;

  private final Provider<Modo> modoProvider;

  public EditEmailViewModel_Factory(Provider<EditEmailScreenParams> paramsProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<UserInteractor> userInteractorProvider,
      Provider<EditEmailState> restoredStateProvider, Provider<Modo> modoProvider) {
    this.paramsProvider = paramsProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.userInteractorProvider = userInteractorProvider;
    this.restoredStateProvider = restoredStateProvider;
    this.modoProvider = modoProvider;
  }

  @Override
  public EditEmailViewModel get() {
    // Each get() reads the four providers afresh, in constructor-argument order, and constructs a
    // new view model every time. Whether the dependencies themselves are shared between view
    // models depends on the providers' scopes, not on this factory.
    EditEmailViewModel instance = newInstance(paramsProvider.get(), userRepositoryProvider.get(), userInteractorProvider.get(), restoredStateProvider.get());
    // If modoProvider.get() throws here, the instance built on the line above is never returned.
    BaseViewModel_MembersInjector.injectModo(instance, modoProvider.get());
    return instance;
  }

  public static EditEmailViewModel_Factory create(
      Provider<EditEmailScreenParams> paramsProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<UserInteractor> userInteractorProvider,
      Provider<EditEmailState> restoredStateProvider, Provider<Modo> modoProvider) {
    return new EditEmailViewModel_Factory(paramsProvider, userRepositoryProvider, userInteractorProvider, restoredStateProvider, modoProvider);
  }

  /**
   * newInstance only runs the constructor, so a caller that uses it directly must set Modo itself,
   * for example through EditEmailViewModel_MembersInjector.
   */
  public static EditEmailViewModel newInstance(EditEmailScreenParams params,
      UserRepository userRepository, UserInteractor userInteractor, EditEmailState restoredState) {
    return new EditEmailViewModel(params, userRepository, userInteractor, restoredState);
  }
}
