/*
 * Supplies ExoPlayer instances by forwarding to DataModule.provideExoPlayer with a Context fetched
 * from its provider. get() goes through the static provide method, which rejects a null result.
 * create only stores the module and the provider, and nothing is built until get() is called.
 */
package ru.talvitix.android.di.app;

import android.content.Context;

import androidx.media3.exoplayer.ExoPlayer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideExoPlayerFactory implements Factory<ExoPlayer> {
  private final DataModule module;

  private final Provider<Context> contextProvider;

  public DataModule_ProvideExoPlayerFactory(DataModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ExoPlayer get() {
    return provideExoPlayer(module, contextProvider.get());
  }

  public static DataModule_ProvideExoPlayerFactory create(DataModule module,
      Provider<Context> contextProvider) {
    return new DataModule_ProvideExoPlayerFactory(module, contextProvider);
  }

  public static ExoPlayer provideExoPlayer(DataModule instance,
      Context context) {
    // A null from the module is turned into a NullPointerException instead of being passed on.
    return Preconditions.checkNotNullFromProvides(instance.provideExoPlayer(context));
  }
}
