/*
 * Hooks IntroSurveyFragment into dagger-android. Injecting the fragment looks up its class in the
 * injector map, finds the factory bound here, and creates a subcomponent with
 * IntroSurveyFragmentModule that supplies the fragment's dependencies.
 */
package ru.talvitix.android.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.talvitix.android.di.introsurvey.main.IntroSurveyFragmentModule;
import ru.talvitix.android.presentation.introsurvey.main.IntroSurveyFragment;

@dagger.Module(subcomponents = FragmentBindingModule_BindIntroSurveyFragment.IntroSurveyFragmentSubcomponent.class)
public abstract class FragmentBindingModule_BindIntroSurveyFragment {

    /**
     * Not meant to be instantiated; Dagger only processes the annotations.
     */
    private FragmentBindingModule_BindIntroSurveyFragment() {}

    @Binds
    @IntoMap
    @ClassKey(IntroSurveyFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(IntroSurveyFragmentSubcomponent.Factory builder);

    @Subcomponent(modules = IntroSurveyFragmentModule.class)
    public interface IntroSurveyFragmentSubcomponent extends AndroidInjector<IntroSurveyFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<IntroSurveyFragment> {}
    }
}
