/*
 * Supplies a PillowHelper from PillowModule.bindPillowHelper. get resolves a Context from its
 * provider and passes it, with the stored module, to the static bindPillowHelper.
 */
package ru.talvitix.android.di.pillow;

import android.content.Context;

import com.pelrerex.sdk.pillow.PillowHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PillowModule_BindPillowHelperFactory implements Factory<PillowHelper> {
  private final PillowModule module;

  private final Provider<Context> contextProvider;

  public PillowModule_BindPillowHelperFactory(PillowModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public PillowHelper get() {
    return bindPillowHelper(module, contextProvider.get());
  }

  public static PillowModule_BindPillowHelperFactory create(PillowModule module,
      Provider<Context> contextProvider) {
    return new PillowModule_BindPillowHelperFactory(module, contextProvider);
  }

  public static PillowHelper bindPillowHelper(PillowModule instance,
      Context context) {
    // Every get resolves the Context again and calls the module again. A null helper throws
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.bindPillowHelper(context));
  }
}
