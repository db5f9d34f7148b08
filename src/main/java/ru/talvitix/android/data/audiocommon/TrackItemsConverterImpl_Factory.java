/*
 * Dagger factory for TrackItemsConverterImpl, which needs no dependencies: create() hands out one
 * shared factory, while get() and newInstance() build a new converter on each call.
 */
package ru.talvitix.android.data.audiocommon;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TrackItemsConverterImpl_Factory implements Factory<TrackItemsConverterImpl> {
  @Override
  public TrackItemsConverterImpl get() {
    return newInstance();
  }

  public static TrackItemsConverterImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TrackItemsConverterImpl newInstance() {
    return new TrackItemsConverterImpl();
  }

  // Holder idiom: INSTANCE is created when this nested class is first used.
  private static final class InstanceHolder {
    private static final TrackItemsConverterImpl_Factory INSTANCE = new TrackItemsConverterImpl_Factory();
  }
}
