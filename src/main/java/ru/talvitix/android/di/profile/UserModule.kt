/*
 * Binds the user and terms acceptance interactor interfaces to their implementations under
 * @Singleton, so one instance of each is shared within a component that carries that scope.
 */
package ru.talvitix.android.di.profile

import dagger.Binds
import dagger.Module
import javax.inject.Singleton
import ru.talvitix.android.domain.profile.UserInteractor
import ru.talvitix.android.domain.profile.UserInteractorImpl
import ru.talvitix.android.domain.termsaccept.TermsAcceptInteractor
import ru.talvitix.android.domain.termsaccept.TermsAcceptInteractorImpl

@Module
internal interface UserModule {

    @Binds
    @Singleton
    fun bindUserInteractor(interactor: UserInteractorImpl): UserInteractor

    @Binds
    @Singleton
    fun bindTermsAcceptInteractor(interactor: TermsAcceptInteractorImpl): TermsAcceptInteractor
}
