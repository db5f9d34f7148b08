/*
 * Adds AiRecommendationFragment to dagger-android's injector map. The class key selects a
 * subcomponent factory, and the subcomponent, configured by AiRecommendationFragmentModule,
 * performs member injection on the fragment instance.
 */
package ru.talvitix.android.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.talvitix.android.di.airecommendation.AiRecommendationFragmentModule;
import ru.talvitix.android.presentation.airecommendation.AiRecommendationFragment;

@dagger.Module(subcomponents = FragmentBindingModule_BindDreamAnalysisFragment.AiRecommendationFragmentSubcomponent.class)
public abstract class FragmentBindingModule_BindDreamAnalysisFragment {

    private FragmentBindingModule_BindDreamAnalysisFragment() {}

    @Binds
    @IntoMap
    @ClassKey(AiRecommendationFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AiRecommendationFragmentSubcomponent.Factory builder);

    @Subcomponent(modules = AiRecommendationFragmentModule.class)
    public interface AiRecommendationFragmentSubcomponent extends AndroidInjector<AiRecommendationFragment> {

        /**
         * Dagger generates the implementation; its create method takes the fragment instance and
         * returns the subcomponent that injects it.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<AiRecommendationFragment> {}
    }
}
