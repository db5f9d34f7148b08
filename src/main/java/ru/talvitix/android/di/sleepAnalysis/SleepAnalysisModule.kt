/*
 * Binds the SleepAnalysisInteractor interface to SleepAnalysisInteractorImpl with Singleton scope,
 * so every injection within that component shares one instance.
 */
package ru.talvitix.android.di.sleepAnalysis

import dagger.Binds
import dagger.Module

import javax.inject.Singleton

import ru.talvitix.android.domain.sleepAnalysis.SleepAnalysisInteractor
import ru.talvitix.android.domain.sleepAnalysis.SleepAnalysisInteractorImpl

@Module
interface SleepAnalysisModule {
    @Binds
    @Singleton
    fun bindSleepAnalysisInteractor(interactor: SleepAnalysisInteractorImpl): SleepAnalysisInteractor
}
