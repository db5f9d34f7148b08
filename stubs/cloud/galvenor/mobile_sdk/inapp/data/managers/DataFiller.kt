// Stand-in for the Galvenor analytics and push SDK (cloud.galvenor:mobile-sdk, not served here): fills
// what a received in-app element leaves out. Written from the SDK files the project holds.
package cloud.galvenor.mobile_sdk.inapp.data.managers

import cloud.galvenor.mobile_sdk.inapp.data.dto.ElementDto

internal interface DataFiller<T> {
    fun fillData(item: T?): T?
}

internal class CloseButtonSnackbarElementDtoDataFiller : DataFiller<ElementDto.CloseButtonElementDto> {
    override fun fillData(item: ElementDto.CloseButtonElementDto?): ElementDto.CloseButtonElementDto? =
        item?.copy(color = item.color ?: "#000000", lineWidth = item.lineWidth ?: 2.0)
}
