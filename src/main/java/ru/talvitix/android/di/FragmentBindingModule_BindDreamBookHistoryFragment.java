/*
 * Supplies dagger-android with an injector for DreamBookHistoryFragment. Its subcomponent, built
 * on DreamBookHistoryFragmentModule, is created per fragment instance through the factory this
 * module places in the class-keyed injector map.
 */
package ru.talvitix.android.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.talvitix.android.di.dreambook.DreamBookHistoryFragmentModule;
import ru.talvitix.android.presentation.dreambook.history.DreamBookHistoryFragment;

@dagger.Module(subcomponents = FragmentBindingModule_BindDreamBookHistoryFragment.DreamBookHistoryFragmentSubcomponent.class)
public abstract class FragmentBindingModule_BindDreamBookHistoryFragment {

    private FragmentBindingModule_BindDreamBookHistoryFragment() {}

    @Binds
    @IntoMap
    @ClassKey(DreamBookHistoryFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(DreamBookHistoryFragmentSubcomponent.Factory builder);

    /**
     * Extending AndroidInjector gives the subcomponent a single inject method that takes the
     * fragment.
     */
    @Subcomponent(modules = DreamBookHistoryFragmentModule.class)
    public interface DreamBookHistoryFragmentSubcomponent extends AndroidInjector<DreamBookHistoryFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<DreamBookHistoryFragment> {}
    }
}
