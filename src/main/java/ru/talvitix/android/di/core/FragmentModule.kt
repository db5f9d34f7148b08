/*
 * Generic base for screen modules. It provides the fragment's restoredState as a nullable S, so
 * injected classes can receive previously saved state.
 */
package ru.talvitix.android.di.core

import dagger.Module
import dagger.Provides

import ru.talvitix.android.presentation.core.BaseFragment
import ru.talvitix.android.presentation.core.State

@Module
abstract class FragmentModule<F : BaseFragment<*, S>, S : State> {

    @Provides
    fun provideRestoredState(fragment: F): S? {
        return fragment.restoredState
    }
}
