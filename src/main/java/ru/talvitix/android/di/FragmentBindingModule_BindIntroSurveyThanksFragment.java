/*
 * Registers injection for IntroSurveyThanksFragment through dagger-android, with a subcomponent
 * that installs IntroSurveyThanksModule and a factory entry keyed by the fragment class.
 */
package ru.talvitix.android.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.talvitix.android.di.introsurvey.thanks.IntroSurveyThanksModule;
import ru.talvitix.android.presentation.introsurvey.thanks.IntroSurveyThanksFragment;

@dagger.Module(subcomponents = FragmentBindingModule_BindIntroSurveyThanksFragment.IntroSurveyThanksFragmentSubcomponent.class)
public abstract class FragmentBindingModule_BindIntroSurveyThanksFragment {

    private FragmentBindingModule_BindIntroSurveyThanksFragment() {}

    @Binds
    @IntoMap
    @ClassKey(IntroSurveyThanksFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(IntroSurveyThanksFragmentSubcomponent.Factory builder);

    /**
     * A subcomponent can use its parent component's bindings in addition to those from
     * IntroSurveyThanksModule.
     */
    @Subcomponent(modules = IntroSurveyThanksModule.class)
    public interface IntroSurveyThanksFragmentSubcomponent extends AndroidInjector<IntroSurveyThanksFragment> {

        /**
         * create receives the fragment instance; Dagger generates the implementation.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<IntroSurveyThanksFragment> {}
    }
}
