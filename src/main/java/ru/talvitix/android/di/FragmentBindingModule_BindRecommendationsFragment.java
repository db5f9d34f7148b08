/*
 * Wires RecommendationsFragment into injection. A subcomponent configured with
 * RecommendationsFragmentModule is declared, and its factory is bound into the map of injector
 * factories under the fragment's class key. Injecting a RecommendationsFragment looks up that key
 * and creates the subcomponent to supply its dependencies.
 */
package ru.talvitix.android.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.talvitix.android.di.recommendations.RecommendationsFragmentModule;
import ru.talvitix.android.presentation.recommendations.RecommendationsFragment;

@dagger.Module(subcomponents = FragmentBindingModule_BindRecommendationsFragment.RecommendationsFragmentSubcomponent.class)
public abstract class FragmentBindingModule_BindRecommendationsFragment {

    private FragmentBindingModule_BindRecommendationsFragment() {}

    /**
     * The wildcard value type lets this factory share one map with factories for other fragment
     * classes; the ClassKey keeps each entry distinct.
     */
    @Binds
    @IntoMap
    @ClassKey(RecommendationsFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(RecommendationsFragmentSubcomponent.Factory builder);

    @Subcomponent(modules = RecommendationsFragmentModule.class)
    public interface RecommendationsFragmentSubcomponent extends AndroidInjector<RecommendationsFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<RecommendationsFragment> {}
    }
}
