/*
 * Puts AudioAlbumsFragment's subcomponent factory into the class-keyed injector map, so injecting
 * that fragment builds a child graph from AudioAlbumsFragmentModule on top of the component that
 * installs this module.
 */
package ru.talvitix.android.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.talvitix.android.di.audioplayer.audioalbums.AudioAlbumsFragmentModule;
import ru.talvitix.android.presentation.audioplayer.audioalbums.AudioAlbumsFragment;

/**
 * Listing the subcomponent here lets the installing component resolve its Factory as the parameter
 * of the binding below.
 */
@dagger.Module(subcomponents = FragmentBindingModule_BindAudioAlbums.AudioAlbumsFragmentSubcomponent.class)
public abstract class FragmentBindingModule_BindAudioAlbums {

    private FragmentBindingModule_BindAudioAlbums () {}

    @Binds
    @IntoMap
    @ClassKey(AudioAlbumsFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AudioAlbumsFragmentSubcomponent.Factory builder);

    @Subcomponent(modules = AudioAlbumsFragmentModule.class)
    public interface AudioAlbumsFragmentSubcomponent extends AndroidInjector<AudioAlbumsFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<AudioAlbumsFragment> {}
    }
}
