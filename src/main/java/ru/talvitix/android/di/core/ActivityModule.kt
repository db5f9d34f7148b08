/*
 * Generic base for activity modules. It hands the activity's restoredState to injected consumers
 * as a nullable S.
 */
package ru.talvitix.android.di.core

import dagger.Module
import dagger.Provides

import ru.talvitix.android.presentation.core.BaseActivity
import ru.talvitix.android.presentation.core.State

@Module
abstract class ActivityModule<A : BaseActivity<*, S>, S : State> {

    @Provides
    fun provideRestoredState(activity: A): S? {
        return activity.restoredState
    }
}
