/*
 * Generic base for bottom-sheet modules. It exposes the sheet fragment's restoredState as a
 * nullable S for injection.
 */
package ru.talvitix.android.di.core

import dagger.Module
import dagger.Provides

import ru.talvitix.android.presentation.core.BaseBottomSheetFragment
import ru.talvitix.android.presentation.core.State

@Module
abstract class BottomSheetFragmentModule<F : BaseBottomSheetFragment<*, S>, S : State> {

    @Provides
    fun provideRestoredState(fragment: F): S? {
        return fragment.restoredState
    }
}
