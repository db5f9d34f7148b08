/*
 * Binds BreathStopInfoFragment to an injector factory whose subcomponent uses
 * BreathStopFragmentModule. Because the module's name differs from the fragment's, it is that
 * module, not one named after the fragment, that supplies the fragment's dependencies.
 */
package ru.talvitix.android.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.talvitix.android.di.stopTips.BreathStopFragmentModule;
import ru.talvitix.android.presentation.reports.tips.BreathStopInfoFragment;

@dagger.Module(subcomponents = FragmentBindingModule_BindBreathStopInfo.BreathStopInfoFragmentSubcomponent.class)
public abstract class FragmentBindingModule_BindBreathStopInfo {

    private FragmentBindingModule_BindBreathStopInfo () {}

    /**
     * The key is BreathStopInfoFragment.class. Injection looks up the runtime class, so only an
     * instance of exactly this type is found.
     */
    @Binds
    @IntoMap
    @ClassKey(BreathStopInfoFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(BreathStopInfoFragmentSubcomponent.Factory builder);

    @Subcomponent(modules = BreathStopFragmentModule.class)
    public interface BreathStopInfoFragmentSubcomponent extends AndroidInjector<BreathStopInfoFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<BreathStopInfoFragment> {}
    }
}
