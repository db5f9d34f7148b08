/*
 * A singleton exception with no message, shared by every throw.
 */
package ru.talvitix.android.util

object IntroSurveyException : IllegalStateException()
