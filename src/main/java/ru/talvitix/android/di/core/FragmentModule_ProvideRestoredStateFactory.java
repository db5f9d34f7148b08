/*
 * Provides a fragment's restored state S by resolving the fragment from its provider and passing
 * it to FragmentModule.provideRestoredState. The static method holds the actual delegation, and
 * get() merely supplies it with a freshly resolved fragment.
 */
package ru.talvitix.android.di.core;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.talvitix.android.presentation.core.BaseFragment;
import ru.talvitix.android.presentation.core.State;

public final class FragmentModule_ProvideRestoredStateFactory<F extends BaseFragment<?, S>, S extends State> implements Factory<S> {
  private final FragmentModule<F, S> module;

  private final Provider<F> fragmentProvider;

  public FragmentModule_ProvideRestoredStateFactory(FragmentModule<F, S> module,
      Provider<F> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public S get() {
    // Nothing is cached between calls, so each get() asks the module for the state again.
    return provideRestoredState(module, fragmentProvider.get());
  }

  public static <F extends BaseFragment<?, S>, S extends State> FragmentModule_ProvideRestoredStateFactory<F, S> create(
      FragmentModule<F, S> module, Provider<F> fragmentProvider) {
    return new FragmentModule_ProvideRestoredStateFactory<F, S>(module, fragmentProvider);
  }

  public static <F extends BaseFragment<?, S>, S extends State> S provideRestoredState(
      FragmentModule<F, S> instance, F fragment) {
    // Returned unchecked, so a null state is a legal result that consumers must handle.
    return instance.provideRestoredState(fragment);
  }
}
