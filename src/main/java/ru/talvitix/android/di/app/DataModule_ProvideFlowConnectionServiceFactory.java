/*
 * Builds the connection service from a Context on every get, with no caching in this class. The
 * static method below does the same work for callers that already hold a module and a Context.
 */
package ru.talvitix.android.di.app;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.talvitix.android.data.network.connectivity.TalvitixConnectionService;

/**
 * Provides TalvitixConnectionService from a module method named provideFlowConnectionService;
 * injection matches on the type, not the name.
 */
public final class DataModule_ProvideFlowConnectionServiceFactory implements Factory<TalvitixConnectionService> {
  private final DataModule module;

  private final Provider<Context> contextProvider;

  public DataModule_ProvideFlowConnectionServiceFactory(DataModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public TalvitixConnectionService get() {
    // The Context is fetched first and then handed to the static helper, so both paths share one
    // null check.
    return provideFlowConnectionService(module, contextProvider.get());
  }

  public static DataModule_ProvideFlowConnectionServiceFactory create(DataModule module,
      Provider<Context> contextProvider) {
    return new DataModule_ProvideFlowConnectionServiceFactory(module, contextProvider);
  }

  public static TalvitixConnectionService provideFlowConnectionService(DataModule instance,
      Context context) {
    // A null service from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideFlowConnectionService(context));
  }
}
