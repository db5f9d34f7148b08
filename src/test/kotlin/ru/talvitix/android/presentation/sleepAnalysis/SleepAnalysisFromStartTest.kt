package ru.talvitix.android.presentation.sleepAnalysis

import android.view.View
import android.view.View.MeasureSpec
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import androidx.viewpager2.widget.ViewPager2
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.talvitix.android.App
import ru.talvitix.android.R
import ru.talvitix.android.presentation.core.dialog.NotificationDialog
import ru.talvitix.android.presentation.reports.SignedInStart
import ru.talvitix.android.presentation.reports.SignedInStart.Companion.fragment
import ru.talvitix.android.presentation.reports.SignedInStart.Companion.texts
import ru.talvitix.android.presentation.reports.SignedInStart.Companion.views
import ru.talvitix.android.presentation.survey.bottom.RiskBottomInfoFragment
import ru.talvitix.android.run.AppHost

/** The sleep-analysis tests, from the app's start by their deep links. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h780dp-xhdpi")
class SleepAnalysisFromStartTest {

    private val start = SignedInStart(ApplicationProvider.getApplicationContext<App>())

    @After
    fun tearDown() = start.stop()

    @Test
    fun `the sleep test answered page by page gives its result`() {
        start.signIn()
        start.introSurveyAnswered()
        val activity = start.launch("https://app.example/deep-link/sleep_analysis")
        val screen = start.await { fragment<SleepAnalysisFragment>(activity)?.view?.takeIf { it.isShown } }
        AppHost.closeStartNotice { start.settle(1) }
        tap(start.await { screen.findViewById<View>(R.id.startButton).takeIf { it.isShown && it.isEnabled } })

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
