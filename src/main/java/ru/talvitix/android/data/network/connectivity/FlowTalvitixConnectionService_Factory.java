/*
 * Wires the connectivity service into Dagger. create() stores the two providers, and get()
 * forwards their current values to newInstance(). newInstance() is the single place that calls the
 * FlowTalvitixConnectionService constructor.
 */
package ru.talvitix.android.data.network.connectivity;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Supplies FlowTalvitixConnectionService with a Context and a CoroutineDispatcher. Both are fetched
 * from their providers only when get() runs.
 */
public final class FlowTalvitixConnectionService_Factory implements Factory<FlowTalvitixConnectionService> {
  private final Provider<Context> contextProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public FlowTalvitixConnectionService_Factory(Provider<Context> contextProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.contextProvider = contextProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public FlowTalvitixConnectionService get() {
    // Context goes first and the dispatcher second. Both are passed by position, so this order has
    // to track the constructor's parameter order.
    return newInstance(contextProvider.get(), dispatcherProvider.get());
  }

  public static FlowTalvitixConnectionService_Factory create(Provider<Context> contextProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new FlowTalvitixConnectionService_Factory(contextProvider, dispatcherProvider);
  }

  /**
   * Skips the providers entirely, for a caller that already holds both objects.
   */
  public static FlowTalvitixConnectionService newInstance(Context context,
      CoroutineDispatcher dispatcher) {
    return new FlowTalvitixConnectionService(context, dispatcher);
  }
}
