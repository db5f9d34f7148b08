/*
 * Lets Dagger's Android injection find an injector for AudioPlayerService: the nested
 * subcomponent's factory is placed in a multibound map under the service's class key.
 */
package ru.talvitix.android.di.audioplayer;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.talvitix.android.data.audioplayer.service.AudioPlayerService;

/**
 * Module which binds the injector factory for {@link AudioPlayerService}
 *
 */
@dagger.Module(subcomponents = AudioPlayerServiceModule_ProvideAudioPlayerService.AudioPlayerServiceSubcomponent.class)
public abstract class AudioPlayerServiceModule_ProvideAudioPlayerService {
    private AudioPlayerServiceModule_ProvideAudioPlayerService() {
    }

    /**
     * Exposes the subcomponent factory as that map entry; Dagger rejects a second binding under
     * the same class key.
     */
    @Binds
    @IntoMap
    @ClassKey(AudioPlayerService.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            AudioPlayerServiceSubcomponent.Factory builder);

    /**
     * Each call to its factory yields a subcomponent that can inject one AudioPlayerService
     * instance, using the parent's bindings.
     */
    @Subcomponent
    public interface AudioPlayerServiceSubcomponent extends AndroidInjector<AudioPlayerService> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<AudioPlayerService> {
        }
    }
}
