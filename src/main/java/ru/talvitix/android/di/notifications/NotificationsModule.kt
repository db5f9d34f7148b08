/*
 * Binds NotificationsInteractor to NotificationInteractorImpl under @Singleton, so each component
 * with that scope shares one instance.
 */
package ru.talvitix.android.di.notifications

import dagger.Binds
import dagger.Module
import javax.inject.Singleton
import ru.talvitix.android.domain.notifications.NotificationInteractorImpl
import ru.talvitix.android.domain.notifications.NotificationsInteractor

@Module
interface NotificationsModule {

    @Binds
    @Singleton
    fun bindNotificationsInteractor(interactor: NotificationInteractorImpl): NotificationsInteractor
}
