/*
 * Maps DoctorAiChatFragment's class to its injector factory, which builds a subcomponent from
 * DoctorAiChatFragmentModule each time such a fragment is injected.
 */
package ru.talvitix.android.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.talvitix.android.di.aidoctor.DoctorAiChatFragmentModule;
import ru.talvitix.android.presentation.aidoctor.chat.DoctorAiChatFragment;

@dagger.Module(subcomponents = FragmentBindingModule_BindDoctorAiChatFragment.DoctorAiChatFragmentSubcomponent.class)
public abstract class FragmentBindingModule_BindDoctorAiChatFragment {

    private FragmentBindingModule_BindDoctorAiChatFragment () {}

    /**
     * The key matches only the exact runtime class DoctorAiChatFragment, so a subclass would not
     * be found.
     */
    @Binds
    @IntoMap
    @ClassKey(DoctorAiChatFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(DoctorAiChatFragmentSubcomponent.Factory builder);

    /**
     * Bindings from DoctorAiChatFragmentModule stay inside this subcomponent, which can still see
     * the parent's bindings.
     */
    @Subcomponent(modules = DoctorAiChatFragmentModule.class)
    public interface DoctorAiChatFragmentSubcomponent extends AndroidInjector<DoctorAiChatFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<DoctorAiChatFragment> {}
    }
}
