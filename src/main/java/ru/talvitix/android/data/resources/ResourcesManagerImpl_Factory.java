/*
 * Builds ResourcesManagerImpl objects for Dagger from a Context provider. create stores the
 * provider, and each get call takes the context from it and passes that to newInstance.
 */
package ru.talvitix.android.data.resources;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResourcesManagerImpl_Factory implements Factory<ResourcesManagerImpl> {
  private final Provider<Context> appContextProvider;

  public ResourcesManagerImpl_Factory(Provider<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public ResourcesManagerImpl get() {
    // The provider is resolved per call, so every manager gets the Context that the provider
    // returns at the time it is built.
    return newInstance(appContextProvider.get());
  }

  public static ResourcesManagerImpl_Factory create(Provider<Context> appContextProvider) {
    return new ResourcesManagerImpl_Factory(appContextProvider);
  }

  public static ResourcesManagerImpl newInstance(Context appContext) {
    return new ResourcesManagerImpl(appContext);
  }
}
