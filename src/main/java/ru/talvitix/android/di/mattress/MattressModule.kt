/*
 * Assembles the mattress layer. It provides one WiFiConfigHelper built from a Context and, through
 * the included modules, binds MattressManager and MattressInteractor to their implementations and
 * adds the config mappers.
 */
package ru.talvitix.android.di.mattress

import android.content.Context
import com.pelrerex.sdk.wificonfig.WiFiConfigHelper
import dagger.Binds
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import ru.talvitix.android.data.mattress.MattressManager
import ru.talvitix.android.data.mattress.MattressManagerImpl
import ru.talvitix.android.domain.mattress.MattressInteractor
import ru.talvitix.android.domain.mattress.MattressInteractorImpl

@Module(includes = [MattressModule.MattressIModule::class, MattressMappersModule::class])
class MattressModule {

    @Provides
    @Singleton
    fun bindWifiConfigHelper(context: Context): WiFiConfigHelper {
        return WiFiConfigHelper.getInstance(context)
    }

    @Module
    internal interface MattressIModule {
        @Binds
        @Singleton
        fun bindMattressManager(manager: MattressManagerImpl): MattressManager

        @Binds
        @Singleton
        fun bindMattressInteractor(interactor: MattressInteractorImpl): MattressInteractor
    }
}
