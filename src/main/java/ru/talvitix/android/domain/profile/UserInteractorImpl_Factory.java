/*
 * Builds UserInteractorImpl objects from three providers: one for a user repository, one for an
 * audio player repository and one for alarm utilities. The constructor and create only store the
 * providers and resolve nothing. Only get asks each provider for its value and passes the values
 * to the interactor's constructor. newInstance does the same construction from values the caller
 * already holds.
 */
package ru.talvitix.android.domain.profile;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.talvitix.android.data.network.users.UserRepository;
import ru.talvitix.android.domain.audioplayer.AudioPlayerRepository;
import ru.talvitix.android.util.alarm.AlarmUtils;

public final class UserInteractorImpl_Factory implements Factory<UserInteractorImpl> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<AudioPlayerRepository> audioPlayerRepositoryProvider;

  private final Provider<AlarmUtils> alarmUtilsProvider;

  public UserInteractorImpl_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<AudioPlayerRepository> audioPlayerRepositoryProvider,
      Provider<AlarmUtils> alarmUtilsProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.audioPlayerRepositoryProvider = audioPlayerRepositoryProvider;
    this.alarmUtilsProvider = alarmUtilsProvider;
  }

  /**
   * Each call makes a new interactor. Java evaluates arguments left to right, so the user
   * repository provider is asked first and the alarm provider last, and any work those providers
   * do runs in that order.
   */
  @Override
  public UserInteractorImpl get() {
    return new UserInteractorImpl(
        userRepositoryProvider.get(), audioPlayerRepositoryProvider.get(), alarmUtilsProvider.get());
  }

  public static UserInteractorImpl_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<AudioPlayerRepository> audioPlayerRepositoryProvider,
      Provider<AlarmUtils> alarmUtilsProvider) {
    return new UserInteractorImpl_Factory(
        userRepositoryProvider, audioPlayerRepositoryProvider, alarmUtilsProvider);
  }

  public static UserInteractorImpl newInstance(UserRepository userRepository,
      AudioPlayerRepository audioPlayerRepository, AlarmUtils alarmUtils) {
    return new UserInteractorImpl(userRepository, audioPlayerRepository, alarmUtils);
  }
}
