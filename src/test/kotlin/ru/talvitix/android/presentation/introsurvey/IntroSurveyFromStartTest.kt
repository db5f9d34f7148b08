/*
 * Robolectric tests of the intro survey, offered from the app's start to a signed-in user.
 * SignedInStart signs the user in, launches MainActivity and polls with await until a condition
 * gives a value. The first test answers the survey and checks that the answers stay in Prefs while
 * the backend still reports new surveys. It then checks that a second launch sends them and clears
 * them.
 */
package ru.talvitix.android.presentation.introsurvey

import android.view.View
import android.widget.NumberPicker
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.talvitix.android.App
import ru.talvitix.android.R
import ru.talvitix.android.presentation.introsurvey.main.IntroSurveyFragment
import ru.talvitix.android.presentation.introsurvey.thanks.IntroSurveyThanksFragment
import ru.talvitix.android.presentation.reports.SignedInStart
import ru.talvitix.android.presentation.reports.SignedInStart.Companion.fragment
import ru.talvitix.android.presentation.reports.SignedInStart.Companion.views

/** The intro survey that the main feed offers a signed-in user, from the app's start. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h780dp-xhdpi")
class IntroSurveyFromStartTest {

    /**
     * Built on the App context, this instance is shared by each test's steps and stopped after
     * each test.
     */
    private val start = SignedInStart(ApplicationProvider.getApplicationContext<App>())

    @After
    fun tearDown() = start.stop()

    @Test
    fun `the intro survey is answered and sent when the feed loads next`() {
        // The sign-in must come before the launch, because the survey is offered when the app
        // starts.
        start.signIn()
        val activity = start.launch()

        // The isShown check waits until the survey's view is actually on screen, not only created.
        val survey = start.await { fragment<IntroSurveyFragment>(activity)?.view?.takeIf { it.isShown } }
        val next = survey.findViewById<View>(R.id.button_next)
        // The year page has a year picked already.
        start.await { next.takeIf { it.isEnabled } }.performClick()
        start.await {
            // Options on pages not shown are filtered out by isShown, so only the current page's
            // "Noise" is tapped.
            views(survey, TextView::class.java).firstOrNull { it.id == R.id.button_option && it.text == "Noise" && it.isShown }
        }.performClick()
        start.await { next.takeIf { it.isEnabled } }.performClick()

        // Thanks, then back to the tabs; the answers wait in the app for the next feed load.
        start.await { fragment<IntroSurveyThanksFragment>(activity)?.view?.takeIf { activity.getString(R.string.intro_survey_thanks) in SignedInStart.texts(it) } }
        // This returns once the answers are stored in Prefs, which happens before they are sent.
        start.await { start.prefs.surveyResult }
        assertTrue(start.call("GET", "survey/check?locale=EN&section=ALL").contains("\"hasNewSurveys\":true"))

        // The second launch loads the feed, which sends the stored answers. The backend then
        // reports no new surveys, and Prefs lose the result.
        start.launch()
        start.await { start.call("GET", "survey/check?locale=EN&section=ALL").takeIf { "\"hasNewSurveys\":false" in it } }
        // takeIf turns false into null, so await keeps polling until surveyResult is null.
        start.await { (start.prefs.surveyResult == null).takeIf { it } }
    }

    @Test
    fun `the year page lets every listed year be picked, the oldest too`() {
        start.signIn()
        val activity = start.launch()
        val survey = start.await { fragment<IntroSurveyFragment>(activity)?.view?.takeIf { it.isShown } }
        val years = survey.findViewById<NumberPicker>(R.id.choose_year_picker)
        // The picker's maxValue must be the last index of its displayed values. With 80 listed
        // years, maxValue is 79, so the last year can be reached.
        assertEquals(years.displayedValues.size - 1, years.maxValue)
    }
}
