package ru.talvitix.android.presentation.survey.view.question

private const val TEXT_ANSWER_SEPARATOR = "."

/**
 * Inclusive range, so both 5 and 250 are accepted.
 */
internal val WEIGHT_RANGE = 5..250

internal val HEIGHT_RANGE = 50..250
