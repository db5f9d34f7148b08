/*
 * Decodes a raw status response into an ErgomotionState. toState first picks a Bed layout, then
 * each helper reads its field at a fixed index or at an offset the Bed supplies; massage levels
 * are kept both raw and mapped through getLevelValue.
 */
package com.lansatec.ergomotionsdk.data.mapper

import com.lansatec.ergomotionsdk.data.Const.ELEMENT_RESPONSE_BYTES_SIZE
import com.lansatec.ergomotionsdk.domain.Bed
import com.lansatec.ergomotionsdk.domain.ErgomotionState
import com.lansatec.ergomotionsdk.domain.ErgomotionType
import com.lansatec.ergomotionsdk.domain.Position
import kotlin.experimental.and

object StateMapper {

    fun toState(bytes: ByteArray, type: ErgomotionType?): ErgomotionState {
        val bed = when (type) {
            ErgomotionType.ERGOMOTION_633 -> Bed.Ergomotion()
            ErgomotionType.ERGOMOTION_180_x_200 -> Bed.Ergomotion180x200()
            ErgomotionType.ERGOMOTION_ELEMENT -> Bed.Element()
            else -> if (bytes.size == ELEMENT_RESPONSE_BYTES_SIZE) {
                Bed.Element()
            } else {
                Bed.Ergomotion()
            }
        }

        return ErgomotionState(
            bed = bed,
            light = lightStatus(bed, bytes),
            headMassage = headMassageStatus(bed, bytes),
            realHeadMassage = realHeadMassageStatus(bytes),
            footMassage = footMassageStatus(bed, bytes),
            realFootMassage = realFootMassageStatus(bytes),
            maxMassage = maxMassage(bed),
            position = positionStatus(bed, bytes),
            timer = timerStatus(bed, bytes),
        )
    }

    /**
     * True when either of the top two bits is set: 0x40 gives 1 and true, 0x3F gives 0 and false.
     */
    private fun lightStatus(bed: Bed, bytes: ByteArray) =
        (bytes[bed.offsetLight] and 0b11111100.toByte()).toInt().and(0xFF).shr(6) > 0

    private fun headMassageStatus(bed: Bed, bytes: ByteArray) =
        bed.getLevelValue(bytes[7].toInt())

    private fun realHeadMassageStatus(bytes: ByteArray) =
        bytes[7].toInt()

    private fun footMassageStatus(bed: Bed, bytes: ByteArray) =
        bed.getLevelValue(bytes[8].toInt())

    private fun realFootMassageStatus(bytes: ByteArray) =
        bytes[8].toInt()

    private fun maxMassage(bed: Bed) =
        bed.maxMassage

    /**
     * Bytes are read signed, so a raw 0x80 or above becomes negative before coercion.
     */
    private fun positionStatus(bed: Bed, bytes: ByteArray) =
        Position(head = bytes[4].toInt(), foot = bytes[6].toInt()).coerceIn(bed.maxPosition)

    // Four little-endian unsigned bytes, in units of 10
    @Suppress("MagicNumber")
    private fun timerStatus(bed: Bed, bytes: ByteArray) =
        (0..3).map {
            // Bytes 2C 01 00 00 give 0x012C = 300, so the result is 3000.
            bytes[bed.offsetTimer + it].toLong().and(0xFF) shl (8 * it)
        }.sum() * 10
}
