/*
 * Robolectric tests that drive the dream-book chat and the AI doctor chat from the app's start,
 * against the backend stub that AppStartBase owns. Each test first sets what the launch will read:
 * skipFirstScreens, signIn and survey answers in the backend store. Only then does it call start.
 * The helpers find views through the fragment tree and the view tree. A settle call follows every
 * tap or text change so that the main looper and the network calls finish before anything is
 * asserted. Assertions check what is visible and, where it matters, the user record in the backend
 * store.
 */
package ru.talvitix.android.presentation.dreambook

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import java.time.LocalDate
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import ru.talvitix.android.R
import ru.talvitix.android.data.preferences.Prefs
import ru.talvitix.android.presentation.core.dialog.NotificationDialog
import ru.talvitix.android.presentation.core.navigation.tab.Tab
import ru.talvitix.android.presentation.main.AppStartBase
import ru.talvitix.android.presentation.main.MainActivity
import ru.talvitix.android.run.AppHost

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h780dp-xhdpi")
class DreamBookStartTest : AppStartBase() {

    /**
     * Opens a dream book's chat from the tabs. The book list exists only once the select-book
     * screen has opened, so the steps must run in this order.
     */
    private fun openChat(a: MainActivity) {
        AppHost.closeStartNotice { settle(1) }
        tab(a, Tab.DREAMBOOK)
        // The id first finds a container view, and the clickable view is its inner button.
        a.findViewById<View>(R.id.button_select_dream_book).findViewById<View>(R.id.button).performClick()
        settle(1)
        tapFirstBook(a)
    }

    /** A user's tap on the first dream book's card, through the window. */
    private fun tapFirstBook(a: MainActivity) {
        // Takes the first RecyclerView under the current screen's view, which is the book list.
        // Its child 0 is the topmost attached row, which is the first book while the list is
        // unscrolled.
        val list = current(a)!!.requireView().let { v -> listOf(v).recyclers().first() }
        AppHost.tapInWindow(list.getChildAt(0).findViewById(R.id.container)) { settle(2) }
    }

    /**
     * Searches the views depth-first and stops at each RecyclerView without looking inside it. A
     * group holding a TextView and a RecyclerView yields only that RecyclerView, and a plain view
     * yields nothing.
     */
    private fun List<View>.recyclers(): List<RecyclerView> = flatMap { v ->
        if (v is RecyclerView) listOf(v) else if (v is android.view.ViewGroup) (0 until v.childCount).map { v.getChildAt(it) }.recyclers() else emptyList()
    }

    /** The shown chat's view (the dream book's or the AI doctor's). */
    private fun chat(a: MainActivity): View =
        fragments(a.supportFragmentManager).last { it.isVisible && it.view?.findViewById<View>(R.id.sendButton) != null }.requireView()

    /**
     * The one-second settle lets Send's enabled state follow the new text. The three seconds after
     * the click let the reply arrive and be drawn.
     */
    private fun send(a: MainActivity, text: String) {
        val chat = chat(a)
        chat.findViewById<EditText>(R.id.textInputEditText).setText(text)
        settle(1)
        // performClick runs the listener whatever isEnabled says: a user can tap only an enabled Send.
        assertTrue("Send is disabled for \"$text\"", chat.findViewById<View>(R.id.sendButton).isEnabled)
        chat.findViewById<View>(R.id.sendButton).performClick()
        settle(3)
    }

    /** The texts of the rows within the bounds of the shown chat's message list (a list of no height shows none). */
    private fun rows(a: MainActivity): List<String> {
        // Takes the last visible fragment that holds a message list, so an archive opened over a
        // live chat is the one read.
        val list = fragments(a.supportFragmentManager).last { it.isVisible && it.view?.findViewById<View>(R.id.messageList) != null }
            .requireView().findViewById<RecyclerView>(R.id.messageList)
        // Child bounds are relative to the list. In a list 600 px high, a row from 580 to 680
        // counts, while a row whose top is at 600 does not.
        return (0 until list.childCount).map { list.getChildAt(it) }.filter { it.bottom > 0 && it.top < list.height }.flatMap { texts(it) }
    }

    @Test
    fun aDreamSentGetsItsReadingShown() {
        // A guest with no signIn: the reading comes back for a first dream without any session.
        skipFirstScreens()
        val a = start()
        openChat(a)
        send(a, "I was flying over water")
        val seen = rows(a)
        assertTrue(seen.toString(), seen.any { it.contains("reads your dream so:") })
    }

