/*
 * Assembles ReportsInteractorImpl objects from four report sources: a network report repository, a
 * union report repository, an extended report repository and a score repository. The constructor
 * and create only keep the four providers. get resolves them and hands the values to the
 * interactor's constructor in the same order the fields are declared. newInstance takes ready
 * values instead of providers and passes them through in that same order.
 */
package ru.talvitix.android.domain.reports;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.talvitix.android.data.network.report.ReportNetworkRepository;
import ru.talvitix.android.data.reports.extended.ReportRepository;
import ru.talvitix.android.data.reports.reportscore.ReportScoreRepository;
import ru.talvitix.android.data.reports.union.UnionReportRepository;

public final class ReportsInteractorImpl_Factory implements Factory<ReportsInteractorImpl> {
  private final Provider<ReportNetworkRepository> reportNetworkRepositoryProvider;

  private final Provider<UnionReportRepository> unionReportRepositoryProvider;

  private final Provider<ReportRepository> reportRepositoryProvider;

  private final Provider<ReportScoreRepository> scoreRepositoryProvider;

  /**
   * Stores the providers without calling them, so a provider whose value is not yet available can
   * still be passed in. A null provider is only noticed when get dereferences it and throws
   * NullPointerException.
   */
  public ReportsInteractorImpl_Factory(
      Provider<ReportNetworkRepository> reportNetworkRepositoryProvider,
      Provider<UnionReportRepository> unionReportRepositoryProvider,
      Provider<ReportRepository> reportRepositoryProvider,
      Provider<ReportScoreRepository> scoreRepositoryProvider) {
    this.reportNetworkRepositoryProvider = reportNetworkRepositoryProvider;
    this.unionReportRepositoryProvider = unionReportRepositoryProvider;
    this.reportRepositoryProvider = reportRepositoryProvider;
    this.scoreRepositoryProvider = scoreRepositoryProvider;
  }

  /**
   * Resolves all four providers on each call, left to right, and returns a new interactor. If any
   * provider throws, no interactor is made and the providers after it are never asked.
   */
  @Override
  public ReportsInteractorImpl get() {
    return new ReportsInteractorImpl(
        reportNetworkRepositoryProvider.get(),
        unionReportRepositoryProvider.get(),
        reportRepositoryProvider.get(),
        scoreRepositoryProvider.get());
  }

  public static ReportsInteractorImpl_Factory create(
      Provider<ReportNetworkRepository> reportNetworkRepositoryProvider,
      Provider<UnionReportRepository> unionReportRepositoryProvider,
      Provider<ReportRepository> reportRepositoryProvider,
      Provider<ReportScoreRepository> scoreRepositoryProvider) {
    return new ReportsInteractorImpl_Factory(
        reportNetworkRepositoryProvider,
        unionReportRepositoryProvider,
        reportRepositoryProvider,
        scoreRepositoryProvider);
  }

  /**
   * Direct construction for callers that already hold the four repositories, with no provider
   * lookup.
   */
  public static ReportsInteractorImpl newInstance(
      ReportNetworkRepository reportNetworkRepository,
      UnionReportRepository unionReportRepository,
      ReportRepository reportRepository,
      ReportScoreRepository scoreRepository) {
    return new ReportsInteractorImpl(
        reportNetworkRepository,
        unionReportRepository,
        reportRepository,
        scoreRepository);
  }
}
