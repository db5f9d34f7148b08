/*
 * Event wrapping a PermissionNotGrantedExceptionType, compared by value as a data class.
 */
package ru.talvitix.android.presentation.core

import ru.talvitix.android.util.PermissionNotGrantedExceptionType

data class PermissionNotGrantedEvent(
    val permissionNotGrantedExceptionType: PermissionNotGrantedExceptionType
) : Event
