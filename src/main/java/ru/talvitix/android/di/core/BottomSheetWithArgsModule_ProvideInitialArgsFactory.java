/*
 * Supplies the initial Parcelable arguments A of a bottom-sheet fragment. get() resolves the
 * fragment and passes it to BottomSheetWithArgsModule.provideInitialArgs, and the static helper
 * runs the same path for callers that already hold the fragment. The three type parameters keep
 * the fragment, its state and its argument type consistent.
 */
package ru.talvitix.android.di.core;

import android.os.Parcelable;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.talvitix.android.presentation.core.BaseBottomSheetFragment;
import ru.talvitix.android.presentation.core.State;

/**
 * A is bounded by Parcelable, so the provided arguments are always a Parcelable of the module's
 * declared argument type.
 */
public final class BottomSheetWithArgsModule_ProvideInitialArgsFactory<F extends BaseBottomSheetFragment<?, S>, S extends State, A extends Parcelable> implements Factory<A> {
  private final BottomSheetWithArgsModule<F, S, A> module;

  private final Provider<F> fragmentProvider;

  public BottomSheetWithArgsModule_ProvideInitialArgsFactory(BottomSheetWithArgsModule<F, S, A> module,
      Provider<F> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public A get() {
    // Requests the fragment from its provider on each call and then reads its arguments through
    // the module.
    return provideInitialArgs(module, fragmentProvider.get());
  }

  public static <F extends BaseBottomSheetFragment<?, S>, S extends State, A extends Parcelable> BottomSheetWithArgsModule_ProvideInitialArgsFactory<F, S, A> create(
      BottomSheetWithArgsModule<F, S, A> module, Provider<F> fragmentProvider) {
    return new BottomSheetWithArgsModule_ProvideInitialArgsFactory<F, S, A>(module, fragmentProvider);
  }

  public static <F extends BaseBottomSheetFragment<?, S>, S extends State, A extends Parcelable> A provideInitialArgs(
      BottomSheetWithArgsModule<F, S, A> instance, F fragment) {
    // Missing arguments are not allowed: a null from the module triggers a NullPointerException
    // here, unlike the restored-state factories, which pass null through.
    return Preconditions.checkNotNullFromProvides(instance.provideInitialArgs(fragment));
  }
}
