package ru.talvitix.android.domain.survey.intro.question

import ru.talvitix.android.data.network.surveys.introsurvey.dto.QuestionDto

data class Question(
        val questionId: Int,
        val priority: Int,
        val title: String,
        val layout: QuestionLayout,
        val type: QuestionType,
        val options: List<Option>?,
        val subtitle: String
)

fun QuestionDto.toDomain() = Question(
        questionId = questionId,
        priority = priority,
        title = title,
        layout = layout.toQuestionLayout(),
        type = type.toQuestionType(),
        options = options?.map { it.toDomain() },
        subtitle = subtitle
)
/**
 * Enums go back as their text, so a null options list stays null.
 */
fun Question.toDto() = QuestionDto(
        questionId = questionId,
        priority = priority,
        title = title,
        layout = layout.text,
        type = type.text,
        options = options?.map { it.toDto() },
        subtitle = subtitle
)

private fun String.toQuestionLayout() = QuestionLayout.entries.find { it.text == this } ?: throw IllegalArgumentException("Unknown layout: $this")
/**
 * Matching is exact and case-sensitive against QuestionType.text.
 */
private fun String.toQuestionType() = QuestionType.entries.find { it.text == this } ?: throw IllegalArgumentException("Unknown type: $this")
