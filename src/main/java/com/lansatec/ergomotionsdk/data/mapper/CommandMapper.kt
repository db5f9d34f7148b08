/*
 * Turns a Command into the packet written to the bed: a three-byte address prefix, a four-byte
 * payload chosen per command, and a one-byte checksum over both. toBytePacket is the only entry
 * point; address picks the prefix and toByteList the payload, so every packet is eight bytes long.
 */
package com.lansatec.ergomotionsdk.data.mapper

import com.lansatec.ergomotionsdk.data.Const
import com.lansatec.ergomotionsdk.domain.Command

object CommandMapper {

    fun toBytePacket(command: Command): ByteArray {
        val bytesPacket = address(command) + toByteList(command)
        // The sum runs over signed bytes, but only its low 8 bits survive toByte, so the checksum
        // is the inverted low byte of the sum. For FlatPreset, -27 - 2 + 22 + 8 = 1, and 1 xor
        // 0xFF = 0xFE, giving E5 FE 16 00 00 00 08 FE.
        val checkSum = (bytesPacket.sum() xor Const.CHECKSUM_XOR_OPERAND).toByte()
        return (bytesPacket + checkSum).toByteArray()
    }

    /**
     * Only CustomPreset gets the custom prefix; CustomPresetWithCount builds the same payload but
     * is sent with the standard one.
     */
    private fun address(command: Command) = if (command is Command.CustomPreset) {
        Const.ADDRESS_COMMAND_CUSTOM
    } else {
        Const.ADDRESS_COMMAND
    }

    @Suppress("ComplexMethod")
    private fun toByteList(command: Command): List<Byte> {
        // The when has no else branch, so a new Command subtype will not compile until it gets a
        // payload here. In the custom presets, head and foot pass through toByte, so values above
        // 127 become negative bytes and only their low 8 bits are kept.
        return when (command) {
            Command.FlatPreset -> listOf(
                0x00.toByte(),
                0x00.toByte(),
                0x00.toByte(),
                0x08.toByte()
            )

            // These share payloads with HeadUp, HeadDown, FootUp and FootDown; motor moves use
            // bits 0x01, 0x02, 0x04 and 0x08 of byte 0.
            Command.LiftHead -> listOf(0x01.toByte(), 0x00.toByte(), 0x00.toByte(), 0x00.toByte())
            Command.LowerHead -> listOf(0x02.toByte(), 0x00.toByte(), 0x00.toByte(), 0x00.toByte())
            // Presets set one bit in byte 1 (0x80, 0x20, 0x40, 0x10), except FlatPreset, which
            // uses 0x08 in byte 3.
            Command.HeadUpPreset -> listOf(
                0x00.toByte(),
                0x80.toByte(),
                0x00.toByte(),
                0x00.toByte()
            )

            Command.LoungePreset -> listOf(
                0x00.toByte(),
                0x20.toByte(),
                0x00.toByte(),
                0x00.toByte()
            )

            Command.TVPCPreset -> listOf(
                0x00.toByte(),
                0x40.toByte(),
                0x00.toByte(),
                0x00.toByte()
            )

            Command.ZeroGPreset -> listOf(
                0x00.toByte(),
                0x10.toByte(),
                0x00.toByte(),
                0x00.toByte()
            )

            Command.LiftFoot -> listOf(0x04.toByte(), 0x00.toByte(), 0x00.toByte(), 0x00.toByte())
            Command.LowerFoot -> listOf(0x08.toByte(), 0x00.toByte(), 0x00.toByte(), 0x00.toByte())
            // Massage and light controls also use single bits: byte 1 for head or foot increase,
            // both-on and timer, byte 2 for head decrease and light, byte 3 for foot decrease.
            Command.MassageHeadAdd -> listOf(
                0x00.toByte(),
                0x08.toByte(),
                0x00.toByte(),
                0x00.toByte()
            )

            Command.MassageHeadMin -> listOf(
                0x00.toByte(),
                0x00.toByte(),
                0x80.toByte(),
                0x00.toByte()
            )

            Command.MassageFootAdd -> listOf(
                0x00.toByte(),
                0x04.toByte(),
                0x00.toByte(),
                0x00.toByte()
            )

            Command.MassageFootMin -> listOf(
                0x00.toByte(),
                0x00.toByte(),
                0x00.toByte(),
                0x01.toByte()
            )

            Command.MassageHeadAndFootOn -> listOf(
                0x00.toByte(),
                0x01.toByte(),
                0x00.toByte(),
                0x00.toByte()
            )

            Command.MassageTimer -> listOf(
                0x00.toByte(),
                0x02.toByte(),
                0x00.toByte(),
                0x00.toByte()
            )

            Command.LightToggle -> listOf(
                0x00.toByte(),
                0x00.toByte(),
                0x02.toByte(),
                0x00.toByte()
            )

            is Command.FootDown -> listOf(
                0x08.toByte(),
                0x00.toByte(),
                0x00.toByte(),
                0x00.toByte()
            )

            is Command.FootUp -> listOf(
                0x04.toByte(),
                0x00.toByte(),
                0x00.toByte(),
                0x00.toByte()
            )

            is Command.HeadDown -> listOf(
                0x02.toByte(),
                0x00.toByte(),
                0x00.toByte(),
                0x00.toByte()
            )

            is Command.HeadUp -> listOf(
                0x01.toByte(),
                0x00.toByte(),
                0x00.toByte(),
                0x00.toByte()
            )

            is Command.CustomPreset -> listOf(
                0x00.toByte(),
                command.position.head.toByte(),
                0x00.toByte(),
                command.position.foot.toByte()
            )

            is Command.CustomPresetWithCount -> listOf(
                0x00.toByte(),
                command.position.head.toByte(),
                0x00.toByte(),
                command.position.foot.toByte()
            )
        }
    }
}
