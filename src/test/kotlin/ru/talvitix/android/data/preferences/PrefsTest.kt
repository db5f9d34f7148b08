/*
 * Checks what Prefs keeps between app starts: the token and profile, the list of read onboardings,
 * and the limits on guest play and dream book use. Each call to prefs() makes a new instance over
 * the same app context, so a value written through one instance and read through another has gone
 * through storage. Setting a profile is what turns a guest into a signed-in user in these tests.
 */
package ru.talvitix.android.data.preferences

import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.talvitix.android.domain.profile.Profile

/**
 * What the app keeps between starts: the session, the start-onboarding mark and the guest limits.
 * A new Prefs instance stands for a new start of the app.
 */
@RunWith(RobolectricTestRunner::class)
class PrefsTest {

    /**
     * A new instance each call; only storage is shared between them.
     */
    private fun prefs() = Prefs(ApplicationProvider.getApplicationContext())

    @Test
    fun `a signed-in session outlives a restart and sign-out makes the user a guest again`() {
        prefs().apply {
            authToken = "t-1"
            profile = Profile(id = 7, firstName = "Anna", phoneNumber = "+79990001122")
        }
        // A fresh instance stands for the app after a restart.
        val restarted = prefs()
        assertTrue(restarted.isAuthorized())
        assertEquals("Anna", restarted.profile?.firstName)
        assertEquals("t-1", restarted.authToken)

        restarted.clearAuth()
        // Instances made after clearAuth see no token and no sign-in.
        assertFalse(prefs().isAuthorized())
        assertEquals(null, prefs().authToken)
    }

    @Test
    fun `the start onboarding mark is kept and can be taken back without losing other releases`() {
        // Entry 0 is the start onboarding mark; removing it leaves the other entry, 12, in place.
        prefs().readedOnboardingIdList = listOf(0, 12)
        assertTrue(prefs().isStartOnboardingRead())
        prefs().removeStartOnboardingRead()
        assertFalse(prefs().isStartOnboardingRead())
        assertEquals(listOf(12), prefs().readedOnboardingIdList)
    }

    @Test
    fun `a guest may play ten tracks and three meditations, a signed-in user any number`() {
        val guest = prefs()
        guest.countPlayedMusic = 9
        guest.countPlayedMeditation = 2
        assertTrue(guest.canPlayMusic())
        assertTrue(guest.isCanPlayMeditation())
        guest.countPlayedMusic = 10
        guest.countPlayedMeditation = 3
        assertFalse(guest.canPlayMusic())
        assertFalse(guest.isCanPlayMeditation())

        // A profile makes the user signed in, and with the counts still at 10 and 3 play is
        // allowed again.
        guest.profile = Profile(id = 1)
        assertTrue(guest.canPlayMusic())
        assertTrue(guest.isCanPlayMeditation())
    }

    @Test
    fun `only a guest uses up dream book requests`() {
        val p = prefs()
        // A guest's call takes one from the maximum count.
        p.unAuthDreamBookCountUpdate()
        assertEquals(Prefs.UN_AUTH_MAX_COUNT_DREAM_BOOK - 1, p.dreamBookCountUnAuth)
        p.profile = Profile(id = 1)
        // Once signed in, the same call leaves the count where it was.
        p.unAuthDreamBookCountUpdate()
        assertEquals(Prefs.UN_AUTH_MAX_COUNT_DREAM_BOOK - 1, p.dreamBookCountUnAuth)
    }
}
