/*
 * Maps AiRecommendationInteractor to AiRecommendationInteractorImpl as a singleton, so every
 * injection site in the app component receives the same interactor.
 */
package ru.talvitix.android.di.airecommendation

import dagger.Binds
import dagger.Module

import javax.inject.Singleton

import ru.talvitix.android.domain.airecommendation.AiRecommendationInteractor
import ru.talvitix.android.domain.airecommendation.AiRecommendationInteractorImpl

@Module
interface AiRecommendationModule {

    @Binds
    @Singleton
    fun bindAiRecommendationInteractor(interactor: AiRecommendationInteractorImpl): AiRecommendationInteractor
}
