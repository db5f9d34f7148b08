package ru.talvitix.android.data.ergomotion

/**
 * Holds the device id and software version that map to and from ErgomotionConfig.
 */
data class ErgomotionConfigEntity(
    val deviceId: String,
    val softwareVersion: String
)
