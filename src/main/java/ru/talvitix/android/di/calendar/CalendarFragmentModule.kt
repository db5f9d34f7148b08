/*
 * Wires the calendar bottom sheet into Dagger. BottomSheetFragmentModule supplies the sheet's
 * nullable restored CalendarState. The nested module adds CalendarViewModel to the ViewModel map.
 */
package ru.talvitix.android.di.calendar

import androidx.lifecycle.ViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

import ru.talvitix.android.di.core.BottomSheetFragmentModule
import ru.talvitix.android.di.core.keys.ViewModelKey
import ru.talvitix.android.presentation.calendar.CalendarFragment
import ru.talvitix.android.presentation.calendar.CalendarState
import ru.talvitix.android.presentation.calendar.CalendarViewModel

@Module(
    includes = [
        CalendarFragmentModule.ViewModelModule::class
    ]
)
class CalendarFragmentModule :
    BottomSheetFragmentModule<CalendarFragment, CalendarState>() {

    @Module
    interface ViewModelModule {

        /**
         * Adds the entry keyed by CalendarViewModel::class. The key must be unique within the
         * component.
         */
        @Binds
        @IntoMap
        @ViewModelKey(CalendarViewModel::class)
        fun bindViewModel(viewModel: CalendarViewModel): ViewModel
    }
}
