/*
 * Pairs a survey id with whether that survey is public.
 */
package ru.talvitix.android.domain.sleepAnalysis

data class SurveyAccessInfo(
    val id: Int,
    val isPublic: Boolean
)
