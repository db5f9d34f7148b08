/*
 * Wires the intro survey screen into Dagger by typing the generic FragmentWithArgsModule with its
 * fragment, state and params, and by adding IntroSurveyViewModel to the multibound ViewModel map.
 */
package ru.talvitix.android.di.introsurvey.main

import androidx.lifecycle.ViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

import ru.talvitix.android.di.core.FragmentWithArgsModule
import ru.talvitix.android.di.core.keys.ViewModelKey
import ru.talvitix.android.presentation.introsurvey.main.IntroSurveyFragment
import ru.talvitix.android.presentation.introsurvey.main.IntroSurveyParams
import ru.talvitix.android.presentation.introsurvey.main.IntroSurveyState
import ru.talvitix.android.presentation.introsurvey.main.IntroSurveyViewModel

@Module(includes = [IntroSurveyFragmentModule.ViewModelModule::class])
class IntroSurveyFragmentModule : FragmentWithArgsModule<IntroSurveyFragment, IntroSurveyState, IntroSurveyParams>() {

    @Module
    interface ViewModelModule {

        @Binds
        @IntoMap
        @ViewModelKey(IntroSurveyViewModel::class)
        fun bindViewModel(viewModel: IntroSurveyViewModel) : ViewModel
    }
}
