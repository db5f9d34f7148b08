/*
 * Keeps the prefs flag needToReloadMain in step with the observed lifecycle. The flag is cleared
 * when the owner is created and set when it stops, so readers of the flag can tell whether the
 * owner has stopped since creation.
 */
package ru.talvitix.android.util

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import javax.inject.Inject
import ru.talvitix.android.data.preferences.Prefs
import timber.log.Timber

class AppLifecycleObserver @Inject constructor(
    private val prefs: Prefs,
) : DefaultLifecycleObserver {
    override fun onCreate(owner: LifecycleOwner) {
        Timber.d("App открыли")
        prefs.needToReloadMain = false
    }

    override fun onStop(owner: LifecycleOwner) {
        Timber.d("App свернули")
        prefs.needToReloadMain = true
    }

    override fun onStart(owner: LifecycleOwner) {
        // Only logs; returning does not clear the flag set in onStop.
        Timber.d("App вернулся на экран")
    }
}
