package ru.talvitix.android.presentation.sleepAnalysis

import android.view.View
import android.view.View.MeasureSpec
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import androidx.viewpager2.widget.ViewPager2
import org.junit.After
import java.io.File
import java.util.Locale
import kotlin.io.path.createTempDirectory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.talvitix.android.App
import ru.talvitix.android.R
import ru.talvitix.android.domain.survey.withresult.SurveyType
import ru.talvitix.android.presentation.core.dialog.NotificationDialog
import ru.talvitix.android.presentation.main.MainActivity
import ru.talvitix.android.presentation.reports.SignedInStart
import ru.talvitix.android.presentation.reports.SignedInStart.Companion.fragment
import ru.talvitix.android.presentation.reports.SignedInStart.Companion.texts
import ru.talvitix.android.presentation.reports.SignedInStart.Companion.views
import ru.talvitix.android.presentation.survey.bottom.RiskBottomInfoFragment
import ru.talvitix.android.run.AppHost
import ru.talvitix.backendstub.Json
import ru.talvitix.backendstub.obj
import ru.talvitix.backendstub.objs

/** The sleep-analysis tests, from the app's start by their deep links. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h780dp-xhdpi")
class SleepAnalysisFromStartTest {

    private var start = SignedInStart(ApplicationProvider.getApplicationContext<App>())

    @After
    fun tearDown() = start.stop()

    @Test
    fun `the sleep test answered page by page gives its result`() {
        val (activity, screen) = sleepTestStarted()

        // One page a question; the first answer of each (the calmest) moves on by itself. Each tap lands on the
        // window where the control shows, so it reaches whatever lies there.
        val pager = screen.findViewById<ViewPager2>(R.id.view_pager_2)
        val pages = start.await { pager.adapter?.itemCount?.takeIf { it > 0 } }
        for (page in 0 until pages) {
            start.await { pager.takeIf { it.currentItem == page } }
            val pageView = start.await { (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(page)?.itemView }
            tap(start.await { views(pageView, View::class.java).firstOrNull { it.id == R.id.linearRoot && it.isShown } })
            if (page == pages - 1) {
                tap(start.await { pageView.findViewById<View>(R.id.button_submit).takeIf { it.isShown } }.findViewById(R.id.button))
            }
        }

        // The server weighs the answers: no answer scores, so the sleep is good, in one ready circle with its %.
        start.await { texts(screen).firstOrNull { it == "You sleep well" } }
        val circle = listOf(R.id.circle_ready_green, R.id.circle_ready_red, R.id.circle_ready_yellow)
            .map { screen.findViewById<View>(it) }.single { it.isShown }
        assertEquals("%", circle.findViewById<TextView>(R.id.tvPercentLabel).text.toString())

        // A result's row opens its details sheet, which is laid out.
        val results = screen.findViewById<RecyclerView>(R.id.resultRV)
        val row = start.await { results.findViewHolderForAdapterPosition(0)?.itemView }
        Thread.sleep(550) // the row lets one tap through each half second
        row.performClick()
        val sheet = start.await { fragment<RiskBottomInfoFragment>(activity)?.view?.takeIf { it.isShown } }
        start.settle(1)
        sheet.measure(MeasureSpec.makeMeasureSpec(720, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))
        assertTrue(sheet.measuredHeight > 0)
    }

    @Test
    fun `an answer taken back leaves its question unanswered, so Next waits and it is not sent`() {
        // The sleep test with a multiple-choice first question and a height-and-weight second one.
        start = startWithSleepQuestions { (first, second, third) ->
            listOf(first + ("type" to "MULTIPLE"), second + ("type" to "TEXT"), third)
        }
        val screen = sleepTestStarted().second
        val pager = screen.findViewById<ViewPager2>(R.id.view_pager_2)
        fun page(i: Int) = start.await { (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(i)?.itemView }
        fun next(i: Int) = page(i).findViewById<View>(R.id.button_submit).findViewById<View>(R.id.button)

        // The heaviest option checked and unchecked again: nothing is chosen, so Next is off.
        val option = start.await { views(page(0), TextView::class.java).firstOrNull { it.text == "Over 30 minutes" && it.isShown } }
        tap(option)
        assertTrue(next(0).isEnabled)
        tap(option)
        assertFalse(next(0).isEnabled)

        // Swiped on: a valid height and weight, then a height out of range turns Next off again.
        pager.currentItem = 1
        val height = page(1).findViewById<EditText>(R.id.fieldHeight)
        height.setText("180")
        page(1).findViewById<EditText>(R.id.fieldWeight).setText("70")
        assertTrue(next(1).isEnabled)
        height.setText("300")
        assertFalse(next(1).isEnabled)

        // Swiped on to the last page and finished: only its answer is sent, none for the two taken back.
        pager.currentItem = 2
        tap(start.await { views(page(2), View::class.java).firstOrNull { it.id == R.id.linearRoot && it.isShown } })
        tap(start.await { next(2).takeIf { it.isShown } })
        start.await { screen.findViewById<View>(R.id.resultRV).takeIf { it.isShown } }
        val sent = start.backend.store.userOf(start.prefs.authToken)!!.surveyAnswers.getValue(6).objs("answers")
        assertEquals(listOf("q3"), sent.map { it["questionId"] })
    }

    @Test
    fun `each test's English id is the one the server gives that test`() {
        start.signIn()
        SurveyType.entries.filter { it != SurveyType.UNKNOWN }.forEach {
            val test = start.call("GET", "v1/survey/${it.getIdForLocale(Locale.ENGLISH)}?locale=EN")
            assertTrue(it.name, "\"title\":\"${it.titleEn}\"" in test)
        }
    }

    /** A start whose backend stand-in serves its own data, with the sleep test's questions as [change] makes them. */
    private fun startWithSleepQuestions(change: (List<Map<String, Any?>>) -> List<Map<String, Any?>>): SignedInStart {
        val dir = createTempDirectory("backend-data").toFile().also { File("stubs/backend-data").copyRecursively(it, true) }
        val surveys = Json.parse(File(dir, "surveys.json").readText()).obj()
        val (sleep, others) = surveys.objs("analysis").let { it.first() to it.drop(1) }
        val mixed = listOf(sleep + ("questions" to change(sleep.objs("questions")))) + others
        File(dir, "surveys.json").writeText(Json.write(surveys + ("analysis" to mixed)))
        System.setProperty("backend.data", dir.path)
        return try {
            SignedInStart(ApplicationProvider.getApplicationContext<App>())
        } finally {
            System.clearProperty("backend.data")
        }
    }

    /** The sleep test opened by its deep link for a signed-in user and started: its activity and screen. */
    private fun sleepTestStarted(): Pair<MainActivity, View> {
        start.signIn()
        start.introSurveyAnswered()
        val activity = start.launch("https://app.example/deep-link/sleep_analysis")
        val screen = start.await { fragment<SleepAnalysisFragment>(activity)?.view?.takeIf { it.isShown } }
        AppHost.closeStartNotice { start.settle(1) }
        tap(start.await { screen.findViewById<View>(R.id.startButton).takeIf { it.isShown && it.isEnabled } })
        return activity to screen
    }

    /** A user's tap on [view] at its place on the window, half a second after the one before. */
    private fun tap(view: View) {
        Thread.sleep(550)
        AppHost.tapInWindow(view) { start.settle(1) }
    }

    @Test
    fun `a guest is asked to sign in before a test that is not public`() {
        start.asGuest()
        val activity = start.launch("https://app.example/deep-link/fatigue_analysis")
        val screen = start.await { fragment<SleepAnalysisFragment>(activity)?.view?.takeIf { it.isShown } }
        start.await { screen.findViewById<View>(R.id.startButton).takeIf { it.isShown && it.isEnabled } }.performClick()

        val dialog = start.await { fragment<NotificationDialog>(activity)?.dialog?.takeIf { it.isShowing } }
        assertTrue(activity.getString(R.string.auth_and_use_service_without_restriction) in texts(dialog.window!!.decorView))
        // The test itself doesn't open.
        assertEquals(View.GONE, screen.findViewById<View>(R.id.view_pager_2).visibility)
    }
}
