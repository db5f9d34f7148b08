/*
 * Registers CalendarFragment so that class-keyed injection can find its factory, which builds a
 * subcomponent over CalendarFragmentModule.
 */
package ru.talvitix.android.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.talvitix.android.di.calendar.CalendarFragmentModule;
import ru.talvitix.android.presentation.calendar.CalendarFragment;

/**
 * Naming the subcomponent in the module annotation attaches it as a child of the component that
 * installs this module.
 */
@dagger.Module(subcomponents = FragmentBindingModule_BindCalendar.CalendarFragmentSubcomponent.class)
public abstract class FragmentBindingModule_BindCalendar {

    private FragmentBindingModule_BindCalendar () {}

    @Binds
    @IntoMap
    @ClassKey(CalendarFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CalendarFragmentSubcomponent.Factory builder);

    /**
     * The subcomponent sees the bindings of its own module plus those of its parent.
     */
    @Subcomponent(modules = CalendarFragmentModule.class)
    public interface CalendarFragmentSubcomponent extends AndroidInjector<CalendarFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<CalendarFragment> {}
    }
}
