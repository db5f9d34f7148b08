/*
 * Sets the deviceInteractor field of an AlarmReceiver: injectMembers takes a value from the
 * provider on each call and hands it to the static setter, which callers already holding a
 * DeviceInteractor can also use directly.
 */
package ru.talvitix.android.util.alarm;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.talvitix.android.domain.deviceconnect.DeviceInteractor;

@SuppressWarnings("all")
public final class AlarmReceiver_MembersInjector implements MembersInjector<AlarmReceiver> {
  private final Provider<DeviceInteractor> deviceInteractorProvider;

  public AlarmReceiver_MembersInjector(Provider<DeviceInteractor> deviceInteractorProvider) {
    this.deviceInteractorProvider = deviceInteractorProvider;
  }

  public static MembersInjector<AlarmReceiver> create(
      Provider<DeviceInteractor> deviceInteractorProvider) {
    return new AlarmReceiver_MembersInjector(deviceInteractorProvider);
  }

  @Override
  public void injectMembers(AlarmReceiver instance) {
    injectDeviceInteractor(instance, deviceInteractorProvider.get());
  }

  /**
   * Writes the field directly with no check, so a null argument is stored as is; the field must
   * stay accessible from this package for this assignment to compile.
   */
  public static void injectDeviceInteractor(AlarmReceiver instance,
      DeviceInteractor deviceInteractor) {
    instance.deviceInteractor = deviceInteractor;
  }
}
