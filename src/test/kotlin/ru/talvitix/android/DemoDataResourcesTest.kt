package ru.talvitix.android

import com.squareup.moshi.Types
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.talvitix.android.data.network.airecommendation.PillowRecommendationResponseDto
import ru.talvitix.android.data.network.onboarding.OnboardingItemDto
import ru.talvitix.android.data.network.unionreports.UnionReportsDto
import ru.talvitix.android.util.ext.MoshiHolder

/**
 * The demo data in res/raw is read the way the app reads it (raw resource text through MoshiHolder's
 * adapters): the demo reports must give a report whose sleepInfo runs newest first, as the period
 * view models take their start from the last entry and their end from the first.
 */
@RunWith(RobolectricTestRunner::class)
class DemoDataResourcesTest {

    private fun raw(id: Int) =
        RuntimeEnvironment.getApplication().resources.openRawResource(id).bufferedReader().use { it.readText() }

    @Test
    fun demoUnionReportsParseNewestFirst() {
        val adapter = MoshiHolder.instance.adapter(UnionReportsDto::class.java)
        for ((id, days) in listOf(R.raw.week_union_example to 7, R.raw.month_union_example to 30, R.raw.six_month_union_example to 26)) {
            val report = adapter.fromJson(raw(id))!!.report!!
            assertEquals(days, report.sleepInfo.size)
            assertTrue(report.sleepInfo.first().endTime > report.sleepInfo.last().endTime)
            assertTrue(report.minSleepScore <= report.averageSleepScore && report.averageSleepScore <= report.maxSleepScore)
        }
    }

    @Test
    fun demoOnboardingAndAiRecommendationParse() {
        val listType = Types.newParameterizedType(List::class.java, OnboardingItemDto::class.java)
        val onboarding = MoshiHolder.instance.adapter<List<OnboardingItemDto>>(listType)
        assertEquals("ru", onboarding.fromJson(raw(R.raw.hardcoded_onboarding))!!.first().locale)
        assertEquals("en", onboarding.fromJson(raw(R.raw.hardcoded_onboarding_en))!!.first().locale)
        val recommendation = MoshiHolder.instance.adapter(PillowRecommendationResponseDto::class.java)
        assertTrue(recommendation.fromJson(raw(R.raw.ai_recommendation_demo_en))!!.recommendationText.isNotEmpty())
    }
}