    @Test
    fun theHistoryListsTheUsersDreamAndLikesIt() {
        skipFirstScreens()
        signIn(termsAccepted = true)
        // The user record is kept so the like can be read back from its dreams. Marking survey 1
        // as answered lets the tabs come first.
        val user = backend.store.userOf(Prefs(app).authToken)!!.apply { surveyAnswers[1L] = emptyMap() }
        val a = start()
        openChat(a)
        send(a, "I was flying over water")
        // Back leaves the chat for the dream book screen, which holds the history button.
        a.onBackPressedDispatcher.onBackPressed()
        settle(1)
        AppHost.tapInWindow(current(a)!!.requireView().findViewById(R.id.button_dream_history_container)) { settle(2) }
        assertEquals(shown(a).toString(), "DreamBookHistoryFragment", current(a)?.javaClass?.simpleName)
        assertTrue(texts(a.window.decorView).toString(), "I was flying over water" in texts(a.window.decorView))
        // The first like button in the history is the sent dream's. dreams.single() then fails if
        // the send stored no dream or more than one.
        current(a)!!.requireView().findViewById<View>(R.id.btn_like).performClick()
        settle(1)
        assertEquals(true, user.dreams.single()["liked"])
        // Opened from the history, the dream is an archive: its exchange shows, with no typing field and no Send.
        AppHost.tapInWindow(current(a)!!.requireView().findViewById(R.id.itemCard)) { settle(2) }
        assertTrue(rows(a).toString(), "I was flying over water" in rows(a))
        val archive = chat(a)
        // Both the field and Send must be hidden for this to pass.
        assertFalse(archive.findViewById<View>(R.id.textInputEditText).isShown || archive.findViewById<View>(R.id.sendButton).isShown)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theAiDoctorAnswersAQuestion() {
        skipFirstScreens()
        signIn(termsAccepted = true)
        backend.store.userOf(Prefs(app).authToken)!!.surveyAnswers[1L] = emptyMap()
        val a = start()
        tab(a, Tab.DOCTOR_AI)
        settle(1)
        send(a, "Why do I wake up at night?")
        val seen = rows(a)
        assertTrue(seen.toString(), seen.any { it.startsWith("You asked: \"Why do I wake up at night?\".") })
        // The answer's text box, corners included, lies on its bubble's drawn fill.
        val bubble = ArrayList<View>().also { a.window.decorView.findViewsWithText(it, "You asked:", View.FIND_VIEWS_WITH_TEXT) }.first()
        val drawn = Bitmap.createBitmap(bubble.width, bubble.height, Bitmap.Config.ARGB_8888)
        bubble.background.apply { setBounds(0, 0, bubble.width, bubble.height) }.draw(Canvas(drawn))
        // These are the corners of the padded content box, and the -1 gives the last pixel index.
        // For a width of 300 and a right padding of 24, x is 275.
        val xs = listOf(bubble.paddingLeft, bubble.width - bubble.paddingRight - 1)
        val ys = listOf(bubble.paddingTop, bubble.height - bubble.paddingBottom - 1)
        // An alpha of 255 means the fill is fully opaque at that corner.
        assertTrue("the answer's text runs past its bubble", xs.all { x -> ys.all { y -> Color.alpha(drawn.getPixel(x, y)) == 255 } })
        // Once the answer is written out, a second question can be sent.
        val chat = chat(a)
        chat.findViewById<EditText>(R.id.textInputEditText).setText("And why at three?")
        // The ten seconds give the answer time to be written out, because Send stays disabled
        // until then.
        settle(10)
        assertTrue(chat.findViewById<View>(R.id.sendButton).isEnabled)
        // Opened again, the chat offers a reset; its second button clears the chat, ready for a new question.
        tab(a, Tab.MAIN)
        tab(a, Tab.DOCTOR_AI)
        // Switching away and back brings up a NotificationDialog. The last one found is the
        // newest.
        fragments(a.supportFragmentManager).filterIsInstance<NotificationDialog>().last().requireDialog().findViewById<View>(R.id.secondButton).performClick()
        settle(3)
        val input = chat(a).findViewById<EditText>(R.id.textInputEditText)
        // Whitespace alone keeps Send disabled.
        input.setText("   ")
        settle(1)
        assertFalse(chat(a).findViewById<View>(R.id.sendButton).isEnabled)
        input.setText("I snore, what can I do?")
        settle(1)
        assertTrue(chat(a).findViewById<View>(R.id.sendButton).isEnabled)
    }

    @Test
    fun aGuestGetsThreeReadingsThenTheSignInPrompt() {
        skipFirstScreens()
        val a = start()
        openChat(a)
        // Each round checks that the chat opened, sends a dream, goes back and taps the first book
        // again. The fourth tap, after the loop, must not open the chat.
        repeat(3) {
            assertTrue(shown(a).toString(), "DreamBookChatFragment" in shown(a))
            send(a, "Dream number $it")
            a.onBackPressedDispatcher.onBackPressed()
            settle(1)
            tapFirstBook(a)
        }
        assertFalse(shown(a).toString(), "DreamBookChatFragment" in shown(a))
        assertTrue(dialogTexts().toString(), a.getString(R.string.auth_and_use_sonnic_without_restriction) in dialogTexts())
    }

    @Test
    fun theAiDoctorQuotaRunsOut() {
        skipFirstScreens()
        signIn(termsAccepted = true)
        val user = backend.store.userOf(Prefs(app).authToken)!!.apply { surveyAnswers[1L] = emptyMap() }
        // The key is "doctor " followed by today's ISO date, which is LocalDate's toString form.
        user.quotaUse["doctor ${LocalDate.now()}"] = 10 // the stand-in's daily limit, used up
        val a = start()
        tab(a, Tab.DOCTOR_AI)
        settle(1)
        // Opening the tab alone shows the limit dialog, with no question sent.
        assertTrue(dialogTexts().toString(), a.getString(R.string.doctor_ai_error_limit_title) in dialogTexts())
    }

    @Test
    fun aNewChatStartsEmpty() {
        skipFirstScreens()
        val a = start()
        openChat(a)
        send(a, "I was flying over water")
        // Tapping the fake input field asks through a NotificationDialog whether to start a new
        // chat. Its first button agrees.
        a.findViewById<View>(R.id.fake_text_input_view).performClick()
        settle(1)
        fragments(a.supportFragmentManager).filterIsInstance<NotificationDialog>().last().requireDialog().findViewById<View>(R.id.firstButton).performClick()
        settle(2)
        val seen = texts(a.window.decorView)
        // Neither the reading nor the dream's text may remain, while the chat screen itself stays
        // open.
        assertFalse(seen.toString(), seen.any { it.contains("reads your dream so:") || it == "I was flying over water" })
        assertTrue(shown(a).toString(), "DreamBookChatFragment" in shown(a))
    }
}
