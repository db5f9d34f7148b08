/*
 * Lets OnboardingFragment be injected. An injector factory for a subcomponent using
 * OnboardingFragmentModule is added to the parent's class-keyed map.
 */
package ru.talvitix.android.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.talvitix.android.di.onboarding.OnboardingFragmentModule;
import ru.talvitix.android.presentation.onboarding.OnboardingFragment;

@dagger.Module(subcomponents = FragmentBindingModule_BindOnboarding.OnboardingFragmentSubcomponent.class)
public abstract class FragmentBindingModule_BindOnboarding {
    private FragmentBindingModule_BindOnboarding() {}

    @Binds
    @IntoMap
    @ClassKey(OnboardingFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(OnboardingFragmentSubcomponent.Factory builder);

    @Subcomponent(modules = OnboardingFragmentModule.class)
    public interface OnboardingFragmentSubcomponent
            extends
            AndroidInjector<OnboardingFragment> {
        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<OnboardingFragment> {
        }
    }
}
