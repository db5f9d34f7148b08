/*
 * Provides the restored state S of a bottom-sheet fragment. The fragment is taken from its
 * provider and given to BottomSheetFragmentModule.provideRestoredState. The generic bounds tie the
 * fragment type F to the same state type S that the factory returns.
 */
package ru.talvitix.android.di.core;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.talvitix.android.presentation.core.BaseBottomSheetFragment;
import ru.talvitix.android.presentation.core.State;

/**
 * F must be a BaseBottomSheetFragment whose state type is S, so the module cannot return a state
 * of a different type than the one this factory promises.
 */
public final class BottomSheetFragmentModule_ProvideRestoredStateFactory<F extends BaseBottomSheetFragment<?, S>, S extends State> implements Factory<S> {
  private final BottomSheetFragmentModule<F, S> module;

  private final Provider<F> fragmentProvider;

  public BottomSheetFragmentModule_ProvideRestoredStateFactory(BottomSheetFragmentModule<F, S> module,
      Provider<F> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public S get() {
    // The fragment is looked up on each call; this factory stores only the module and the
    // provider.
    return provideRestoredState(module, fragmentProvider.get());
  }

  public static <F extends BaseBottomSheetFragment<?, S>, S extends State> BottomSheetFragmentModule_ProvideRestoredStateFactory<F, S> create(
      BottomSheetFragmentModule<F, S> module, Provider<F> fragmentProvider) {
    return new BottomSheetFragmentModule_ProvideRestoredStateFactory<F, S>(module, fragmentProvider);
  }

  public static <F extends BaseBottomSheetFragment<?, S>, S extends State> S provideRestoredState(
      BottomSheetFragmentModule<F, S> instance, F fragment) {
    // No null check is applied, so if the module has no state to return, a null passes straight to
    // the injection site.
    return instance.provideRestoredState(fragment);
  }
}
