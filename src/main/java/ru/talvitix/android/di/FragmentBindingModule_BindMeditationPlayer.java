/*
 * Makes MeditationPlayerFragment injectable through the map of injector factories keyed by class.
 * A subcomponent using MeditationPlayerFragmentModule is declared here, and its factory is bound
 * into that map. On injection the factory builds a fresh subcomponent, which fills the fragment's
 * fields from that module's bindings.
 */
package ru.talvitix.android.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.talvitix.android.di.meditations.MeditationPlayerFragmentModule;
import ru.talvitix.android.presentation.meditations.player.MeditationPlayerFragment;

@dagger.Module(subcomponents = FragmentBindingModule_BindMeditationPlayer.MeditationPlayerFragmentSubcomponent.class)
public abstract class FragmentBindingModule_BindMeditationPlayer {

    private FragmentBindingModule_BindMeditationPlayer() {}

    /**
     * The factory parameter is bound as the map value, so nothing runs at this point and no
     * instance of this module is needed.
     */
    @Binds
    @IntoMap
    @ClassKey(MeditationPlayerFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MeditationPlayerFragmentSubcomponent.Factory builder);

    @Subcomponent(modules = MeditationPlayerFragmentModule.class)
    public interface MeditationPlayerFragmentSubcomponent extends AndroidInjector<MeditationPlayerFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<MeditationPlayerFragment> {}
    }
}
