/*
 * Connects SleepAnalysisFragment to injection through a subcomponent that installs
 * SleepAnalysisFragmentModule. The subcomponent's factory is contributed to the injector factory
 * map under SleepAnalysisFragment.class, so a lookup by that class builds the subcomponent and
 * injects the fragment with its bindings.
 */
package ru.talvitix.android.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.talvitix.android.di.sleepAnalysis.SleepAnalysisFragmentModule;
import ru.talvitix.android.presentation.sleepAnalysis.SleepAnalysisFragment;

@dagger.Module(subcomponents = FragmentBindingModule_BindSleepAnalysisFragment.SleepAnalysisFragmentSubcomponent.class)
public abstract class FragmentBindingModule_BindSleepAnalysisFragment {

    /**
     * Only abstract bindings and a nested interface live here, so no instance is needed, and the
     * private constructor keeps it that way.
     */
    private FragmentBindingModule_BindSleepAnalysisFragment() {}

    @Binds
    @IntoMap
    @ClassKey(SleepAnalysisFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SleepAnalysisFragmentSubcomponent.Factory builder);

    @Subcomponent(modules = SleepAnalysisFragmentModule.class)
    public interface SleepAnalysisFragmentSubcomponent extends AndroidInjector<SleepAnalysisFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SleepAnalysisFragment> {}
    }
}
