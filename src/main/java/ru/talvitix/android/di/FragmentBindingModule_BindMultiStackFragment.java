/*
 * Lets TalvitixMultiStackFragment be injected. Its subcomponent factory is added to the parent's
 * injector-factory map under the fragment's class. Injecting the fragment creates that
 * subcomponent around the instance and fills its fields.
 */
package ru.talvitix.android.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.talvitix.android.presentation.core.navigation.tab.TalvitixMultiStackFragment;

@dagger.Module(subcomponents = FragmentBindingModule_BindMultiStackFragment.TalvitixMultiStackFragmentSubcomponent.class)
public abstract class FragmentBindingModule_BindMultiStackFragment {
    private FragmentBindingModule_BindMultiStackFragment() {}

    /**
     * The return type is the wildcard Factory, so this entry fits the shared map next to the
     * factories for every other fragment type.
     */
    @Binds
    @IntoMap
    @ClassKey(TalvitixMultiStackFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(TalvitixMultiStackFragmentSubcomponent.Factory builder);

    /**
     * No modules: this graph offers only the parent's bindings plus the TalvitixMultiStackFragment
     * instance passed to create.
     */
    @Subcomponent()
    public interface TalvitixMultiStackFragmentSubcomponent
            extends
            AndroidInjector<TalvitixMultiStackFragment> {
        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<TalvitixMultiStackFragment> {
        }
    }
}
