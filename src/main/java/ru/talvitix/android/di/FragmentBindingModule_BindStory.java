/*
 * Wires StoryFragment into injection by declaring a subcomponent over StoryFragmentModule and
 * contributing that subcomponent's factory to the injector factory map, keyed by
 * StoryFragment.class.
 */
package ru.talvitix.android.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.talvitix.android.di.story.StoryFragmentModule;
import ru.talvitix.android.presentation.story.StoryFragment;

@dagger.Module(subcomponents = FragmentBindingModule_BindStory.StoryFragmentSubcomponent.class)
public abstract class FragmentBindingModule_BindStory {

    private FragmentBindingModule_BindStory() {}

    /**
     * Only one contribution may use this class key; a duplicate key breaks the map at build time,
     * and the private constructor above prevents instances.
     */
    @Binds
    @IntoMap
    @ClassKey(StoryFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(StoryFragmentSubcomponent.Factory builder);

    @Subcomponent(modules = StoryFragmentModule.class)
    public interface StoryFragmentSubcomponent extends AndroidInjector<StoryFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<StoryFragment> {}
    }
}
