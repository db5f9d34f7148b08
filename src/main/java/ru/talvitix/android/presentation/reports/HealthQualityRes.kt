/*
 * Maps quality verdicts on sleep analysis, sensor detail and history to pairs of color and string
 * resource ids for the report screens. It also picks a recommendation text with up to two
 * icon-and-tip pairs from a combination of verdicts. Each mapper calls one quality method on its
 * receiver and branches on NORMAL, BELOW_NORMAL and the rest; null receivers or verdicts go to a
 * fixed outcome. The two recommendation functions are flat tables whose branches test every
 * argument, so branch order does not change the result, and any combination not listed falls to a
 * default text.
 */
package ru.talvitix.android.presentation.reports

import ru.talvitix.android.R
import ru.talvitix.android.domain.reports.Analysis
import ru.talvitix.android.domain.reports.Detail
import ru.talvitix.android.domain.reports.HealthQuality
import ru.talvitix.android.domain.reports.HealthQuality.ABOVE_NORMAL
import ru.talvitix.android.domain.reports.HealthQuality.BELOW_NORMAL
import ru.talvitix.android.domain.reports.HealthQuality.NORMAL
import ru.talvitix.android.domain.reports.History

/**
 * Both fields are resource ids, not resolved values, and must be resolved with a Context. The
 * phase mappers pass 0 as label, which is never a valid Android resource id, so their results are
 * only usable for color.
 */
data class HealthQualityRes(
    val color: Int,
    val label: Int,
)

/**
 * Only NORMAL gives the good color; BELOW_NORMAL, ABOVE_NORMAL and any other value give the bad
 * color. The three phase mappers below use the same two-way split on a non-null Analysis.
 */
fun Analysis.phaseAwakePercentQualityRes() =
    when (phaseAwakePercentQuality()) {
        NORMAL -> HealthQualityRes(R.color.good, 0)
        else -> HealthQualityRes(R.color.bad, 0)
    }

fun Analysis.phaseLightPercentQualityRes() =
    when (phaseLightPercentQuality()) {
        NORMAL -> HealthQualityRes(R.color.good, 0)
        else -> HealthQualityRes(R.color.bad, 0)
    }

fun Analysis.phaseInSleepPercentQualityRes() =
    when (phaseInSleepPercentQuality()) {
        NORMAL -> HealthQualityRes(R.color.good, 0)
        else -> HealthQualityRes(R.color.bad, 0)
    }

fun Analysis.phaseDeepSleepPercentQualityRes() =
    when (phaseDeepSleepPercentQuality()) {
        NORMAL -> HealthQualityRes(R.color.good, 0)
        else -> HealthQualityRes(R.color.bad, 0)
    }

/**
 * The receiver is nullable. With no Analysis, the verdict is null and is treated like
 * BELOW_NORMAL: bad color with the below_normal label. Any value other than NORMAL, BELOW_NORMAL
 * or null, such as ABOVE_NORMAL, gets the above_normal label.
 */
fun Analysis?.sleepSessionQualityRes() =
    when (this?.sleepSessionQuality()) {
        NORMAL -> HealthQualityRes(R.color.good, R.string.normal)
        BELOW_NORMAL, null -> HealthQualityRes(R.color.bad, R.string.below_normal)
        else -> HealthQualityRes(R.color.bad, R.string.above_normal)
    }

/**
 * Same three-way split as sleepSessionQualityRes, including the null-Analysis case.
 */
fun Analysis?.heartQualityRes() =
    when (this?.heartQuality()) {
        NORMAL -> HealthQualityRes(R.color.good, R.string.normal)
        BELOW_NORMAL, null -> HealthQualityRes(R.color.bad, R.string.below_normal)
        else -> HealthQualityRes(R.color.bad, R.string.above_normal)
    }

/**
 * Differs from heartQualityRes only in the label for high values: high_rate instead of
 * above_normal.
 */
fun Analysis?.breathQualityRes() =
    when (this?.breathQuality()) {
        NORMAL -> HealthQualityRes(R.color.good, R.string.normal)
        BELOW_NORMAL, null -> HealthQualityRes(R.color.bad, R.string.below_normal)
        else -> HealthQualityRes(R.color.bad, R.string.high_rate)
    }

