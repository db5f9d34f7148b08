// Stand-in for the Galvenor analytics and push SDK (cloud.galvenor:mobile-sdk, not served here): the
// levels of its log. Written from how the app calls it.
package cloud.galvenor.mobile_sdk.logger

import android.util.Log

enum class Level(val priority: Int) {
    DEBUG(Log.DEBUG),
    ERROR(Log.ERROR),
}
