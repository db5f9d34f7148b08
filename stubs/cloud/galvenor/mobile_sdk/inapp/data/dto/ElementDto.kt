// Stand-in for the Galvenor analytics and push SDK (cloud.galvenor:mobile-sdk, not served here): the
// elements of an in-app message as received. Written from the SDK files the project holds.
package cloud.galvenor.mobile_sdk.inapp.data.dto

sealed class ElementDto {
    data class CloseButtonElementDto(val color: String?, val lineWidth: Double?) : ElementDto()
}