/**
 * Two-way split: every verdict other than NORMAL is labeled long_time in the bad color. A
 * BELOW_NORMAL duration is therefore shown the same as an ABOVE_NORMAL one.
 */
fun Analysis.fallAsleepDurationQualityRes() =
    when (fallAsleepDurationQuality()) {
        NORMAL -> HealthQualityRes(R.color.good, R.string.normal)
        else -> HealthQualityRes(R.color.bad, R.string.long_time)
    }

/**
 * Two-way split: every verdict other than NORMAL, BELOW_NORMAL included, gets the above_normal
 * label.
 */
fun Analysis.bodyMovementsQualityRes() =
    when (bodyMovementsQuality()) {
        NORMAL -> HealthQualityRes(R.color.good, R.string.normal)
        else -> HealthQualityRes(R.color.bad, R.string.above_normal)
    }

/**
 * Unlike the Analysis mappers, a null verdict returns null rather than the below_normal result.
 * The return type is therefore HealthQualityRes?, and callers must handle a missing temperature
 * verdict.
 */
fun Detail.tempQualityRes() =
    when (tempQuality()) {
        NORMAL -> HealthQualityRes(R.color.good, R.string.normal)
        BELOW_NORMAL -> HealthQualityRes(R.color.bad, R.string.below_normal)
        null -> null
        else -> HealthQualityRes(R.color.bad, R.string.above_normal)
    }

/**
 * Follows the same null-passing rule as tempQualityRes, for humidity.
 */
fun Detail.humidQualityRes() =
    when (humidQuality()) {
        NORMAL -> HealthQualityRes(R.color.good, R.string.normal)
        BELOW_NORMAL -> HealthQualityRes(R.color.bad, R.string.below_normal)
        null -> null
        else -> HealthQualityRes(R.color.bad, R.string.above_normal)
    }

/**
 * The color scale runs the other way from the other mappers. NORMAL gets the separate normal
 * color; ABOVE_NORMAL, and any other value that is not BELOW_NORMAL, gets the good color; only
 * BELOW_NORMAL is bad.
 */
fun Analysis.sleepScoreQualityRes() =
    when (sleepQuality()) {
        NORMAL -> HealthQualityRes(R.color.normal, R.string.normal)
        BELOW_NORMAL -> HealthQualityRes(R.color.bad, R.string.below_normal)
        else -> HealthQualityRes(R.color.good, R.string.above_normal)
    }

/**
 * True only when all four verdicts are NORMAL. Heart and breath come from detail; fall-asleep
 * duration and body movements come from analysis. A null detail makes detail?.heartQuality() null,
 * which is not equal to NORMAL, so a History without detail gives false.
 */
fun History.isPillowHealthQualityOk() =
    detail?.heartQuality() == NORMAL && detail?.breathQuality() == NORMAL &&
            analysis.fallAsleepDurationQuality() == NORMAL && analysis.bodyMovementsQuality() == NORMAL

/**
 * Needs NORMAL fall-asleep duration, temperature and humidity. A null detail, or a null
 * temperature or humidity verdict, gives false.
 */
fun History.isSleepDotHealthQualityOk() =
    analysis.fallAsleepDurationQuality() == NORMAL && detail?.tempQuality() == NORMAL && detail?.humidQuality() == NORMAL

/**
 * Decision table over four verdicts. hq and bq take three values; dq and mq take only NORMAL or
 * ABOVE_NORMAL, giving 3 x 3 x 2 x 2 = 36 branches. The four-letter suffix of each text resource
 * spells the tested values in argument order, with b, n, a for BELOW_NORMAL, NORMAL, ABOVE_NORMAL.
 * RecommendationRes receives the text, then one or two icon-and-tip pairs.
 */
