/*
 * The two kinds of analyze service, held in AnalyzeService.type and parceled by name.
 */
package ru.talvitix.android.domain.analyze

enum class AnalyzeServiceType {
  SLEEP,
  ALARM
}
