/*
 * Extends BottomSheetFragmentModule for sheets that take arguments. It provides the restored state
 * and the Parcelable A returned by the fragment's initialArguments.
 */
package ru.talvitix.android.di.core

import android.os.Parcelable

import dagger.Module
import dagger.Provides

import ru.talvitix.android.presentation.core.BaseBottomSheetFragment
import ru.talvitix.android.presentation.core.State

@Module
abstract class BottomSheetWithArgsModule<F : BaseBottomSheetFragment<*, S>, S : State, A : Parcelable>
    : BottomSheetFragmentModule<F, S>() {

    @Provides
    fun provideInitialArgs(fragment: F): A {
        // A is non-null here, so whatever initialArguments returns becomes the injected argument
        // object.
        return fragment.initialArguments()
    }
}