fun getPillowRecommendationRes(
    hq: HealthQuality, bq: HealthQuality, dq: HealthQuality, mq: HealthQuality
) = when {
    // Example: hq BELOW_NORMAL, bq BELOW_NORMAL, dq NORMAL, mq NORMAL match this branch and return
    // the bbnn text with one herbal tea tip.
    hq == BELOW_NORMAL && bq == BELOW_NORMAL && dq == NORMAL && mq == NORMAL ->
        RecommendationRes(
            R.string.pillow_recommendation_bbnn,
            R.drawable.ic_recommendations_tea,
            R.string.recommendation_tea_herbal
        )

    hq == BELOW_NORMAL && bq == NORMAL && dq == NORMAL && mq == NORMAL ->
        RecommendationRes(
            R.string.pillow_recommendation_bnnn,
            R.drawable.ic_recommendations_bath,
            R.string.recommendation_bath,
            R.drawable.ic_recommendations_tea,
            R.string.recommendation_tea_herbal
        )

    hq == BELOW_NORMAL && bq == ABOVE_NORMAL && dq == NORMAL && mq == NORMAL ->
        RecommendationRes(
            R.string.pillow_recommendation_bann,
            R.drawable.ic_recommendations_bath,
            R.string.recommendation_bath,
            R.drawable.ic_recommendations_breath,
            R.string.recommendation_breath
        )

    hq == NORMAL && bq == BELOW_NORMAL && dq == NORMAL && mq == NORMAL ->
        RecommendationRes(
            R.string.pillow_recommendation_nbnn,
            R.drawable.ic_recommendations_tea,
            R.string.recommendation_tea_herbal
        )

    // The only branch with the congratulations icon and tip. The else fallback reuses this text
    // resource but passes it alone.
    hq == NORMAL && bq == NORMAL && dq == NORMAL && mq == NORMAL ->
        RecommendationRes(
            R.string.pillow_recommendation_nnnn,
            R.drawable.ic_recommendations_congratulations,
            R.string.recommendation_congratulations
        )

    hq == NORMAL && bq == ABOVE_NORMAL && dq == NORMAL && mq == NORMAL ->
        RecommendationRes(
            R.string.pillow_recommendation_nann,
            R.drawable.ic_recommendations_bath,
            R.string.recommendation_bath,
            R.drawable.ic_video,
            R.string.recommendation_movie
        )

    // Gives a single icon-and-tip pair instead of two, as do aban, bnna, nbna and nnaa.
    hq == ABOVE_NORMAL && bq == BELOW_NORMAL && dq == NORMAL && mq == NORMAL ->
        RecommendationRes(
            R.string.pillow_recommendation_abnn, R.drawable.ic_recommendations_relax, R.string.recommendation_relax
        )

    hq == ABOVE_NORMAL && bq == NORMAL && dq == NORMAL && mq == NORMAL ->
        RecommendationRes(
            R.string.pillow_recommendation_annn,
            R.drawable.ic_recommendations_bath,
            R.string.recommendation_bath,
            R.drawable.ic_recommendations_relax,
            R.string.recommendation_relax
        )

    hq == ABOVE_NORMAL && bq == ABOVE_NORMAL && dq == NORMAL && mq == NORMAL ->
        RecommendationRes(
            R.string.pillow_recommendation_aann,
            R.drawable.ic_recommendations_relax,
            R.string.recommendation_relax,
            R.drawable.ic_recommendations_tv_phone,
            R.string.recommendation_tv_phone
        )

    // Branches come in four blocks of nine, one per dq/mq pair in the order nn, an, na, aa. Inside
    // a block, hq runs below, normal, above, and for each hq, bq runs through all three. This
    // block has dq ABOVE_NORMAL and mq NORMAL.
    hq == BELOW_NORMAL && bq == BELOW_NORMAL && dq == ABOVE_NORMAL && mq == NORMAL ->
        RecommendationRes(
            R.string.pillow_recommendation_bban,
            R.drawable.ic_recommendations_social,
            R.string.recommendation_social,
            R.drawable.ic_recommendations_tea,
            R.string.recommendation_tea_herbal
        )

    hq == BELOW_NORMAL && bq == NORMAL && dq == ABOVE_NORMAL && mq == NORMAL ->
        RecommendationRes(
            R.string.pillow_recommendation_bnan,
            R.drawable.ic_recommendations_light,
            R.string.recommendation_light,
            R.drawable.ic_recommendations_breath,
            R.string.recommendation_breath
        )

    hq == BELOW_NORMAL && bq == ABOVE_NORMAL && dq == ABOVE_NORMAL && mq == NORMAL ->
        RecommendationRes(
            R.string.pillow_recommendation_baan,
            R.drawable.ic_recommendations_bath,
            R.string.recommendation_bath,
            R.drawable.ic_recommendations_tea,
            R.string.recommendation_tea_herbal
        )

    hq == NORMAL && bq == BELOW_NORMAL && dq == ABOVE_NORMAL && mq == NORMAL ->
        RecommendationRes(
            R.string.pillow_recommendation_nban,
            R.drawable.ic_recommendations_bath,
            R.string.recommendation_bath,
            R.drawable.ic_recommendations_breath,
            R.string.recommendation_breath
        )

    hq == NORMAL && bq == NORMAL && dq == ABOVE_NORMAL && mq == NORMAL ->
        RecommendationRes(
            R.string.pillow_recommendation_nnan,
            R.drawable.ic_recommendations_tv_phone,
            R.string.recommendation_tv_phone,
            R.drawable.ic_recommendations_smart_lamp,
            R.string.recommendation_smart_lamp
        )

    hq == NORMAL && bq == ABOVE_NORMAL && dq == ABOVE_NORMAL && mq == NORMAL ->
        RecommendationRes(
            R.string.pillow_recommendation_naan,
            R.drawable.ic_recommendations_relax,
            R.string.recommendation_relax,
            R.drawable.ic_recommendations_smart_lamp,
            R.string.recommendation_smart_lamp
        )

    hq == ABOVE_NORMAL && bq == BELOW_NORMAL && dq == ABOVE_NORMAL && mq == NORMAL ->
        RecommendationRes(
            R.string.pillow_recommendation_aban, R.drawable.ic_recommendations_bath, R.string.recommendation_bath
        )

    hq == ABOVE_NORMAL && bq == NORMAL && dq == ABOVE_NORMAL && mq == NORMAL ->
        RecommendationRes(
            R.string.pillow_recommendation_anan,
            R.drawable.ic_recommendations_relax,
            R.string.recommendation_relax,
            R.drawable.ic_recommendations_massage,
            R.string.recommendation_massage
        )

    hq == ABOVE_NORMAL && bq == ABOVE_NORMAL && dq == ABOVE_NORMAL && mq == NORMAL ->
        RecommendationRes(
            R.string.pillow_recommendation_aaan,
            R.drawable.ic_recommendations_massage,
            R.string.recommendation_massage,
            R.drawable.ic_recommendations_park_walk,
            R.string.recommendation_park_walk
        )

    // Block with dq NORMAL and mq ABOVE_NORMAL.
    hq == BELOW_NORMAL && bq == BELOW_NORMAL && dq == NORMAL && mq == ABOVE_NORMAL ->
        RecommendationRes(
            R.string.pillow_recommendation_bbna,
            R.drawable.ic_recommendations_bath,
            R.string.recommendation_bath,
            R.drawable.ic_recommendations_meditation,
            R.string.recommendation_meditation
        )

    hq == BELOW_NORMAL && bq == NORMAL && dq == NORMAL && mq == ABOVE_NORMAL ->
        RecommendationRes(
            R.string.pillow_recommendation_bnna, R.drawable.ic_recommendations_bath, R.string.recommendation_bath
        )

    hq == BELOW_NORMAL && bq == ABOVE_NORMAL && dq == NORMAL && mq == ABOVE_NORMAL ->
        RecommendationRes(
            R.string.pillow_recommendation_bana,
            R.drawable.ic_recommendations_bath,
            R.string.recommendation_bath,
            R.drawable.ic_recommendations_tea,
            R.string.recommendation_tea_herbal
        )

    hq == NORMAL && bq == BELOW_NORMAL && dq == NORMAL && mq == ABOVE_NORMAL ->
        RecommendationRes(
            R.string.pillow_recommendation_nbna, R.drawable.ic_recommendations_massage, R.string.recommendation_massage
        )

    // nnna, nana, anna, aana and baaa all give the same temperature-control and humidity-control
    // tips, each with its own text.
    hq == NORMAL && bq == NORMAL && dq == NORMAL && mq == ABOVE_NORMAL ->
        RecommendationRes(
            R.string.pillow_recommendation_nnna,
            R.drawable.ic_recommendations_temp_control,
            R.string.recommendation_temp_control,
            R.drawable.ic_recommendations_humidity_control,
            R.string.recommendation_humidity_control
        )

    hq == NORMAL && bq == ABOVE_NORMAL && dq == NORMAL && mq == ABOVE_NORMAL ->
        RecommendationRes(
            R.string.pillow_recommendation_nana,
            R.drawable.ic_recommendations_temp_control,
            R.string.recommendation_temp_control,
            R.drawable.ic_recommendations_humidity_control,
            R.string.recommendation_humidity_control
        )

    hq == ABOVE_NORMAL && bq == BELOW_NORMAL && dq == NORMAL && mq == ABOVE_NORMAL ->
        RecommendationRes(
            R.string.pillow_recommendation_abna,
            R.drawable.ic_recommendations_blanket,
            R.string.recommendation_blanket,
            R.drawable.ic_recommendations_relax,
            R.string.recommendation_relax
        )

    hq == ABOVE_NORMAL && bq == NORMAL && dq == NORMAL && mq == ABOVE_NORMAL ->
        RecommendationRes(
            R.string.pillow_recommendation_anna,
            R.drawable.ic_recommendations_temp_control,
            R.string.recommendation_temp_control,
            R.drawable.ic_recommendations_humidity_control,
            R.string.recommendation_humidity_control
        )

    hq == ABOVE_NORMAL && bq == ABOVE_NORMAL && dq == NORMAL && mq == ABOVE_NORMAL ->
        RecommendationRes(
            R.string.pillow_recommendation_aana,
            R.drawable.ic_recommendations_temp_control,
            R.string.recommendation_temp_control,
            R.drawable.ic_recommendations_humidity_control,
            R.string.recommendation_humidity_control
        )

    // Last block: dq and mq both ABOVE_NORMAL.
    hq == BELOW_NORMAL && bq == BELOW_NORMAL && dq == ABOVE_NORMAL && mq == ABOVE_NORMAL ->
        RecommendationRes(
            R.string.pillow_recommendation_bbaa,
            R.drawable.ic_recommendations_tv_phone,
            R.string.recommendation_tv_phone,
            R.drawable.ic_recommendations_book_magazine,
            R.string.recommendation_book_magazine
        )

    hq == BELOW_NORMAL && bq == NORMAL && dq == ABOVE_NORMAL && mq == ABOVE_NORMAL ->
        RecommendationRes(
            R.string.pillow_recommendation_bnaa,
            R.drawable.ic_recommendations_meditation,
            R.string.recommendation_meditation,
            R.drawable.ic_recommendations_light,
            R.string.recommendation_light
        )

    hq == BELOW_NORMAL && bq == ABOVE_NORMAL && dq == ABOVE_NORMAL && mq == ABOVE_NORMAL ->
        RecommendationRes(
            R.string.pillow_recommendation_baaa,
            R.drawable.ic_recommendations_temp_control,
            R.string.recommendation_temp_control,
            R.drawable.ic_recommendations_humidity_control,
            R.string.recommendation_humidity_control
        )

    hq == NORMAL && bq == BELOW_NORMAL && dq == ABOVE_NORMAL && mq == ABOVE_NORMAL ->
        RecommendationRes(
            R.string.pillow_recommendation_nbaa,
            R.drawable.ic_recommendations_temp_control,
            R.string.recommendation_temp_control,
            R.drawable.ic_recommendations_light,
            R.string.recommendation_light
        )

    hq == NORMAL && bq == NORMAL && dq == ABOVE_NORMAL && mq == ABOVE_NORMAL ->
        RecommendationRes(
            R.string.pillow_recommendation_nnaa,
            R.drawable.ic_recommendations_blanket,
            R.string.recommendation_blanket
        )

    hq == NORMAL && bq == ABOVE_NORMAL && dq == ABOVE_NORMAL && mq == ABOVE_NORMAL ->
        RecommendationRes(
            R.string.pillow_recommendation_naaa,
            R.drawable.ic_recommendations_smart_lamp,
            R.string.recommendation_smart_lamp,
            R.drawable.ic_recommendations_light,
            R.string.recommendation_light
        )

    hq == ABOVE_NORMAL && bq == BELOW_NORMAL && dq == ABOVE_NORMAL && mq == ABOVE_NORMAL ->
        RecommendationRes(
            R.string.pillow_recommendation_abaa,
            R.drawable.ic_recommendations_eat_drink,
            R.string.recommendation_eat_drink,
            R.drawable.ic_recommendations_tea,
            R.string.recommendation_tea_herbal
        )

    hq == ABOVE_NORMAL && bq == NORMAL && dq == ABOVE_NORMAL && mq == ABOVE_NORMAL ->
        RecommendationRes(
            R.string.pillow_recommendation_anaa,
            R.drawable.ic_recommendations_breath,
            R.string.recommendation_breath,
            R.drawable.ic_recommendations_light,
            R.string.recommendation_light
        )

    // Last listed combination. Anything else, for example dq or mq BELOW_NORMAL, goes to the else
    // branch below, which builds RecommendationRes from the nnnn text alone.
    hq == ABOVE_NORMAL && bq == ABOVE_NORMAL && dq == ABOVE_NORMAL && mq == ABOVE_NORMAL ->
        RecommendationRes(
            R.string.pillow_recommendation_aaaa,
            R.drawable.ic_recommendations_eat_drink,
            R.string.recommendation_eat_drink,
            R.drawable.ic_recommendations_blanket,
            R.string.recommendation_blanket
        )

    else -> RecommendationRes(R.string.pillow_recommendation_nnnn)
}

