/*
 * Receives a push message while the app runs a signed-in session and checks both the notification
 * that is posted and where a tap on it leads. The message goes straight into the app's messaging
 * service, and the test reads the posted notification from the shadow NotificationManager. It
 * takes the PendingIntent saved in that notification and resolves it to an activity. It then
 * delivers the intent once for each host in the matching intent filter and expects the
 * notifications screen each time. session.start must run before the service is built, and tearDown
 * stops the session.
 */
package ru.talvitix.android.data.firebase

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import androidx.core.app.NotificationCompat
import com.google.firebase.messaging.RemoteMessage
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.talvitix.android.presentation.main.MainActivity
import ru.talvitix.android.presentation.notifications.NotificationsFragment
import ru.talvitix.android.presentation.profile.AppSession

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h780dp-xhdpi")
class PushMessageTest {

    /**
     * Lazy, so the session is built at first use inside the test and is shared with tearDown.
     */
    private val session by lazy { AppSession().signedIn("+79005553311", "Anna", "Petrova") }

    @After
    fun tearDown() = session.stop()

    @Test
    fun `a push is shown as a notification whose tap opens its link in the app`() {
        session.start()
        // create() runs the service's onCreate; onMessageReceived is then called directly with a
        // data-only message, without Firebase delivering it.
        val service = Robolectric.buildService(TalvitixFirebaseMessagingService::class.java).create().get()
        service.onMessageReceived(
            RemoteMessage.Builder("app").setData(mapOf(
                "title" to "Two new notes", "message" to "Read them before bed",
                "clickUrl" to "https://app.example/deep-link/notification", "uniqueKey" to "push-1",
            )).build()
        )

        val manager = session.app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // single() also fails if the message posted no notification or more than one.
        val shown = shadowOf(manager).allNotifications.single()
        assertEquals("Two new notes", shown.extras.getString(NotificationCompat.EXTRA_TITLE))
        // savedIntent is the Intent the PendingIntent was built from, which is what a tap would
        // send.
        val tap = shadowOf(shown.contentIntent).savedIntent
        // The link is one of the app's own: the system hands it to MainActivity, which opens its
        // screen on each host that the matching filter names.
        val resolved = session.app.packageManager.resolveActivity(tap, PackageManager.GET_RESOLVED_FILTER)!!
        assertEquals(MainActivity::class.java.name, resolved.activityInfo.name)
        // Each host the filter accepts is tried in turn, with the scheme and path of the pushed
        // link kept.
        resolved.filter.authoritiesIterator().forEach {
            session.deliver(Intent(tap).setData(tap.data!!.buildUpon().authority(it.host).build()))
            // The host is the assertion message, so a failure names the host that did not open the
            // screen.
            assertNotNull(it.host, session.screen<NotificationsFragment>())
            // Going back and settling returns to the previous screen before the next host is
            // delivered.
            session.activity.onBackPressedDispatcher.onBackPressed()
            session.settle()
        }
    }
}
