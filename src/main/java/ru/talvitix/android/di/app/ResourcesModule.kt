/*
 * Binds ResourcesManager to ResourcesManagerImpl as a component-wide singleton.
 */
package ru.talvitix.android.di.app

import dagger.Binds
import dagger.Module
import javax.inject.Singleton
import ru.talvitix.android.data.resources.ResourcesManager
import ru.talvitix.android.data.resources.ResourcesManagerImpl

@Module
interface ResourcesModule {

    /**
     * Dagger obtains the implementation from its own binding and reuses that one instance for
     * every ResourcesManager request.
     */
    @Binds
    @Singleton
    fun bindResourcesManager(impl: ResourcesManagerImpl): ResourcesManager
}