/**
 * Same table form for the sleep dot. fallAsleepDuration takes NORMAL or ABOVE_NORMAL; temperature
 * and humidity take three values each, giving 2 x 3 x 3 = 18 branches. Resource suffixes spell the
 * values in argument order, so nab means duration normal, temperature above, humidity below. A
 * BELOW_NORMAL duration, or any other unlisted value, lands in else and gets the nnn text only.
 */
fun getSleepDotRecommendationRes(
    fallAsleepDuration: HealthQuality, temperature: HealthQuality, humidity: HealthQuality
) = when {
    // Humidity changes slowest. Within each humidity value, temperature runs below, normal, above,
    // and duration runs normal then above for each temperature.
    fallAsleepDuration == NORMAL && temperature == BELOW_NORMAL && humidity == BELOW_NORMAL ->
        RecommendationRes(
            R.string.sleepdot_recommendation_nbb,
            R.drawable.ic_recommendations_temp_control,
            R.string.recommendation_temp_control,
            R.drawable.ic_recommendations_humidity_control,
            R.string.recommendation_humidity_control
        )

    fallAsleepDuration == ABOVE_NORMAL && temperature == BELOW_NORMAL && humidity == BELOW_NORMAL ->
        RecommendationRes(
            R.string.sleepdot_recommendation_abb,
            R.drawable.ic_recommendations_temp_control,
            R.string.recommendation_temp_control,
            R.drawable.ic_recommendations_humidity_control,
            R.string.recommendation_humidity_control
        )

    // The tips follow only which of temperature and humidity is off, whatever the duration:
    // humidity alone gives the humidity tip, temperature alone gives the temperature tip, and both
    // give both.
    fallAsleepDuration == NORMAL && temperature == NORMAL && humidity == BELOW_NORMAL ->
        RecommendationRes(
            R.string.sleepdot_recommendation_nnb,
            R.drawable.ic_recommendations_humidity_control,
            R.string.recommendation_humidity_control
        )

    fallAsleepDuration == ABOVE_NORMAL && temperature == NORMAL && humidity == BELOW_NORMAL ->
        RecommendationRes(
            R.string.sleepdot_recommendation_anb,
            R.drawable.ic_recommendations_humidity_control,
            R.string.recommendation_humidity_control
        )

    fallAsleepDuration == NORMAL && temperature == ABOVE_NORMAL && humidity == BELOW_NORMAL ->
        RecommendationRes(
            R.string.sleepdot_recommendation_nab,
            R.drawable.ic_recommendations_temp_control,
            R.string.recommendation_temp_control,
            R.drawable.ic_recommendations_humidity_control,
            R.string.recommendation_humidity_control
        )

    fallAsleepDuration == ABOVE_NORMAL && temperature == ABOVE_NORMAL && humidity == BELOW_NORMAL ->
        RecommendationRes(
            R.string.sleepdot_recommendation_aab,
            R.drawable.ic_recommendations_temp_control,
            R.string.recommendation_temp_control,
            R.drawable.ic_recommendations_humidity_control,
            R.string.recommendation_humidity_control
        )

    fallAsleepDuration == NORMAL && temperature == BELOW_NORMAL && humidity == NORMAL ->
        RecommendationRes(
            R.string.sleepdot_recommendation_nbn,
            R.drawable.ic_recommendations_temp_control,
            R.string.recommendation_temp_control
        )

    fallAsleepDuration == ABOVE_NORMAL && temperature == BELOW_NORMAL && humidity == NORMAL ->
        RecommendationRes(
            R.string.sleepdot_recommendation_abn,
            R.drawable.ic_recommendations_temp_control,
            R.string.recommendation_temp_control
        )

    // All three NORMAL: the congratulations tip. The else fallback reuses this text without it.
    fallAsleepDuration == NORMAL && temperature == NORMAL && humidity == NORMAL ->
        RecommendationRes(
            R.string.sleepdot_recommendation_nnn,
            R.drawable.ic_recommendations_congratulations,
            R.string.recommendation_congratulations
        )

    // Temperature and humidity are NORMAL but duration is ABOVE_NORMAL. No control tip applies,
    // and this is the one branch that suggests chamomile tea.
    fallAsleepDuration == ABOVE_NORMAL && temperature == NORMAL && humidity == NORMAL ->
        RecommendationRes(
            R.string.sleepdot_recommendation_ann,
            R.drawable.ic_recommendations_tea,
            R.string.recommendation_tea_chamomile
        )

    fallAsleepDuration == NORMAL && temperature == ABOVE_NORMAL && humidity == NORMAL ->
        RecommendationRes(
            R.string.sleepdot_recommendation_nan,
            R.drawable.ic_recommendations_temp_control,
            R.string.recommendation_temp_control
        )

    fallAsleepDuration == ABOVE_NORMAL && temperature == ABOVE_NORMAL && humidity == NORMAL ->
        RecommendationRes(
            R.string.sleepdot_recommendation_aan,
            R.drawable.ic_recommendations_temp_control,
            R.string.recommendation_temp_control
        )

    fallAsleepDuration == NORMAL && temperature == BELOW_NORMAL && humidity == ABOVE_NORMAL ->
        RecommendationRes(
            R.string.sleepdot_recommendation_nba,
            R.drawable.ic_recommendations_temp_control,
            R.string.recommendation_temp_control,
            R.drawable.ic_recommendations_humidity_control,
            R.string.recommendation_humidity_control
        )

    fallAsleepDuration == ABOVE_NORMAL && temperature == BELOW_NORMAL && humidity == ABOVE_NORMAL ->
        RecommendationRes(
            R.string.sleepdot_recommendation_aba,
            R.drawable.ic_recommendations_temp_control,
            R.string.recommendation_temp_control,
            R.drawable.ic_recommendations_humidity_control,
            R.string.recommendation_humidity_control
        )

    fallAsleepDuration == NORMAL && temperature == NORMAL && humidity == ABOVE_NORMAL ->
        RecommendationRes(
            R.string.sleepdot_recommendation_nna,
            R.drawable.ic_recommendations_humidity_control,
            R.string.recommendation_humidity_control
        )

    fallAsleepDuration == ABOVE_NORMAL && temperature == NORMAL && humidity == ABOVE_NORMAL ->
        RecommendationRes(
            R.string.sleepdot_recommendation_ana,
            R.drawable.ic_recommendations_humidity_control,
            R.string.recommendation_humidity_control
        )

    fallAsleepDuration == NORMAL && temperature == ABOVE_NORMAL && humidity == ABOVE_NORMAL ->
        RecommendationRes(
            R.string.sleepdot_recommendation_naa,
            R.drawable.ic_recommendations_temp_control,
            R.string.recommendation_temp_control,
            R.drawable.ic_recommendations_humidity_control,
            R.string.recommendation_humidity_control
        )

    fallAsleepDuration == ABOVE_NORMAL && temperature == ABOVE_NORMAL && humidity == ABOVE_NORMAL ->
        RecommendationRes(
            R.string.sleepdot_recommendation_aaa,
            R.drawable.ic_recommendations_temp_control,
            R.string.recommendation_temp_control,
            R.drawable.ic_recommendations_humidity_control,
            R.string.recommendation_humidity_control
        )

    else -> RecommendationRes(R.string.sleepdot_recommendation_nnn)
}
