/*
 * Builds ReportScoreRepositoryImpl objects for Dagger. The factory keeps an AppDb provider given
 * to create, resolves it on each get call and passes the database to newInstance, which calls the
 * constructor.
 */
package ru.talvitix.android.data.reports.reportscore;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.talvitix.android.data.core.AppDb;

public final class ReportScoreRepositoryImpl_Factory implements Factory<ReportScoreRepositoryImpl> {
  private final Provider<AppDb> appDbProvider;

  public ReportScoreRepositoryImpl_Factory(Provider<AppDb> appDbProvider) {
    this.appDbProvider = appDbProvider;
  }

  @Override
  public ReportScoreRepositoryImpl get() {
    // A fresh repository comes back on each call, and the AppDb it receives is whatever the
    // provider returns at that moment.
    return newInstance(appDbProvider.get());
  }

  public static ReportScoreRepositoryImpl_Factory create(Provider<AppDb> appDbProvider) {
    return new ReportScoreRepositoryImpl_Factory(appDbProvider);
  }

  public static ReportScoreRepositoryImpl newInstance(AppDb appDb) {
    return new ReportScoreRepositoryImpl(appDb);
  }
}
