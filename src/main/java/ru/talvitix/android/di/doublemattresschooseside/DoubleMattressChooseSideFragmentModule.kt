/*
 * Wires the double-mattress side-choice screen into Dagger. The concrete outer module extends a
 * base typed by fragment, state and params classes, and its included nested interface maps
 * DoubleMattressChooseSideViewModel, keyed by class, into the ViewModel multibinding.
 */
package ru.talvitix.android.di.doublemattresschooseside

import androidx.lifecycle.ViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import ru.talvitix.android.di.core.FragmentWithArgsModule
import ru.talvitix.android.di.core.keys.ViewModelKey
import ru.talvitix.android.presentation.doublemattresschooseside.DoubleMattressChooseSideFragment
import ru.talvitix.android.presentation.doublemattresschooseside.DoubleMattressChooseSideParams
import ru.talvitix.android.presentation.doublemattresschooseside.DoubleMattressChooseSideState
import ru.talvitix.android.presentation.doublemattresschooseside.DoubleMattressChooseSideViewModel

@Module(includes = [DoubleMattressChooseSideFragmentModule.ViewModelModule::class])
class DoubleMattressChooseSideFragmentModule : FragmentWithArgsModule<DoubleMattressChooseSideFragment, DoubleMattressChooseSideState, DoubleMattressChooseSideParams>() {
    @Module
    interface ViewModelModule {
        /**
         * A duplicate key for this ViewModel anywhere in the same component would stop
         * compilation.
         */
        @Binds
        @IntoMap
        @ViewModelKey(DoubleMattressChooseSideViewModel::class)
        fun bindViewModel(viewModel: DoubleMattressChooseSideViewModel): ViewModel
    }
}
