/*
 * The last network call started, which repeatOperation retries; NONE means nothing to retry.
 */
package ru.talvitix.android.presentation.profile.confirmcode

enum class LatestOperation { NONE, CONFIRM_CODE, REQUEST_CODE }
