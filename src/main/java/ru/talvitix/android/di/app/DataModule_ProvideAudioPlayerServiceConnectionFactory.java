/*
 * Supplies the AudioPlayerServiceConnection that the audio player repository factory takes as
 * input, building it from a Context through DataModule.provideAudioPlayerServiceConnection.
 */
package ru.talvitix.android.di.app;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.talvitix.android.data.audioplayer.service.AudioPlayerServiceConnection;

public final class DataModule_ProvideAudioPlayerServiceConnectionFactory implements Factory<AudioPlayerServiceConnection> {
  private final DataModule module;

  private final Provider<Context> contextProvider;

  public DataModule_ProvideAudioPlayerServiceConnectionFactory(DataModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AudioPlayerServiceConnection get() {
    // The Context is resolved at each get and the module is called again, so this class never
    // reuses an earlier connection.
    return provideAudioPlayerServiceConnection(module, contextProvider.get());
  }

  public static DataModule_ProvideAudioPlayerServiceConnectionFactory create(DataModule module,
      Provider<Context> contextProvider) {
    return new DataModule_ProvideAudioPlayerServiceConnectionFactory(module, contextProvider);
  }

  public static AudioPlayerServiceConnection provideAudioPlayerServiceConnection(DataModule instance,
      Context context) {
    // A null from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideAudioPlayerServiceConnection(context));
  }
}
