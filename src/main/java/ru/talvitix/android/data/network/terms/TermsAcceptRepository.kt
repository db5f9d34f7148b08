/*
 * Contract for sending the user's terms acceptance and fetching its stored state.
 */
package ru.talvitix.android.data.network.terms

import ru.talvitix.android.data.network.terms.dto.TermsAcceptDto

interface TermsAcceptRepository {

    suspend fun sendTermsAccept(termsAcceptDto: TermsAcceptDto)

    suspend fun checkTermsAccept(): TermsAcceptDto
}
