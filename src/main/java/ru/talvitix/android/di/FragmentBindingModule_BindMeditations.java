/*
 * Lets MeditationAlbumsFragment be injected by declaring a subcomponent over
 * MeditationFragmentModule and adding that subcomponent's factory to the class-keyed injector
 * factory map. A lookup of the fragment's class in that map yields this factory, which builds the
 * subcomponent and injects the fragment.
 */
package ru.talvitix.android.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.talvitix.android.di.meditations.MeditationFragmentModule;
import ru.talvitix.android.presentation.meditations.albums.MeditationAlbumsFragment;

@dagger.Module(subcomponents = FragmentBindingModule_BindMeditations.MeditationAlbumsFragmentSubcomponent.class)
public abstract class FragmentBindingModule_BindMeditations {

    private FragmentBindingModule_BindMeditations() {}

    /**
     * Dagger implements this abstract method as the map entry, so the class needs no instance, and
     * the private constructor above prevents one.
     */
    @Binds
    @IntoMap
    @ClassKey(MeditationAlbumsFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MeditationAlbumsFragmentSubcomponent.Factory builder);

    @Subcomponent(modules = MeditationFragmentModule.class)
    public interface MeditationAlbumsFragmentSubcomponent extends AndroidInjector<MeditationAlbumsFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<MeditationAlbumsFragment> {}
    }
}
