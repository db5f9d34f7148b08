/*
 * Abstract view model base that fixes the BaseViewModel state type to ReportsState; subclasses
 * pass in the initial ReportsState.
 */
package ru.talvitix.android.presentation.reports.summaryperiod.fragments

import ru.talvitix.android.presentation.core.BaseViewModel
import ru.talvitix.android.presentation.reports.ReportsState

abstract class UnionRepostsAbsViewModel(initialState: ReportsState) :
    BaseViewModel<ReportsState>(initialState)
