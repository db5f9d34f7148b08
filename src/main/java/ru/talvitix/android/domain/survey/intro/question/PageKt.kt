/*
 * Maps pages to and from PageDto. toDto always builds a BackgroundDto, so a null background comes
 * back as an empty filename, not null, after a round trip.
 */
@file:JvmName("PageKt")

package ru.talvitix.android.domain.survey.intro.question

import ru.talvitix.android.data.network.surveys.introsurvey.dto.BackgroundDto
import ru.talvitix.android.data.network.surveys.introsurvey.dto.PageDto

fun Page.toDto(): PageDto = PageDto(
    pageId,
    BackgroundDto(0L, background ?: ""),
    questions.map { it.toDto() }
)

fun PageDto.toDomain(): Page = Page(
    pageId = pageId,
    background = background?.filename,
    questions = questions.map { it.toDomain() }
)
