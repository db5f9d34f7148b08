/*
 * Supplies an activity's restored state S for injection. It takes the activity from its provider
 * and hands it to ActivityModule.provideRestoredState. get() and the static helper share one path,
 * so a caller that already holds the activity can skip the provider.
 */
package ru.talvitix.android.di.core;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.talvitix.android.presentation.core.BaseActivity;
import ru.talvitix.android.presentation.core.State;

public final class ActivityModule_ProvideRestoredStateFactory<A extends BaseActivity<?, S>, S extends State> implements Factory<S> {
  private final ActivityModule<A, S> module;

  private final Provider<A> activityProvider;

  public ActivityModule_ProvideRestoredStateFactory(ActivityModule<A, S> module,
      Provider<A> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public S get() {
    // Queries the provider for the activity on every call and caches nothing here, so any reuse
    // depends on how that provider is scoped.
    return provideRestoredState(module, activityProvider.get());
  }

  public static <A extends BaseActivity<?, S>, S extends State> ActivityModule_ProvideRestoredStateFactory<A, S> create(
      ActivityModule<A, S> module, Provider<A> activityProvider) {
    return new ActivityModule_ProvideRestoredStateFactory<A, S>(module, activityProvider);
  }

  public static <A extends BaseActivity<?, S>, S extends State> S provideRestoredState(
      ActivityModule<A, S> instance, A activity) {
    // The result is returned without a null check, so a null state from the module reaches the
    // injection site as null.
    return instance.provideRestoredState(activity);
  }
}
