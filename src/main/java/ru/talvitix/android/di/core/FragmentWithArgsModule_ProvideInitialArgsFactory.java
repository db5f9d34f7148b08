/*
 * Supplies the initial Parcelable arguments A of a BaseFragment. The fragment is resolved from its
 * provider and handed to FragmentWithArgsModule.provideInitialArgs, and the result is required to
 * be non-null. The constructor and create() only store the module and the provider, so no fragment
 * is needed until get() is called.
 */
package ru.talvitix.android.di.core;

import android.os.Parcelable;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.talvitix.android.presentation.core.BaseFragment;
import ru.talvitix.android.presentation.core.State;

public final class FragmentWithArgsModule_ProvideInitialArgsFactory<F extends BaseFragment<?, S>, S extends State, A extends Parcelable> implements Factory<A> {
  private final FragmentWithArgsModule<F, S, A> module;

  private final Provider<F> fragmentProvider;

  public FragmentWithArgsModule_ProvideInitialArgsFactory(FragmentWithArgsModule<F, S, A> module,
      Provider<F> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public A get() {
    // The fragment is fetched from the provider at call time, so its arguments are read at
    // injection time, not when the factory is built.
    return provideInitialArgs(module, fragmentProvider.get());
  }

  public static <F extends BaseFragment<?, S>, S extends State, A extends Parcelable> FragmentWithArgsModule_ProvideInitialArgsFactory<F, S, A> create(
      FragmentWithArgsModule<F, S, A> module, Provider<F> fragmentProvider) {
    return new FragmentWithArgsModule_ProvideInitialArgsFactory<F, S, A>(module, fragmentProvider);
  }

  public static <F extends BaseFragment<?, S>, S extends State, A extends Parcelable> A provideInitialArgs(
      FragmentWithArgsModule<F, S, A> instance, F fragment) {
    // checkNotNullFromProvides throws a NullPointerException if the module yields null, so a
    // fragment without arguments fails here during injection.
    return Preconditions.checkNotNullFromProvides(instance.provideInitialArgs(fragment));
  }
}
