/*
 * Tests editing a signed-in user's profile through the UI with an AppSession, which drives the app
 * and gives access to its backend. setUp signs a user in, starts the app and opens the profile
 * hub. Each test then taps and types through the edit screens. It checks the stored profile with
 * serverProfile(PHONE) and, where the edit should show, the hub's texts. tearDown stops the
 * session after every test.
 */
package ru.talvitix.android.presentation.profile

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.view.View
import android.widget.TextView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import ru.talvitix.android.R
import ru.talvitix.android.presentation.profile.email.EditEmailFragment
import ru.talvitix.android.presentation.profile.main.ProfileMainFragment

/** The profile hub's edit screens: each change goes to the server and shows on the hub when back. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h780dp-xhdpi")
class ProfileEditTest {

    /**
     * A new session is made for each test in setUp; the lateinit field throws if it is read before
     * setUp has run.
     */
    private lateinit var session: AppSession

    @Before
    fun setUp() {
        // The user starts out named Anna Petrova under PHONE, so the first test can see that the
        // edits replace that name.
        session = AppSession().signedIn(PHONE, "Anna", "Petrova").start()
        session.click(R.id.iv_profile)
        // Checks that the tap reached the hub, because every later click targets one of the hub's
        // items.
        assertNotNull(session.screen<ProfileMainFragment>())
    }

    @After
    fun tearDown() = session.stop()

    @Test
    fun `the name, e-mail and birthday are edited and kept`() {
        session.click(R.id.personal_info_item)
        session.type(R.id.first_name, "Maria")
        session.type(R.id.last_name, "Ivanova")
        session.click(R.id.save)

        session.click(R.id.email_item)
        session.type(R.id.email, "maria@mail.ru")
        session.click(R.id.save)

        session.click(R.id.birthday_item)
        session.click(R.id.date)
        (ShadowDialog.getLatestDialog() as DatePickerDialog).apply {
            // DatePicker months count from zero, so 4 is May: the server should keep 1990-05-15
            // and the hub should show 15.05.1990.
            updateDate(1990, 4, 15)
            getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
        // The short settle lets the picked date reach the screen before Save is tapped; the settle
        // after Save lets the save finish before the server is read.
        session.settle(1)
        session.click(R.id.save)
        session.settle()

        // Keys are the server's field names; the birth date is kept as yyyy-MM-dd while the hub
        // shows dd.MM.yyyy.
        val kept = session.serverProfile(PHONE)
        assertEquals(listOf("Maria", "Ivanova", "maria@mail.ru", "1990-05-15"),
            listOf(kept["firstName"], kept["lastName"], kept["email"], kept["birthDate"]))
        val shown = session.texts()
        // The message is the full list of shown texts, so a failure shows what was on screen.
        assertTrue(shown.toString(), "Maria Ivanova" in shown && "maria@mail.ru" in shown && "15.05.1990" in shown)
    }

    @Test
    fun `an e-mail the check refuses is not saved`() {
        session.click(R.id.email_item)
        // The field drops the space and the second at-sign; what is left is still no address.
        session.type(R.id.email, "maria ivanova@@mail")
        assertEquals("mariaivanova@mail", session.view<TextView>(R.id.email).text.toString())
        session.click(R.id.save)

        assertNotNull(session.screen<EditEmailFragment>())
        // Save wraps an inner R.id.button that holds the enabled state; because it is disabled,
        // the earlier tap did nothing and the edit screen stays open.
        assertFalse(session.view<View>(R.id.save).findViewById<View>(R.id.button).isEnabled)
        // A null e-mail means nothing reached the server, since the seeded user has none.
        assertEquals(null, session.serverProfile(PHONE)["email"])
    }

    private companion object {
        /**
         * Used both to seed the user and to read the stored profile back.
         */
        const val PHONE = "+79005554433"
    }
}
