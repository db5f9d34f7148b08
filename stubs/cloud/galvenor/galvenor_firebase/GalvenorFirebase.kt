// Stand-in for the Galvenor SDK's Firebase push provider (cloud.galvenor:galvenor-firebase, not served
// here). Written from how the app calls it.
package cloud.galvenor.galvenor_firebase

import cloud.galvenor.mobile_sdk.GalvenorPushService

object GalvenorFirebase : GalvenorPushService {
    override val name = "Firebase"
}
