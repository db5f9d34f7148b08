/*
 * Sends each event to Firebase Analytics, turning the vararg pairs into a Bundle with bundleOf.
 */
package ru.talvitix.android.presentation.core.analytics.firebase

import androidx.core.os.bundleOf
import com.google.firebase.analytics.FirebaseAnalytics

class AnalyticsImpl constructor(
    private val firebaseAnalytics: FirebaseAnalytics,
) : Analytics {

    override fun logEvent(event: String, vararg params: Pair<String, Any>) {
        logEventFirebase(event, *params)
    }

    private fun logEventFirebase(event: String, vararg params: Pair<String, Any>) {
        // No parameters means no bundle at all
        val bundle = params.takeIf { it.isNotEmpty() }?.let { bundleOf(*it) }
        firebaseAnalytics.logEvent(event, bundle)
    }
}
