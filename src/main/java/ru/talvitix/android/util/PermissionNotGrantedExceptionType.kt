/*
 * Maps each permission kind to its Android manifest permission string, which
 * PermissionNotGrantedException uses as its message.
 */
package ru.talvitix.android.util

enum class PermissionNotGrantedExceptionType(val value: String) {
    ACCESS_FINE_LOCATION("android.permission.ACCESS_FINE_LOCATION"),
    BLUETOOTH_SCAN("android.permission.BLUETOOTH_SCAN"),
    BLUETOOTH_CONNECT("android.permission.BLUETOOTH_CONNECT"),
    NOTIFICATION("android.permission.POST_NOTIFICATIONS")
}
