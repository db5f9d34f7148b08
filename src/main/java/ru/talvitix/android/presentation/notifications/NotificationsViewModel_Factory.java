/*
 * Produces NotificationsViewModel instances. get() takes a notifications interactor, a device
 * interactor and Prefs from their providers, builds the view model through newInstance, and then
 * injects Modo with BaseViewModel_MembersInjector. No provider is queried when the factory is
 * created, whether through the constructor or through create.
 */
package ru.talvitix.android.presentation.notifications;

import com.github.terrakok.modo.Modo;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.talvitix.android.data.preferences.Prefs;
import ru.talvitix.android.domain.deviceconnect.DeviceInteractor;
import ru.talvitix.android.domain.notifications.NotificationsInteractor;
import ru.talvitix.android.presentation.core.BaseViewModel_MembersInjector;

public final class NotificationsViewModel_Factory implements Factory<NotificationsViewModel> {
  private final Provider<NotificationsInteractor> notificationsInteractorProvider;

  private final Provider<DeviceInteractor> deviceInteractorProvider;

  /**
   * Prefs is passed directly to the view model's constructor, and a value is requested from this
   * provider on each get() call.
   */
  private final Provider<Prefs> prefsProvider;

  private final Provider<Modo> modoProvider;

  public NotificationsViewModel_Factory(
      Provider<NotificationsInteractor> notificationsInteractorProvider,
      Provider<DeviceInteractor> deviceInteractorProvider, Provider<Prefs> prefsProvider,
      Provider<Modo> modoProvider) {
    this.notificationsInteractorProvider = notificationsInteractorProvider;
    this.deviceInteractorProvider = deviceInteractorProvider;
    this.prefsProvider = prefsProvider;
    this.modoProvider = modoProvider;
  }

  @Override
  public NotificationsViewModel get() {
    // The three providers are read in argument order before construction. Modo is read only
    // afterwards, so the constructor cannot use it.
    NotificationsViewModel instance = newInstance(notificationsInteractorProvider.get(), deviceInteractorProvider.get(), prefsProvider.get());
    // Without this line the returned view model would never receive its navigator.
    BaseViewModel_MembersInjector.injectModo(instance, modoProvider.get());
    return instance;
  }

  public static NotificationsViewModel_Factory create(
      Provider<NotificationsInteractor> notificationsInteractorProvider,
      Provider<DeviceInteractor> deviceInteractorProvider, Provider<Prefs> prefsProvider,
      Provider<Modo> modoProvider) {
    return new NotificationsViewModel_Factory(notificationsInteractorProvider, deviceInteractorProvider, prefsProvider, modoProvider);
  }

  /**
   * Builds the view model from supplied values only; Modo must then be set separately, for example
   * with NotificationsViewModel_MembersInjector.
   */
  public static NotificationsViewModel newInstance(
      NotificationsInteractor notificationsInteractor, DeviceInteractor deviceInteractor,
      Prefs prefs) {
    return new NotificationsViewModel(notificationsInteractor, deviceInteractor, prefs);
  }
}
