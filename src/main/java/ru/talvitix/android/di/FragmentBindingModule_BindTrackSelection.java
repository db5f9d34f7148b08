/*
 * Adds TrackSelectionFragment to the injector factory map keyed by class. The nested subcomponent
 * draws its bindings from TrackSelectionFragmentModule, and its factory is the value looked up
 * when a TrackSelectionFragment is injected, so each injection builds a new subcomponent.
 */
package ru.talvitix.android.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.talvitix.android.di.smartclock.TrackSelectionFragmentModule;
import ru.talvitix.android.presentation.smartclock.trackSelection.TrackSelectionFragment;

@dagger.Module(subcomponents = FragmentBindingModule_BindTrackSelection.TrackSelectionFragmentSubcomponent.class)
public abstract class FragmentBindingModule_BindTrackSelection {

    private FragmentBindingModule_BindTrackSelection() {}

    /**
     * A second contribution with this class key anywhere in the graph would make the map binding
     * fail, so the key stays unique.
     */
    @Binds
    @IntoMap
    @ClassKey(TrackSelectionFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(TrackSelectionFragmentSubcomponent.Factory builder);

    @Subcomponent(modules = TrackSelectionFragmentModule.class)
    public interface TrackSelectionFragmentSubcomponent extends AndroidInjector<TrackSelectionFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<TrackSelectionFragment> {}
    }
}
