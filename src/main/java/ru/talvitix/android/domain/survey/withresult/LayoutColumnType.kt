/*
 * Each layout kind carries a number, 1, 2 and 3 in declared order.
 */
package ru.talvitix.android.domain.survey.withresult

enum class LayoutColumnType(val number: Int) {
    OneColumn(1), TwoColumn(2), IMT(3)
}
