/*
 * Adds a String check for UUID syntax based on java.util.UUID parsing.
 */
package cloud.galvenor.mobile_sdk.models

import java.util.UUID

public fun String.isUuid(): Boolean =
    if (this.isNotBlank()) {
        try {
            UUID.fromString(this)
            true
        } catch (e: Exception) {
            false
        }
    } else {
        false
    }
