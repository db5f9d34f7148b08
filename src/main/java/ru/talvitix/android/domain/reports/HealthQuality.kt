/*
 * The three-way rating that Detail's quality methods give a measured average against its band.
 */
package ru.talvitix.android.domain.reports

enum class HealthQuality {
    BELOW_NORMAL,
    NORMAL,
    ABOVE_NORMAL
}
