/*
 * Connects the terms repository to domain code. Each call switches to the IO dispatcher, calls the
 * repository, and converts between TermsAcceptModel and its DTO using the mapping extensions. No
 * state is kept, so the two calls can run in any order.
 */
package ru.talvitix.android.domain.termsaccept

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import ru.talvitix.android.data.network.terms.TermsAcceptRepository
import ru.talvitix.android.domain.termsaccept.model.TermsAcceptModel
import ru.talvitix.android.domain.termsaccept.model.toDomain
import ru.talvitix.android.domain.termsaccept.model.toDto

internal class TermsAcceptInteractorImpl @Inject constructor(
    private val termsAcceptRepository: TermsAcceptRepository
) : TermsAcceptInteractor {

    /**
     * Repository exceptions are rethrown at the caller's suspension point.
     */
    override suspend fun checkTerms(): TermsAcceptModel = withContext(Dispatchers.IO) {
        termsAcceptRepository.checkTermsAccept().toDomain()
    }

    override suspend fun sendAcceptedTerms(termsAcceptModel: TermsAcceptModel) =
        withContext(Dispatchers.IO) {
            termsAcceptRepository.sendTermsAccept(termsAcceptModel.toDto())
        }

}
