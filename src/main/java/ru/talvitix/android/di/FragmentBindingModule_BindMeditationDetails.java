/*
 * Registers how MeditationTracksFragment gets injected. It declares a subcomponent built from
 * MeditationTracksFragmentModule and puts that subcomponent's factory into the map of injector
 * factories, keyed by the fragment's class. A dispatching injector can then find and run it when
 * the fragment asks to be injected.
 */
package ru.talvitix.android.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.talvitix.android.di.meditations.MeditationTracksFragmentModule;
import ru.talvitix.android.presentation.meditations.details.MeditationTracksFragment;

@dagger.Module(subcomponents = FragmentBindingModule_BindMeditationDetails.MeditationTracksFragmentSubcomponent.class)
public abstract class FragmentBindingModule_BindMeditationDetails {

    /**
     * The class holds only abstract bindings and a nested interface, so no instance is ever
     * needed, and the private constructor blocks one.
     */
    private FragmentBindingModule_BindMeditationDetails() {}

    /**
     * The entry's key is MeditationTracksFragment.class, and a second contribution under that key
     * would make the map binding fail to build.
     */
    @Binds
    @IntoMap
    @ClassKey(MeditationTracksFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MeditationTracksFragmentSubcomponent.Factory builder);

    @Subcomponent(modules = MeditationTracksFragmentModule.class)
    public interface MeditationTracksFragmentSubcomponent extends AndroidInjector<MeditationTracksFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<MeditationTracksFragment> {}
    }
}
