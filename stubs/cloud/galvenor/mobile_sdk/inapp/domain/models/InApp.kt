// Stand-in for the Galvenor analytics and push SDK (cloud.galvenor:mobile-sdk, not served here): an
// in-app message and its kind. Written from the SDK files the project holds.
package cloud.galvenor.mobile_sdk.inapp.domain.models

data class InApp(val id: String, val type: InAppType)

sealed class InAppType {
    object Snackbar : InAppType()
}
