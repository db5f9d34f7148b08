/*
 * Shows one question's options as grid buttons and turns taps into a new Answer. Each holder marks
 * its option as checked when its id is in currentAnswer.selectedOptions. It sizes the button by
 * question layout and, on click, builds a new selection from currentAnswer. currentAnswer is fixed
 * for the adapter's life. The new answer reaches the caller only through onOptionSelected, and a
 * later setQuestion with that answer builds the adapter that shows it.
 */
package ru.talvitix.android.presentation.introsurvey.main.view.questionbutton.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import ru.talvitix.android.R
import ru.talvitix.android.databinding.ItemIntroSurveyButtonBinding
import ru.talvitix.android.domain.survey.intro.answer.Answer
import ru.talvitix.android.domain.survey.intro.question.Option
import ru.talvitix.android.domain.survey.intro.question.Question
import ru.talvitix.android.domain.survey.intro.question.QuestionLayout
import ru.talvitix.android.domain.survey.intro.question.QuestionType

class ButtonOptionsAdapter(
    private val questionType: QuestionType,
    private var question: Question,
    private val currentAnswer: Answer,
    private val onOptionSelected: (Answer) -> Unit
) : RecyclerView.Adapter<ButtonOptionsAdapter.OptionViewHolder>() {

    inner class OptionViewHolder(private val binding: ItemIntroSurveyButtonBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(option: Option) {
            val isOptionSelected = currentAnswer.selectedOptions.contains(option.optionId)

            binding.buttonOption.text = option.text
            setupButtonColor(isOptionSelected)
            setupButtonSizeAndMargins()
            setupButtonClickHandler(option, isOptionSelected)
        }

        private fun setupButtonColor(isOptionSelected: Boolean) {
            // Clearing the tint lets the checked or unchecked drawable show its own colours.
            binding.buttonOption.backgroundTintList = null
            binding.buttonOption.background = if (isOptionSelected) {
                ContextCompat.getDrawable(itemView.context, R.drawable.bg_checked_answer)
            } else {
                ContextCompat.getDrawable(itemView.context, R.drawable.bg_unchecked_answer)
            }
        }

        private fun setupButtonSizeAndMargins() {
            // This cast holds only while container is the item view that GridLayoutManager lays
            // out.
            val layoutParams = binding.container.layoutParams as GridLayoutManager.LayoutParams
            when (question.layout) {
                QuestionLayout.OneColumn -> {
                    layoutParams.height = itemView.context.resources.getDimensionPixelSize(R.dimen.intro_survey_button_height_one)
                }

                QuestionLayout.TwoColumn -> {
                    val marginHorizontal = itemView.context.resources.getDimensionPixelSize(R.dimen.margin_4)
                    val buttonHeight = itemView.context.resources.getDimensionPixelSize(R.dimen.intro_survey_button_height_multiple)
                    // Only the horizontal margins change; top and bottom keep their inflated
                    // values.
                    layoutParams.setMargins(marginHorizontal, layoutParams.topMargin, marginHorizontal, layoutParams.bottomMargin)
                    layoutParams.height = buttonHeight
                }

                else -> Unit
            }
            // Reassigning the params makes the view request layout with the new size.
            binding.container.layoutParams = layoutParams
        }

        private fun setupButtonClickHandler(option: Option, isOptionSelected: Boolean) {
            binding.buttonOption.setOnClickListener {
                // The list is seeded from the stored answer, not from earlier taps in this
                // adapter.
                val newSelectedOptions = mutableListOf<Int>().apply {
                    addAll(currentAnswer.selectedOptions)
                    when (questionType) {
                        QuestionType.One -> {
                            // Single choice: with [3] selected, tapping 5 gives [5], and tapping 3
                            // again gives [], which deselects it.
                            clear()
                            if (!isOptionSelected) add(option.optionId)
                        }
                        QuestionType.Multiple -> {
                            // Multiple choice toggles: with [3] selected, tapping 5 gives [3, 5],
                            // and tapping 3 gives []; remove takes the value, not an index.
                            if (isOptionSelected) remove(option.optionId) else add(option.optionId)
                        }
                        else -> return@setOnClickListener
                    }
                }

                val newAnswer = currentAnswer.copy(selectedOptions = newSelectedOptions)
                // The rebind still reads the unchanged currentAnswer before the callback reports
                // newAnswer.
                notifyDataSetChanged()
                onOptionSelected(newAnswer)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OptionViewHolder {
        val binding = ItemIntroSurveyButtonBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return OptionViewHolder(binding)
    }

    override fun onBindViewHolder(holder: OptionViewHolder, position: Int) {
        // A position past the options list, or a null list, leaves the holder unbound.
        holder.bind(question.options?.getOrNull(position) ?: return)
    }

    /**
     * A null options list yields no buttons.
     */
    override fun getItemCount(): Int = question.options?.size ?: 0
}
