/*
 * Marks a back press on a survey; it is a singleton event with no data.
 */
package ru.talvitix.android.presentation.core

object SurveyBackClicked : Event
