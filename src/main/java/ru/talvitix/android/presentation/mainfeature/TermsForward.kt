package ru.talvitix.android.presentation.mainfeature

import com.github.terrakok.modo.externalForward
import ru.talvitix.android.domain.termsaccept.model.TermsAcceptModel
import ru.talvitix.android.presentation.core.navigation.Screens

/**
 * Forwards to Terms Accept Screen if [terms] does not have personal consent.
 *
 * Uses the ViewModel's `modo` navigator and `externalForward`.
 */
fun MainFeatureViewModel.forwardToTermsIfNotAccepted(terms: TermsAcceptModel) {
    // Only a missing personal-data consent triggers navigation; other fields of terms are not
    // checked here.
    if (!terms.personalDataFlag) {
        modo.externalForward(Screens.TermsAcceptScreen)
    }
}
