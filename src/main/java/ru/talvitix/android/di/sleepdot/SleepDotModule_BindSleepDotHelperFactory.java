/*
 * Builds a SleepDotHelper from an Android Context by passing the Context to
 * SleepDotModule.bindSleepDotHelper. Only the Context provider is stored, and it is read again on
 * each get().
 */
package ru.talvitix.android.di.sleepdot;

import android.content.Context;

import com.pelrerex.sdk.sleepdot.SleepDotHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SleepDotModule_BindSleepDotHelperFactory implements Factory<SleepDotHelper> {
  private final SleepDotModule module;

  private final Provider<Context> contextProvider;

  public SleepDotModule_BindSleepDotHelperFactory(SleepDotModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SleepDotHelper get() {
    // The Context is fetched before the module is called, so if the context provider fails,
    // bindSleepDotHelper never runs.
    return bindSleepDotHelper(module, contextProvider.get());
  }

  public static SleepDotModule_BindSleepDotHelperFactory create(SleepDotModule module,
      Provider<Context> contextProvider) {
    return new SleepDotModule_BindSleepDotHelperFactory(module, contextProvider);
  }

  public static SleepDotHelper bindSleepDotHelper(SleepDotModule instance, Context context) {
    // The module's result is null-checked, so a null helper surfaces as a NullPointerException at
    // this point.
    return Preconditions.checkNotNullFromProvides(instance.bindSleepDotHelper(context));
  }
}
