/*
 * One shared ConnectFailed instance, a subtype of ResultFailed.
 */
package ru.talvitix.android.util

object ConnectFailed : ResultFailed()
