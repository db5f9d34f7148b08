/*
 * Maps AudioPlayerFragment to its own injector factory. When the fragment is injected, that
 * factory creates a subcomponent from AudioPlayerFragmentModule, and the subcomponent's inject
 * call fills the fragment's injected members.
 */
package ru.talvitix.android.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.talvitix.android.di.audioplayer.audioplayer.AudioPlayerFragmentModule;
import ru.talvitix.android.presentation.audioplayer.AudioPlayerFragment;

@dagger.Module(subcomponents = FragmentBindingModule_BindAudioPlayer.AudioPlayerFragmentSubcomponent.class)
public abstract class FragmentBindingModule_BindAudioPlayer {

    private FragmentBindingModule_BindAudioPlayer () {}

    @Binds
    @IntoMap
    @ClassKey(AudioPlayerFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AudioPlayerFragmentSubcomponent.Factory builder);

    @Subcomponent(modules = AudioPlayerFragmentModule.class)
    public interface AudioPlayerFragmentSubcomponent extends AndroidInjector<AudioPlayerFragment> {

        /**
         * create(fragment) binds the fragment instance itself into the new graph, so
         * AudioPlayerFragmentModule can depend on it.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<AudioPlayerFragment> {}
    }
}
