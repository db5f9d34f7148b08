/*
 * Declares the suspending contract for choosing which in-app to show from a list of candidates
 * when a trigger event fires.
 */
package cloud.galvenor.mobile_sdk.inapp.domain.interfaces.managers

import cloud.galvenor.mobile_sdk.inapp.domain.models.InApp
import cloud.galvenor.mobile_sdk.inapp.domain.models.InAppType
import cloud.galvenor.mobile_sdk.models.InAppEventType

internal interface InAppChoosingManager {

    suspend fun chooseInAppToShow(
        inApps: List<InApp>,
        triggerEvent: InAppEventType
    ): InAppType
}
