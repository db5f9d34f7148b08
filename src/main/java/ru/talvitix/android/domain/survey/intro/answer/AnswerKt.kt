/*
 * Maps answers to and from the network DTO. A null selectedOptions in the DTO becomes an empty
 * list, so null and empty look the same after mapping.
 */
@file:JvmName("AnswerKt")

package ru.talvitix.android.domain.survey.intro.answer

import ru.talvitix.android.data.network.surveys.introsurvey.dto.AnswerDto

fun Answer.toDto(): AnswerDto = AnswerDto(
    questionId,
    selectedOptions,
    textAnswer
)

fun AnswerDto.toDomain(): Answer = Answer(
    questionId = questionId,
    selectedOptions = selectedOptions ?: emptyList(),
    textAnswer = textAnswer
)
