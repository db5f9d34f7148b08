/*
 * Supplies AlarmUtils by taking a Context from its provider and handing it to
 * DataModule.provideAlarmUtils. get repeats this on every call, so this class caches nothing.
 */
package ru.talvitix.android.di.app;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.talvitix.android.util.alarm.AlarmUtils;

public final class DataModule_ProvideAlarmUtilsFactory implements Factory<AlarmUtils> {
  private final DataModule module;

  private final Provider<Context> contextProvider;

  public DataModule_ProvideAlarmUtilsFactory(DataModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AlarmUtils get() {
    return provideAlarmUtils(module, contextProvider.get());
  }

  public static DataModule_ProvideAlarmUtilsFactory create(DataModule module,
      Provider<Context> contextProvider) {
    return new DataModule_ProvideAlarmUtilsFactory(module, contextProvider);
  }

  public static AlarmUtils provideAlarmUtils(DataModule instance, Context context) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so null never reaches an injected class.
    return Preconditions.checkNotNullFromProvides(instance.provideAlarmUtils(context));
  }
}
