/*
 * Wires the story screen into Dagger through FragmentWithArgsModule, whose third type argument,
 * StoryParams, sits beside StoryFragment and StoryState; the included ViewModelModule adds
 * StoryViewModel.
 */
package ru.talvitix.android.di.story

import androidx.lifecycle.ViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import ru.talvitix.android.di.core.FragmentWithArgsModule
import ru.talvitix.android.di.core.keys.ViewModelKey
import ru.talvitix.android.presentation.story.StoryFragment
import ru.talvitix.android.presentation.story.StoryParams
import ru.talvitix.android.presentation.story.StoryState
import ru.talvitix.android.presentation.story.StoryViewModel

@Module(
    includes = [
        StoryFragmentModule.ViewModelModule::class
    ]
)
class StoryFragmentModule : FragmentWithArgsModule<StoryFragment, StoryState, StoryParams>() {

    @Module
    interface ViewModelModule {
        /**
         * Only this abstract binding is declared; Dagger generates its body, so StoryViewModel
         * must be constructible by the graph.
         */
        @Binds
        @IntoMap
        @ViewModelKey(StoryViewModel::class)
        fun bindViewModel(viewModel: StoryViewModel): ViewModel
    }
}
