/*
 * Adds to FragmentModule a binding for the fragment's Parcelable arguments A. The value comes from
 * initialArguments, alongside the nullable restored state.
 */
package ru.talvitix.android.di.core

import android.os.Parcelable

import dagger.Module
import dagger.Provides

import ru.talvitix.android.presentation.core.BaseFragment
import ru.talvitix.android.presentation.core.State

@Module
abstract class FragmentWithArgsModule<F : BaseFragment<*, S>, S : State, A : Parcelable>
    : FragmentModule<F, S>() {

    @Provides
    fun provideInitialArgs(fragment: F): A {
        return fragment.initialArguments()
    }
}
