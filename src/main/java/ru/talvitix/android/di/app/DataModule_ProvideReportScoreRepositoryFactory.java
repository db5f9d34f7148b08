/*
 * Builds a ReportScoreRepository from the AppDb given by its provider by passing it to
 * DataModule.provideReportScoreRepository. Like the other repository factories here, it takes the
 * AppDb type as its input.
 */
package ru.talvitix.android.di.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.talvitix.android.data.core.AppDb;
import ru.talvitix.android.data.reports.reportscore.ReportScoreRepository;

public final class DataModule_ProvideReportScoreRepositoryFactory implements Factory<ReportScoreRepository> {
  private final DataModule module;

  private final Provider<AppDb> appDbProvider;

  public DataModule_ProvideReportScoreRepositoryFactory(DataModule module,
      Provider<AppDb> appDbProvider) {
    this.module = module;
    this.appDbProvider = appDbProvider;
  }

  @Override
  public ReportScoreRepository get() {
    // Each call resolves AppDb and asks the module for a new repository, and no result is kept
    // here.
    return provideReportScoreRepository(module, appDbProvider.get());
  }

  public static DataModule_ProvideReportScoreRepositoryFactory create(DataModule module,
      Provider<AppDb> appDbProvider) {
    return new DataModule_ProvideReportScoreRepositoryFactory(module, appDbProvider);
  }

  public static ReportScoreRepository provideReportScoreRepository(DataModule instance,
      AppDb appDb) {
    // A null repository throws NullPointerException rather than being handed on.
    return Preconditions.checkNotNullFromProvides(instance.provideReportScoreRepository(appDb));
  }
}
