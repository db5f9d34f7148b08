/*
 * Declares two string key constants, each holding its own name.
 */
package ru.talvitix.android.presentation.survey.util

const val SUBTITLE = "SUBTITLE"
const val BLUE_SUBTITLE = "BLUE_SUBTITLE"
