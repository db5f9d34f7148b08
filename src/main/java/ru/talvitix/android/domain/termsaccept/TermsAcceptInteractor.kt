/*
 * Declares the suspending calls for reading and submitting a user's terms acceptance flags.
 */
package ru.talvitix.android.domain.termsaccept

import ru.talvitix.android.domain.termsaccept.model.TermsAcceptModel

interface TermsAcceptInteractor {
    suspend fun checkTerms(): TermsAcceptModel

    suspend fun sendAcceptedTerms(termsAcceptModel: TermsAcceptModel)
}
