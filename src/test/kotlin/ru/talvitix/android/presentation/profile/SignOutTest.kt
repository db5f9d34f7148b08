/*
 * Tests leaving an account from the profile hub of a signed-in user. setUp records the user's auth
 * token before any test clears it. Afterwards the tests ask the backend store whether it still
 * knows that token, and check the prefs and the server's profile for PHONE. One test stops the
 * backend before confirming a deletion, to check what happens when it fails.
 */
package ru.talvitix.android.presentation.profile

import android.view.View
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.talvitix.android.R
import ru.talvitix.android.presentation.profile.main.ProfileMainFragment
import ru.talvitix.android.presentation.welcome.WelcomeFragment
import ru.talvitix.backendstub.Fail

/** Leaving the account from the profile hub: signing out, and deleting the profile from its menu. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h780dp-xhdpi")
class SignOutTest {

    private lateinit var session: AppSession
    /**
     * Read in setUp while the user is still signed in; the !! makes setup fail if signedIn stored
     * no token.
     */
    private lateinit var token: String

    @Before
    fun setUp() {
        session = AppSession().signedIn(PHONE, "Anna", "Petrova").start()
        token = session.prefs.authToken!!
        session.click(R.id.iv_profile)
    }

    @After
    fun tearDown() = session.stop()

    @Test
    fun `signing out ends the session here and on the server`() {
        session.click(R.id.sign_out)
        // The confirmation reads across the screen, with no placeholder picture; its second button is "yes".
        assertTrue(session.view<View>(R.id.secondButton).width > session.activity.window.decorView.width * 0.8)
        assertNull(session.find<View>(R.id.picture))
        session.click(R.id.secondButton)

        assertNotNull(session.screen<WelcomeFragment>())
        assertNull(session.prefs.authToken)
        assertNull(session.prefs.profile)
        // A token the store no longer knows makes userOf throw Fail with status 401; if userOf
        // returned normally, the null cast would fail the test instead.
        assertEquals(401, runCatching { session.backend.store.userOf(token) }.exceptionOrNull().let { (it as Fail).status })
        // The profile itself stays on the server.
        assertEquals("Anna", session.serverProfile(PHONE)["firstName"])
    }

    @Test
    fun `deleting the profile from the menu removes it from the server`() {
        session.click(R.id.menu)
        // The sheet's menu item is the deletion, which secondButton then confirms.
        session.click(R.id.bottomSheetMenuItem)
        session.click(R.id.secondButton)

        assertNotNull(session.screen<WelcomeFragment>())
        assertNull(session.prefs.authToken)
        // Any failure counts here; unlike sign-out, no status is checked.
        assertTrue(runCatching { session.backend.store.userOf(token) }.isFailure)
        // Signing in with the phone again starts a new, empty profile.
        assertNull(session.serverProfile(PHONE)["firstName"])
    }

    @Test
    fun `a deletion that fails offers to repeat it and keeps the session`() {
        session.click(R.id.menu)
        session.click(R.id.bottomSheetMenuItem)
        // Stopping the backend after the menu opens but before confirming makes only the delete
        // request fail.
        session.backend.stop()
        session.click(R.id.secondButton)

        // The error dialog's strings are checked literally in English.
        assertTrue(session.texts().containsAll(listOf("Unknown error dialog message", "Repeat")))
        assertNotNull(session.screen<ProfileMainFragment>())
        // The token is unchanged, so the failed deletion did not sign the user out.
        assertEquals(token, session.prefs.authToken)
    }

    private companion object {
        /**
         * A different number from the edit tests, seeded and read back by every test here.
         */
        const val PHONE = "+79005551122"
    }
}
