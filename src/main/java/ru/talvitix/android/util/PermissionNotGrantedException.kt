/*
 * Exception whose message is the permission string of its type.
 */
package ru.talvitix.android.util

data class PermissionNotGrantedException(
    val permissionType: PermissionNotGrantedExceptionType
) : IllegalStateException(permissionType.value)
