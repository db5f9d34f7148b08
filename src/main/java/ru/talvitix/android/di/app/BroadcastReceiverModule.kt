/*
 * Lets AlarmBootReceiver and AlarmReceiver receive field injection through dagger.android, each
 * through its own generated subcomponent under the app component.
 */
package ru.talvitix.android.di.app

import dagger.Module
import dagger.android.ContributesAndroidInjector

import ru.talvitix.android.util.alarm.AlarmBootReceiver
import ru.talvitix.android.util.alarm.AlarmReceiver

@Module
interface BroadcastReceiverModule {

    @ContributesAndroidInjector
    fun contributesAlarmBootReceiver(): AlarmBootReceiver

    @ContributesAndroidInjector
    fun contributesAlarmReceiver(): AlarmReceiver

}
