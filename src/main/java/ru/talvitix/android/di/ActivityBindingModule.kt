/*
 * Declares Dagger Android injectors for the two activities, each with its own subcomponent built
 * from the listed modules.
 */
package ru.talvitix.android.di

import dagger.Module
import dagger.android.ContributesAndroidInjector
import ru.talvitix.android.di.main.MainActivityModule
import ru.talvitix.android.di.smartclock.AlarmActivityModule
import ru.talvitix.android.presentation.main.MainActivity
import ru.talvitix.android.presentation.smartclock.alarm.AlarmActivity

@Module
interface ActivityBindingModule {

    /**
     * MainActivity's subcomponent also installs FragmentBindingModule; AlarmActivity's does not.
     */
    @ContributesAndroidInjector(
        modules = [
            MainActivityModule::class,
            FragmentBindingModule::class
        ]
    )
    fun bindMainActivity(): MainActivity

    @ContributesAndroidInjector(
        modules = [
            AlarmActivityModule::class
        ]
    )
    fun bindAlarmActivityModule(): AlarmActivity

}
