// Stand-in for the Galvenor analytics and push SDK (cloud.galvenor:mobile-sdk, not served here): the
// event that may trigger an in-app message. Written from the SDK files the project holds.
package cloud.galvenor.mobile_sdk.models

sealed class InAppEventType {
    object AppStartup : InAppEventType()
    data class OrdinalEvent(val name: String) : InAppEventType()
}
