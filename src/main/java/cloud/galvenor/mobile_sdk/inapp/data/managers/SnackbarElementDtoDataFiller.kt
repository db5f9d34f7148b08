/*
 * Fills snackbar element DTO lists by passing each close-button element to its own filler, keeping
 * list order and null entries as they are.
 */
package cloud.galvenor.mobile_sdk.inapp.data.managers

import cloud.galvenor.mobile_sdk.inapp.data.dto.ElementDto

internal class SnackbarElementDtoDataFiller(
    private val closeButtonSnackbarElementDtoDataFiller: CloseButtonSnackbarElementDtoDataFiller,
) : DataFiller<List<ElementDto?>> {

    override fun fillData(item: List<ElementDto?>?): List<ElementDto?>? {
        // A null list returns null, and an empty list returns an empty list.
        return item?.map { elementDto ->
            when (elementDto) {
                is ElementDto.CloseButtonElementDto -> {
                    closeButtonSnackbarElementDtoDataFiller.fillData(elementDto)
                }
                null -> null
            }
        }
    }
}
