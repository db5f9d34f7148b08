/*
 * Performs field injection on AlarmBootReceiver: injectMembers reads a DeviceInteractor from the
 * provider on every call and writes it into the receiver's deviceInteractor field.
 */
package ru.talvitix.android.util.alarm;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.talvitix.android.domain.deviceconnect.DeviceInteractor;

@SuppressWarnings("all")
public final class AlarmBootReceiver_MembersInjector implements MembersInjector<AlarmBootReceiver> {
  private final Provider<DeviceInteractor> deviceInteractorProvider;

  public AlarmBootReceiver_MembersInjector(Provider<DeviceInteractor> deviceInteractorProvider) {
    this.deviceInteractorProvider = deviceInteractorProvider;
  }

  public static MembersInjector<AlarmBootReceiver> create(
      Provider<DeviceInteractor> deviceInteractorProvider) {
    return new AlarmBootReceiver_MembersInjector(deviceInteractorProvider);
  }

  @Override
  public void injectMembers(AlarmBootReceiver instance) {
    injectDeviceInteractor(instance, deviceInteractorProvider.get());
  }

  /**
   * Assigns the field directly with no check, so a null argument is stored as is, and
   * deviceInteractor must stay accessible from this package for this line to compile.
   */
  public static void injectDeviceInteractor(AlarmBootReceiver instance,
      DeviceInteractor deviceInteractor) {
    instance.deviceInteractor = deviceInteractor;
  }
}
