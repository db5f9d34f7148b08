/*
 * Collects the protocol constants shared by the mappers and the connection code: three-byte packet
 * prefixes, the checksum XOR operand, expected response lengths, and service and characteristic
 * UUIDs expanded from 16-bit ids.
 */
package com.lansatec.ergomotionsdk.data

import java.util.UUID

internal object Const {

    const val CHECKSUM_XOR_OPERAND = 0xFF

    const val RESPONSE_BYTES_SIZE = 16

    const val ELEMENT_RESPONSE_BYTES_SIZE = 19

    val ADDRESS_COMMAND = listOf(
        0xe5.toByte(),
        0xfe.toByte(),
        0x16.toByte()
    )

    /**
     * Differs from ADDRESS_COMMAND only in its last byte; CommandMapper picks it for CustomPreset.
     */
    val ADDRESS_COMMAND_CUSTOM = listOf(
        0xe5.toByte(),
        0xfe.toByte(),
        0x17.toByte()
    )

    val WRITE_SERVICE_UUID = toUUID(0xffe5)

    val READ_SERVICE_UUID = toUUID(0xffe0)

    val VERSION_SERVICE_UUID = toUUID(0x180a)

    val READ_CHARACTERISTIC_UUID = toUUID(0xffe4)

    val WRITE_CHARACTERISTIC_UUID = toUUID(0xffe9)

    val VERSION_CHARACTERISTIC_UUID = toUUID(0x2a28)

    // Expands a 16-bit Bluetooth id into a full UUID based on the Bluetooth base UUID
    private fun toUUID(shortId: Int) = UUID(
        0x0000000000001000L or (shortId.toLong() shl 32),
        -0x7fffff7fa064cb05L
    )
}
