/*
 * Builds MattressRealtimeDataFetcher by constructor from a PelrerexRepository. get resolves the
 * repository provider and passes the value to newInstance, producing a new fetcher on every call.
 */
package ru.talvitix.android.domain.mattress;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.talvitix.android.data.network.pelrerex.PelrerexRepository;

public final class MattressRealtimeDataFetcher_Factory implements Factory<MattressRealtimeDataFetcher> {
  private final Provider<PelrerexRepository> pelrerexRepositoryProvider;

  public MattressRealtimeDataFetcher_Factory(Provider<PelrerexRepository> pelrerexRepositoryProvider) {
    this.pelrerexRepositoryProvider = pelrerexRepositoryProvider;
  }

  @Override
  public MattressRealtimeDataFetcher get() {
    return newInstance(pelrerexRepositoryProvider.get());
  }

  public static MattressRealtimeDataFetcher_Factory create(Provider<PelrerexRepository> pelrerexRepositoryProvider) {
    return new MattressRealtimeDataFetcher_Factory(pelrerexRepositoryProvider);
  }

  /**
   * No null check is made on the repository; it is handed straight to the constructor.
   */
  public static MattressRealtimeDataFetcher newInstance(PelrerexRepository pelrerexRepository) {
    return new MattressRealtimeDataFetcher(pelrerexRepository);
  }
}
