/*
 * Maps network survey-result DTOs to domain models. The survey color string becomes an
 * AnalysisResultColor, and each recommendation becomes a ResultRecommendation whose descriptions
 * are sorted by priority. Each recommendation's level string yields both a numeric level and a
 * color. Unrecognized strings fall back to defaults instead of failing.
 */
@file:JvmName("SurveyResultDtoKt")

package ru.talvitix.android.data.network.surveys.surveywithresult.dto

import ru.talvitix.android.domain.survey.withresult.AnalysisResult
import ru.talvitix.android.domain.survey.withresult.AnalysisResultColor
import ru.talvitix.android.domain.survey.withresult.ResultDescription
import ru.talvitix.android.domain.survey.withresult.ResultRecommendation

private const val GREEN = "GREEN"
private const val RED = "RED"
private const val YELLOW = "YELLOW"

private const val HIGH = "HIGH"
private const val MEDIUM = "MEDIUM"
private const val LOW = "LOW"

/**
 * These are the numeric levels toIntLevel returns for the HIGH, MEDIUM and LOW strings.
 */
private const val HIGH_LEVEL = 85
private const val MEDIUM_LEVEL = 50
private const val LOW_LEVEL = 25

fun SurveyResultDto.toDomain(): AnalysisResult {
    val analysisResultColor = color.toAnalysisResultColor()
    val desc = recommendations.map { it.toDomain() }
    return AnalysisResult(
        color = analysisResultColor,
        quality = quality,
        recommendations = desc
    )
}

fun Recomendation.toDomain(): ResultRecommendation {
    // sortedBy is stable, so descriptions with equal priority keep their server order.
    val desc = description.sortedBy { it.priority }.map { it.toDomain() }
    // The icon is carried into the domain model only as its id in string form.
    val image = icon.id.toString()
    return ResultRecommendation(
        description = desc,
        icon = image,
        level = level.toIntLevel(),
        levelColor = level.toColorLevel(),
        buttonName = buttonName,
        buttonLink = buttonLink,
        title = title
    )
}

fun Description.toDomain(): ResultDescription {
    return ResultDescription(
        priority = priority,
        style = style,
        subtitle = subtitle
    )
}

/**
 * Matching is exact, so "green" or any other unlisted value falls back to Green.
 */
private fun String.toAnalysisResultColor(): AnalysisResultColor {
    return when (this) {
        GREEN -> AnalysisResultColor.Green
        RED -> AnalysisResultColor.Red
        YELLOW -> AnalysisResultColor.Yellow
        else -> AnalysisResultColor.Green
    }
}

/**
 * For example, "MEDIUM" gives 50, and an unlisted string gives 25, the same as LOW.
 */
private fun String.toIntLevel(): Int {
    return when (this) {
        HIGH -> HIGH_LEVEL
        MEDIUM -> MEDIUM_LEVEL
        LOW -> LOW_LEVEL
        else -> LOW_LEVEL
    }
}

/**
 * A higher level maps to a warmer color, and an unlisted string gives Red even though toIntLevel
 * gives it the LOW value.
 */
private fun String.toColorLevel(): AnalysisResultColor {
    return when (this) {
        HIGH -> AnalysisResultColor.Red
        MEDIUM -> AnalysisResultColor.Yellow
        LOW -> AnalysisResultColor.Green
        else -> AnalysisResultColor.Red
    }
}
