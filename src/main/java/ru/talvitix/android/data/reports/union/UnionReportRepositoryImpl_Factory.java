/*
 * Supplies UnionReportRepositoryImpl objects to Dagger. create wraps an AppDb provider, and each
 * get call resolves that provider and forwards the database through newInstance to the repository
 * constructor.
 */
package ru.talvitix.android.data.reports.union;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.talvitix.android.data.core.AppDb;

public final class UnionReportRepositoryImpl_Factory implements Factory<UnionReportRepositoryImpl> {
  private final Provider<AppDb> appDbProvider;

  public UnionReportRepositoryImpl_Factory(Provider<AppDb> appDbProvider) {
    this.appDbProvider = appDbProvider;
  }

  @Override
  public UnionReportRepositoryImpl get() {
    return newInstance(appDbProvider.get());
  }

  public static UnionReportRepositoryImpl_Factory create(Provider<AppDb> appDbProvider) {
    return new UnionReportRepositoryImpl_Factory(appDbProvider);
  }

  /**
   * Callers that already hold an AppDb can use this to build the repository directly, without a
   * factory or provider.
   */
  public static UnionReportRepositoryImpl newInstance(AppDb appDb) {
    return new UnionReportRepositoryImpl(appDb);
  }
}
