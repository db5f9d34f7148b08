/*
 * Binds the RecommendationsInteractor interface to RecommendationsInteractorImpl through an
 * included interface module. The outer class declares nothing itself.
 */
package ru.talvitix.android.di.recommendations

import dagger.Binds
import dagger.Module

import javax.inject.Singleton

import ru.talvitix.android.domain.recommendation.RecommendationsInteractor
import ru.talvitix.android.domain.recommendation.RecommendationsInteractorImpl

@Module(
    includes = [
        RecommendationsModule.RecommendationsIModule::class
    ]
)
class RecommendationsModule {

    @Module
    interface RecommendationsIModule {

        @Singleton
        @Binds
        fun bindRecommendationsInteractor(interactor: RecommendationsInteractorImpl): RecommendationsInteractor
    }
}
