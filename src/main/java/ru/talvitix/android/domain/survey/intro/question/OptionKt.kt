/*
 * Copies the option id and text one to one between the domain Option and OptionDto.
 */
@file:JvmName("OptionKt")

package ru.talvitix.android.domain.survey.intro.question

import ru.talvitix.android.data.network.surveys.introsurvey.dto.OptionDto

fun Option.toDto(): OptionDto = OptionDto(
    optionId,
    text
)

fun OptionDto.toDomain(): Option = Option(
    optionId = optionId,
    text = text
)
