/*
 * Builds ReportRepositoryImpl objects for Dagger from an AppDb provider. create stores the
 * provider, and each get call asks it for the database and hands that to newInstance.
 */
package ru.talvitix.android.data.reports.extended;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.talvitix.android.data.core.AppDb;

public final class ReportRepositoryImpl_Factory implements Factory<ReportRepositoryImpl> {
  private final Provider<AppDb> appDbProvider;

  public ReportRepositoryImpl_Factory(Provider<AppDb> appDbProvider) {
    this.appDbProvider = appDbProvider;
  }

  @Override
  public ReportRepositoryImpl get() {
    // The provider is asked again on every call, so whether repositories share one AppDb depends
    // on how that provider is scoped.
    return newInstance(appDbProvider.get());
  }

  public static ReportRepositoryImpl_Factory create(Provider<AppDb> appDbProvider) {
    return new ReportRepositoryImpl_Factory(appDbProvider);
  }

  public static ReportRepositoryImpl newInstance(AppDb appDb) {
    return new ReportRepositoryImpl(appDb);
  }
}
