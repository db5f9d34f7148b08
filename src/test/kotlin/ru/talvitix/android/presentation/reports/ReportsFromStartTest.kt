package ru.talvitix.android.presentation.reports

import androidx.test.core.app.ApplicationProvider
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.talvitix.android.App
import ru.talvitix.android.charts.charts.LineChart
import ru.talvitix.android.presentation.reports.SignedInStart.Companion.night
import ru.talvitix.android.presentation.reports.SignedInStart.Companion.views

/** The reports tab and what it opens, from the app's start with a signed-in user and a pillow. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h780dp-xhdpi")
class ReportsFromStartTest {

    private val start = SignedInStart(ApplicationProvider.getApplicationContext<App>())

    @After
    fun tearDown() = start.stop()

    @Test
    fun `the day report shows last night from the pillow, synced, with its sleep chart`() {
        start.signIn()
        start.withPillow(night(daysAgo = 0, score = 83))

        val activity = start.launch("https://app.example/deep-link/report/daily")

        val report = start.await { views(activity.window.decorView, ReportView::class.java).firstOrNull { it.isShown } }
        val chart = start.await { views(report, LineChart::class.java).firstOrNull { (it.data?.entryCount ?: 0) > 0 } }
        assertTrue(chart.data.entryCount >= 480)
        assertTrue(SignedInStart.texts(report).toString(), "83" in SignedInStart.texts(report))
    }
}
