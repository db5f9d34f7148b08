/*
 * Shows a survey question answered by choosing a birth year from a picker covering the last
 * hundred years. The year strings are built once at construction and given to the picker as
 * displayed values, so the picker's value is an index into that list. setQuestion fills in the
 * title and subtitle and restores the picker from the saved answer. It then reports each pick to
 * the caller as a copy of the answer holding the chosen year string.
 */
package ru.talvitix.android.presentation.introsurvey.main.view.questionyear

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.core.content.res.ResourcesCompat

import java.util.Calendar

import ru.talvitix.android.R
import ru.talvitix.android.databinding.ViewIntroSurveyYearBinding
import ru.talvitix.android.domain.survey.intro.answer.Answer
import ru.talvitix.android.domain.survey.intro.question.Question
import ru.talvitix.android.presentation.introsurvey.main.view.BaseIntroSurveyQuestionView

class IntroSurveyYearView(
    context: Context,
    attributeSet: AttributeSet?,
) : FrameLayout(context, attributeSet), BaseIntroSurveyQuestionView {

    private val binding = ViewIntroSurveyYearBinding.inflate(LayoutInflater.from(context), this)
    /**
     * Index 0 is the current year, so index 25 is the current year minus DEFAULT_YEAR_OFFSET.
     */
    private val yearList = generateYearsArray()

    init {
        val typeface: Typeface? = ResourcesCompat.getFont(context, R.font.golos_text_medium)
        binding.chooseYearPicker.apply {
            setContentTextTypeface(typeface)
            displayedValues = yearList
            // With COUNT_OF_YEARS at 100 the list holds 101 years, so the highest index is 100.
            maxValue = yearList.size - 1
        }
    }

    override fun setQuestion(
        question: Question,
        currentAnswer: Answer,
        onOptionSelected: (Answer) -> Unit,
    ) {
        binding.title.text = question.title
        binding.subtitle.text = question.subtitle.orEmpty()

        // A null, empty or unlisted saved year falls back to index 25, the same year as the
        // default chosen below.
        val lastSelectedIndex = currentAnswer.textAnswer?.let { year ->
            yearList.indexOf(year).takeIf { it != -1 } ?: DEFAULT_YEAR_OFFSET
        } ?: DEFAULT_YEAR_OFFSET

        binding.chooseYearPicker.value = lastSelectedIndex

        // The listener is attached only after the value is restored, so restoring the index does
        // not go through it.
        binding.chooseYearPicker.setOnValueChangedListener { _, _, newValue ->
            onOptionSelected.invoke(currentAnswer.updateAnswer(yearList[newValue]))
        }

        // With no saved answer, preselect the year of a person aged DEFAULT_YEAR_OFFSET
        if (currentAnswer.textAnswer.isNullOrEmpty()) {
            // This is the current year minus 25, the entry at index 25, so the answer reported to
            // the caller matches what the picker shows.
            val defaultYearFor25YO = (Calendar.getInstance().get(Calendar.YEAR) - DEFAULT_YEAR_OFFSET).toString()
            yearList.find { it == defaultYearFor25YO }?.let { defaultYear ->
                onOptionSelected.invoke(currentAnswer.updateAnswer(defaultYear))
            }
        }
    }

    private fun Answer.updateAnswer(year: String) = copy(textAnswer = year)

    private fun generateYearsArray(): Array<String> {
        val currentYear = Calendar.getInstance().get(Calendar.YEAR)

        // downTo includes both ends, which gives COUNT_OF_YEARS + 1 entries, newest first.
        return (currentYear downTo currentYear - COUNT_OF_YEARS).map { it.toString() }.toTypedArray()
    }

    companion object {
        const val COUNT_OF_YEARS = 100
        const val DEFAULT_YEAR_OFFSET = 25
    }
}
