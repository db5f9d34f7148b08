/*
 * Supplies AlarmUtils instances for Dagger by passing the Context from its provider to the
 * constructor; each get() builds a new object, and newInstance lets callers holding a Context skip
 * the provider.
 */
package ru.talvitix.android.util.alarm;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class AlarmUtils_Factory implements Factory<AlarmUtils> {
  private final Provider<Context> contextProvider;

  public AlarmUtils_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AlarmUtils get() {
    return newInstance(contextProvider.get());
  }

  public static AlarmUtils_Factory create(Provider<Context> contextProvider) {
    return new AlarmUtils_Factory(contextProvider);
  }

  public static AlarmUtils newInstance(Context context) {
    return new AlarmUtils(context);
  }
}
