/*
 * Declares the forward and backward navigation hooks a survey page implements.
 */
package ru.talvitix.android.presentation.survey.view

interface SleepQuestionPageListener {
    fun onNext()
    fun onPrev()
}
