/*
 * Supplies RemoteConfigRepositoryImpl objects to Dagger through a single shared factory, and each
 * get call builds a new repository that takes no dependencies.
 */
package ru.talvitix.android.data.remoteconfig;

import dagger.internal.Factory;

public final class RemoteConfigRepositoryImpl_Factory implements Factory<RemoteConfigRepositoryImpl> {
  @Override
  public RemoteConfigRepositoryImpl get() {
    return newInstance();
  }

  public static RemoteConfigRepositoryImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RemoteConfigRepositoryImpl newInstance() {
    return new RemoteConfigRepositoryImpl();
  }

  /**
   * The holder class is initialised only when create first reads INSTANCE, and the JVM runs that
   * initialisation once, so every caller gets the same factory.
   */
  private static final class InstanceHolder {
    private static final RemoteConfigRepositoryImpl_Factory INSTANCE = new RemoteConfigRepositoryImpl_Factory();
  }
}
