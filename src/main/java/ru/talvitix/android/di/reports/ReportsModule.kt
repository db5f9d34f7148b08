/*
 * Maps ReportsInteractor to ReportsInteractorImpl as one @Singleton-scoped instance. Here the
 * module is itself the interface, with no outer class.
 */
package ru.talvitix.android.di.reports

import dagger.Binds
import dagger.Module

import javax.inject.Singleton

import ru.talvitix.android.domain.reports.ReportsInteractor
import ru.talvitix.android.domain.reports.ReportsInteractorImpl

@Module
interface ReportsModule {

    @Singleton
    @Binds
    fun bindReportsInteractor(interactor: ReportsInteractorImpl): ReportsInteractor
}
