/*
 * Lets PresetSaveFragment be injected. A subcomponent factory is added to the parent's
 * injector-factory map under PresetSaveFragment.class, and the subcomponent uses
 * PresetSaveFragmentModule.
 */
package ru.talvitix.android.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.talvitix.android.di.presetsave.PresetSaveFragmentModule;
import ru.talvitix.android.presentation.presetsave.PresetSaveFragment;

@dagger.Module(subcomponents = FragmentBindingModule_BindPresetSaveFragment.PresetSaveFragmentSubcomponent.class)
public abstract class FragmentBindingModule_BindPresetSaveFragment {
    /**
     * Dagger only reads this class's abstract binding, so it is never instantiated.
     */
    private FragmentBindingModule_BindPresetSaveFragment() {}

    @Binds
    @IntoMap
    @ClassKey(PresetSaveFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PresetSaveFragmentSubcomponent.Factory builder);

    @Subcomponent(modules = PresetSaveFragmentModule.class)
    public interface PresetSaveFragmentSubcomponent
            extends
            AndroidInjector<PresetSaveFragment> {
        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<PresetSaveFragment> {
        }
    }
}
