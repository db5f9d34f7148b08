/*
 * Binds three device-layer interfaces to their implementations, so that any injection point asking
 * for an interface receives the implementation. Every binding is @Singleton, so the component
 * carrying that scope creates each one once and shares it.
 */
package ru.talvitix.android.di.device

import dagger.Binds
import dagger.Module
import javax.inject.Singleton
import ru.talvitix.android.data.device.DeviceRepository
import ru.talvitix.android.data.device.DeviceRepositoryImpl
import ru.talvitix.android.domain.deviceconnect.DeviceInteractor
import ru.talvitix.android.domain.deviceconnect.DeviceInteractorImpl
import ru.talvitix.android.domain.deviceconnect.DeviceRecognize
import ru.talvitix.android.domain.deviceconnect.DeviceRecognizeImpl

@Module
interface DeviceModule {

    @Singleton
    @Binds
    fun bindDeviceInteractor(interactor: DeviceInteractorImpl): DeviceInteractor

    @Singleton
    @Binds
    fun provideDeviceRepository(repository: DeviceRepositoryImpl): DeviceRepository

    /**
     * The implementation passed in must itself be obtainable from the graph, or the component
     * fails to compile.
     */
    @Singleton @Binds
    fun provideDeviceRecognize(deviceRecognize: DeviceRecognizeImpl): DeviceRecognize
}
