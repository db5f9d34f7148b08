/*
 * Wires the intro survey thanks screen into Dagger: the generic FragmentModule is typed with its
 * fragment and state, and a nested interface adds IntroSurveyThanksViewModel to the multibound
 * ViewModel map.
 */
package ru.talvitix.android.di.introsurvey.thanks

import androidx.lifecycle.ViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

import ru.talvitix.android.di.core.FragmentModule
import ru.talvitix.android.di.core.keys.ViewModelKey
import ru.talvitix.android.presentation.introsurvey.thanks.IntroSurveyThanksFragment
import ru.talvitix.android.presentation.introsurvey.thanks.IntroSurveyThanksState
import ru.talvitix.android.presentation.introsurvey.thanks.IntroSurveyThanksViewModel

@Module(includes = [IntroSurveyThanksModule.ViewModelModule::class])
class IntroSurveyThanksModule : FragmentModule<IntroSurveyThanksFragment, IntroSurveyThanksState>() {

    @Module
    interface ViewModelModule {

        /**
         * Map keys must be unique within a component, so a second binding keyed by
         * IntroSurveyThanksViewModel would fail the Dagger build.
         */
        @Binds
        @IntoMap
        @ViewModelKey(IntroSurveyThanksViewModel::class)
        fun bindViewModel(viewModel: IntroSurveyThanksViewModel) : ViewModel
    }
}
