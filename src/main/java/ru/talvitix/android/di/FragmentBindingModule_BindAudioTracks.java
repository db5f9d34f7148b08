/*
 * Adds the class-keyed entry that lets AudioTracksFragment be injected: looking up the map returns
 * this factory, which builds an AudioTracksFragmentSubcomponent from AudioTracksFragmentModule.
 */
package ru.talvitix.android.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.talvitix.android.di.audioplayer.audiotracks.AudioTracksFragmentModule;
import ru.talvitix.android.presentation.audioplayer.audiotracks.AudioTracksFragment;

@dagger.Module(subcomponents = FragmentBindingModule_BindAudioTracks.AudioTracksFragmentSubcomponent.class)
public abstract class FragmentBindingModule_BindAudioTracks {

    private FragmentBindingModule_BindAudioTracks () {}

    @Binds
    @IntoMap
    @ClassKey(AudioTracksFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AudioTracksFragmentSubcomponent.Factory builder);

    @Subcomponent(modules = AudioTracksFragmentModule.class)
    public interface AudioTracksFragmentSubcomponent extends AndroidInjector<AudioTracksFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<AudioTracksFragment> {}
    }
}
