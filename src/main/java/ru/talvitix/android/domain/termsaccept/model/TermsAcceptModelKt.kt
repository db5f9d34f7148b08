/*
 * Copies both consent flags one field at a time between the domain model and the network DTO, with
 * no defaults or checks in either direction.
 */
@file:JvmName("TermsAcceptModelKt")

package ru.talvitix.android.domain.termsaccept.model

import ru.talvitix.android.data.network.terms.dto.TermsAcceptDto

fun TermsAcceptModel.toDto(): TermsAcceptDto = TermsAcceptDto(
    personalDataFlag = personalDataFlag,
    mailingFlag = mailingFlag
)

fun TermsAcceptDto.toDomain(): TermsAcceptModel = TermsAcceptModel(
    personalDataFlag = personalDataFlag,
    mailingFlag = mailingFlag
)
