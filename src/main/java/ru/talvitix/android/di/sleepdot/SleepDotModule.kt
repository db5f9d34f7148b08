/*
 * Builds the sleep dot part of the graph: the SDK helper comes from its own getInstance factory,
 * the nested interface binds the interactor and manager to their Impl classes, and the includes
 * list brings in the config mappers.
 */
package ru.talvitix.android.di.sleepdot

import android.content.Context

import com.pelrerex.sdk.sleepdot.SleepDotHelper

import dagger.Binds
import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import ru.talvitix.android.data.sleepdot.SleepDotManager
import ru.talvitix.android.data.sleepdot.SleepDotManagerImpl
import ru.talvitix.android.domain.sleepdot.SleepDotInteractor
import ru.talvitix.android.domain.sleepdot.SleepDotInteractorImpl

@Module(includes = [SleepDotModule.SleepDotIModule::class, SleepDotMappersModule::class])
class SleepDotModule {

    @Provides
    @Singleton
    fun bindSleepDotHelper(context: Context): SleepDotHelper = SleepDotHelper.getInstance(context)

    @Module
    interface SleepDotIModule {
        @Binds
        @Singleton
        fun bindSleepDotInteractor(interactor: SleepDotInteractorImpl): SleepDotInteractor

        @Binds
        @Singleton
        fun bindSleepDotManager(sleepDotManager: SleepDotManagerImpl): SleepDotManager
    }
}
