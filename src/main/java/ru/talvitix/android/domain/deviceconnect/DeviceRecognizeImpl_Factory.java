/*
 * Creates a DeviceRecognizeImpl that needs no dependencies. A single shared factory object is
 * handed out by create, while each get() still constructs a new DeviceRecognizeImpl.
 */
package ru.talvitix.android.domain.deviceconnect;

import dagger.internal.Factory;

public final class DeviceRecognizeImpl_Factory implements Factory<DeviceRecognizeImpl> {
  @Override
  public DeviceRecognizeImpl get() {
    // A new DeviceRecognizeImpl is built on every call; only the factory itself is shared.
    return newInstance();
  }

  public static DeviceRecognizeImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DeviceRecognizeImpl newInstance() {
    return new DeviceRecognizeImpl();
  }

  /**
   * The nested holder class is initialised on first access to INSTANCE, which gives lazy,
   * thread-safe creation of the one factory.
   */
  private static final class InstanceHolder {
    private static final DeviceRecognizeImpl_Factory INSTANCE = new DeviceRecognizeImpl_Factory();
  }
}
