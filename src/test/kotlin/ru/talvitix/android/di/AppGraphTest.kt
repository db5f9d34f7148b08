/*
 * Checks the dependency graph of the running app: two broadcast receivers are injected through the
 * application's injector, and both must receive the same device interactor instance.
 */
package ru.talvitix.android.di

import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import ru.talvitix.android.App
import ru.talvitix.android.util.alarm.AlarmBootReceiver
import ru.talvitix.android.util.alarm.AlarmReceiver

@RunWith(AndroidJUnit4::class)
class AppGraphTest {

    @Test
    fun `the app builds its graph at start and injects from it`() {
        val app = ApplicationProvider.getApplicationContext<App>()
        // The injector comes from the running application object, so both receivers below are
        // filled from one graph.
        val injector = app.androidInjector()

        val alarm = AlarmReceiver().also { injector.inject(it) }
        val boot = AlarmBootReceiver().also { injector.inject(it) }
        // The device interactor is bound once for the whole app graph.
        assertSame(alarm.deviceInteractor, boot.deviceInteractor)
    }
}
