/*
 * Tests signing in by phone, starting from a guest. setUp walks from the guest's feed through the
 * profile and sign-in items to the phone screen. There it checks that the support link opens a tg
 * link, enters a number and ends on the code screen. Each test then continues from that screen.
 * Results are checked on the screens, in the stored prefs (profile and auth token) and in the
 * server's profile for the number.
 */
package ru.talvitix.android.presentation.profile

import android.os.Looper
import android.view.View
import android.widget.TextView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.talvitix.android.R
import ru.talvitix.android.presentation.mainfeature.MainFeatureFragment
import ru.talvitix.android.presentation.profile.confirmcode.ConfirmCodeFragment
import ru.talvitix.android.presentation.profile.signupinfo.SignUpInfoFragment
import ru.talvitix.android.presentation.profile.signupsuccess.SignUpSuccessFragment
import ru.talvitix.android.run.AppHost
import java.time.Duration

/** Signing in from the guest's profile: phone, the code the stand-in hands out, the sign-up details. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h780dp-xhdpi")
class SignInFlowTest {

    private lateinit var session: AppSession

    @Before
    fun setUp() {
        session = AppSession().start()
        // With no signedIn call before start, the app opens on the feed as a guest.
        assertNotNull(session.screen<MainFeatureFragment>())
        // A guest's feed has no notification bell.
        assertNull(session.find<View>(R.id.btn_notification))
        session.click(R.id.iv_profile)
        session.click(R.id.auth_item)
        session.click(R.id.sign_in_btn)
        // Nothing on the phone screen that the sign-in doesn't handle.
        assertNull(session.find<View>(R.id.reset_phone_number))
        // Past the Play services notice (a user closes it), a tap on "Chat support" opens the support chat.
        AppHost.closeStartNotice { session.settle(1) }
        AppHost.tapInWindow(session.view(R.id.chat_support)) { session.settle(1) }
        // generateSequence keeps taking started intents until nextStartedActivity returns null, so
        // any activity started so far counts, not only the last one.
        assertTrue(generateSequence { shadowOf(session.activity).nextStartedActivity }.any { it.data?.scheme == "tg" })
        // The field starts with "+7"; the number is typed as on the phone's keypad.
        session.type(R.id.login, "79001234567")
        session.click(R.id.next)
        assertNotNull(session.screen<ConfirmCodeFragment>())
    }

    @After
    fun tearDown() = session.stop()

    @Test
    fun `a guest signs in by phone and code and completes the sign-up details`() {
        // Typing all four digits into the pin field submits the code by itself; no button is
        // tapped before the sign-up screen appears.
        session.type(R.id.txt_pin_entry, "4567")
        assertNotNull(session.screen<SignUpInfoFragment>())
        session.type(R.id.first_name, "Anna")
        session.type(R.id.last_name, "Petrova")
        session.type(R.id.user_email, "anna@mail.ru")
        session.click(R.id.sign_up_btn)
        // The success page says what happened before the app goes on.
        assertNotNull(session.screen<SignUpSuccessFragment>())
        // Maps the resource ids to strings through the app, so the check follows the app's
        // resolved locale.
        assertTrue(session.texts().containsAll(listOf(R.string.sign_up_success_title, R.string.sign_up_success_text).map(session.app::getString)))
        // The longer settle lets the work that follows sign-up finish before the server and prefs
        // are read.
        session.settle(5)

        val kept = session.serverProfile("+79001234567")
        // The consent box starts ticked (the next test shows that a tap unticks it), so the flag
        // is sent as true even though this test never touches it.
        assertEquals(listOf("Anna", "Petrova", "anna@mail.ru", true), listOf(kept["firstName"], kept["lastName"], kept["email"], kept["personalDataFlag"]))
        assertEquals("Anna", session.prefs.profile?.firstName)
        assertNotNull(session.prefs.authToken)
    }

    @Test
    fun `sign-up waits for the names and the personal-data consent`() {
        session.type(R.id.txt_pin_entry, "4567")
        // The enabled state lives on the inner R.id.button of the sign-up view, as on the edit
        // screens.
        val signUp = session.view<View>(R.id.sign_up_btn).findViewById<View>(R.id.button)
        session.type(R.id.first_name, "Anna")
        assertFalse(signUp.isEnabled)
        session.type(R.id.last_name, "Petrova")
        // The e-mail was never typed, so only the two names are needed to enable sign-up.
        assertTrue(signUp.isEnabled)
        session.click(R.id.license_agreement)
        assertFalse(signUp.isEnabled)
        // Nothing was sent, so the server still has no first name for the number.
        assertNull(session.serverProfile("+79001234567")["firstName"])
    }

    @Test
    fun `a wrong code keeps the code screen and shows the attempts left`() {
        session.type(R.id.txt_pin_entry, "0000")

        assertNotNull(session.screen<ConfirmCodeFragment>())
        // The text comes from the default English resources; a single wrong entry leaves this
        // count.
        assertEquals("Attempts left: 2", session.view<TextView>(R.id.lock_phone_title).text.toString())
        // No token is stored, so the user stays a guest.
        assertNull(session.prefs.authToken)
    }

    @Test
    fun `a new code asked for past the hourly limit says the phone is locked for an hour`() {
        // Four logins made directly on the store, on top of the one made by tapping Next in setUp,
        // push this number past the hourly limit for new codes.
        repeat(4) { session.backend.store.login("+79001234567") }
        // Moves the main looper's clock on a minute before the repeat button is tapped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60))
        session.click(R.id.repeat_code_btn)

        assertEquals(session.app.getString(R.string.spam_protected_alert_one_hour_text_screen), session.view<TextView>(R.id.lock_phone_title).text.toString())
    }
}
