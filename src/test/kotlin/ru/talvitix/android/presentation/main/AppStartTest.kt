/*
 * Robolectric tests of the app's start through AppStartBase. They cover the first-run onboarding
 * and its skip on a later launch, tab switching and tab colours, a deep link and back, a session
 * the backend drops, the terms prompt and the sign-in phone field. Each test sets Prefs and the
 * backend, launches through start, and settles before each check.
 */
package ru.talvitix.android.presentation.main

import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.talvitix.android.R
import ru.talvitix.android.data.preferences.Prefs
import ru.talvitix.android.presentation.core.dialog.NotificationDialog
import ru.talvitix.android.presentation.core.navigation.tab.Tab

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h780dp-xhdpi")
class AppStartTest : AppStartBase() {

    @Test
    fun guestSeesOnboardingOnceThenTheTabs() {
        // Without skipFirstScreens, the onboarding and the notification prompt both come first.
        val first = start()
        assertTrue(shown(first).toString(), "OnboardingFragment" in shown(first))
        // The page's cover is the storage file that the bundled onboarding names.
        assertTrue(first.findViewById<ImageView>(R.id.iv_cover).drawable is BitmapDrawable)
        first.findViewById<View>(R.id.close).performClick()
        settle()
        assertTrue(shown(first).toString(), "NotificationPermissionFragment" in shown(first))
        first.findViewById<View>(R.id.button_skip).performClick()
        settle(1)
        assertEquals(shown(first).toString(), "MainFeatureFragment", current(first)?.javaClass?.simpleName)
        // The first activity is destroyed and a new one launched in the same test. Prefs persist
        // between the two, so the onboarding must not return. The new controller replaces the
        // field so stop tears it down.
        controller!!.pause().stop().destroy()
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val again = controller!!.get()
        settle()
        assertFalse(shown(again).toString(), "OnboardingFragment" in shown(again))
        assertEquals(shown(again).toString(), "MainFeatureFragment", current(again)?.javaClass?.simpleName)
    }

    @Test
    fun bottomTabsSwitchTheScreen() {
        skipFirstScreens()
        val a = start()
        // Clicks each tab in turn and records the name of the screen it shows.
        val seen = listOf(Tab.DREAMBOOK, Tab.DOCTOR_AI, Tab.SLEEP, Tab.MAIN).map { tab(a, it); current(a)?.javaClass?.simpleName }
        assertEquals(listOf("DreamBookWelcomeFragment", "DoctorAiChatFragment", "DevicePlaceholderFragment", "MainFeatureFragment"), seen)
        // The open tab's title is told apart from the others by its colour.
        val colours = (0 until Tab.entries.size).map { a.findViewById<ViewGroup>(9284).getChildAt(it).findViewById<TextView>(R.id.title).currentTextColor }
        // MAIN is the last tab opened, so exactly one title must have its colour.
        assertEquals(colours.toString(), 1, colours.count { it == colours[Tab.MAIN.ordinal] })
    }

    @Test
    fun deepLinkOpensItsScreenAndBackLeavesIt() {
        skipFirstScreens()
        // The link opens the profile over the feed, so back returns to the feed.
        val a = start("https://app.example/deep-link/profile")
        assertEquals(shown(a).toString(), "ProfileMainFragment", current(a)?.javaClass?.simpleName)
        a.onBackPressedDispatcher.onBackPressed()
        settle(1)
        assertEquals(shown(a).toString(), "MainFeatureFragment", current(a)?.javaClass?.simpleName)
    }

    /**
     * Signs in and starts with a valid session, then logs the token out in the backend. The deep
     * link delivered afterwards makes the app call the backend with a token it now rejects.
     */
    private fun loseSession(): MainActivity {
        skipFirstScreens()
        signIn(termsAccepted = true)
        // the intro survey answered before, so the tabs come first
        backend.store.userOf(Prefs(app).authToken)!!.surveyAnswers[1L] = emptyMap()
        val a = start()
        backend.store.logout(Prefs(app).authToken)
        controller!!.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("https://app.example/deep-link/profile")))
        settle(2)
        return a
    }

    @Test
    fun lostSessionEndsInTheSignInDialogAndTheWelcomeScreen() {
        val a = loseSession()
        assertTrue(shown(a).toString() + dialogTexts(), a.getString(R.string.dialog_unauthorized_title) in dialogTexts())
        // The dialog's first button leads to the welcome screen and clears the app's session.
        fragments(a.supportFragmentManager).filterIsInstance<NotificationDialog>().first().requireDialog().findViewById<View>(R.id.firstButton).performClick()
        settle(1)
        assertEquals(shown(a).toString(), "WelcomeFragment", shown(a).last())
        assertFalse(Prefs(app).isAuthorized())
    }

    @Test
    fun signedInUserAcceptsTheTermsPrompt() {
        skipFirstScreens()
        signIn(termsAccepted = false)
        val a = start()
        assertTrue(shown(a).toString(), "TermsAcceptFragment" in shown(a))
        a.findViewById<View>(R.id.license_agreement).performClick()
        settle(1)
        // Accept, like other buttons here, is clicked through the inner button of its container.
        a.findViewById<View>(R.id.button_accept).findViewById<View>(R.id.button).performClick()
        settle(1)
        // The acceptance must reach the backend's profile, not only leave the screen.
        assertEquals(true, backend.store.userOf(Prefs(app).authToken)!!.profile["personalDataFlag"])
        assertFalse(shown(a).toString(), "TermsAcceptFragment" in shown(a))
    }

    @Test
    fun signInPhoneFieldFormatsWhatIsTyped() {
        val a = loseSession()
        fragments(a.supportFragmentManager).filterIsInstance<NotificationDialog>().first().requireDialog().findViewById<View>(R.id.firstButton).performClick()
        settle(1)
        a.findViewById<View>(R.id.sign_in_btn).performClick()
        settle(1)
        val login = a.findViewById<EditText>(R.id.login)
        // The field starts with the country prefix already in it.
        assertEquals(shown(a).toString(), "+7", login.text.toString())
        login.setText("7 900 abc 123-45-67")
        // Letters, spaces and dashes are dropped, and the leading 7 becomes the prefix. "7 900 abc
        // 123-45-67" keeps the digits 79001234567 and shows as +79001234567.
        assertEquals("+79001234567", login.text.toString())
    }
}
