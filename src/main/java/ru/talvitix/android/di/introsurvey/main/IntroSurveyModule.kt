/*
 * Binds IntroSurveyInteractor to IntroSurveyInteractorImpl with @Singleton scope, so every
 * injection point within a singleton-scoped component shares one instance.
 */
package ru.talvitix.android.di.introsurvey.main

import dagger.Binds
import dagger.Module

import javax.inject.Singleton

import ru.talvitix.android.domain.survey.intro.IntroSurveyInteractor
import ru.talvitix.android.domain.survey.intro.IntroSurveyInteractorImpl

@Module
interface IntroSurveyModule {

    @Binds
    @Singleton
    fun bindIntroSurveyInteractor(interactor: IntroSurveyInteractorImpl): IntroSurveyInteractor
}
