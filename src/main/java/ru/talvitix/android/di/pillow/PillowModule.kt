/*
 * Provides the pillow dependencies. PillowHelper comes from its getInstance factory with the
 * injected Context. The included PillowIModule binds interactor and manager interfaces to their
 * implementations, and PillowMappersModule adds the mappers, so installing this module installs
 * all three.
 */
package ru.talvitix.android.di.pillow

import android.content.Context
import com.pelrerex.sdk.pillow.PillowHelper
import dagger.Binds
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import ru.talvitix.android.data.pillow.PillowManager
import ru.talvitix.android.data.pillow.PillowManagerImpl
import ru.talvitix.android.domain.pillow.PillowInteractor
import ru.talvitix.android.domain.pillow.PillowInteractorImpl

@Module(
    includes = [
        PillowModule.PillowIModule::class,
        PillowMappersModule::class
    ]
)
class PillowModule {

    @Provides
    @Singleton
    fun bindPillowHelper(context: Context): PillowHelper {
        return PillowHelper.getInstance(context)
    }

    @Module
    internal interface PillowIModule {

        @Singleton
        @Binds
        fun bindPillowInteractor(interactor: PillowInteractorImpl): PillowInteractor

        @Singleton
        @Binds
        fun bindPillowManager(pillowManager: PillowManagerImpl): PillowManager

    }
}
