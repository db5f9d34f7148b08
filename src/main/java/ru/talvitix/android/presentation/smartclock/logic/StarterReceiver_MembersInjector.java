/*
 * Injects the smart clock repository into a StarterReceiver that was created elsewhere, writing
 * straight into the receiver's field instead of going through a constructor.
 */
package ru.talvitix.android.presentation.smartclock.logic;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.talvitix.android.data.smartclock.SmartClockRepository;

public final class StarterReceiver_MembersInjector implements MembersInjector<StarterReceiver> {
  private final Provider<SmartClockRepository> smartClockRepositoryProvider;

  public StarterReceiver_MembersInjector(Provider<SmartClockRepository> smartClockRepositoryProvider) {
    this.smartClockRepositoryProvider = smartClockRepositoryProvider;
  }

  public static MembersInjector<StarterReceiver> create(
      Provider<SmartClockRepository> smartClockRepositoryProvider) {
    return new StarterReceiver_MembersInjector(smartClockRepositoryProvider);
  }

  @Override
  public void injectMembers(StarterReceiver instance) {
    // One provider lookup per injection; the receiver has no repository until this runs.
    injectSmartClockRepository(instance, smartClockRepositoryProvider.get());
  }

  /**
   * Writes the field directly, so StarterReceiver's smartClockRepository must stay visible to this
   * package, and making it private would break this line.
   */
  public static void injectSmartClockRepository(StarterReceiver instance,
      SmartClockRepository smartClockRepository) {
    instance.smartClockRepository = smartClockRepository;
  }
}
