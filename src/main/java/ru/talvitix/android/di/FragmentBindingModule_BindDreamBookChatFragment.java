/*
 * Wires DreamBookChatFragment into dagger-android injection by exposing a subcomponent that uses
 * DreamBookChatFragmentModule and mapping that subcomponent's factory under the fragment's class.
 */
package ru.talvitix.android.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.talvitix.android.di.dreambook.DreamBookChatFragmentModule;
import ru.talvitix.android.presentation.dreambook.chat.DreamBookChatFragment;

@dagger.Module(subcomponents = FragmentBindingModule_BindDreamBookChatFragment.DreamBookChatFragmentSubcomponent.class)
public abstract class FragmentBindingModule_BindDreamBookChatFragment {

    /**
     * Only Dagger's annotation processing uses this class; the private constructor blocks
     * instances.
     */
    private FragmentBindingModule_BindDreamBookChatFragment() {}

    @Binds
    @IntoMap
    @ClassKey(DreamBookChatFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(DreamBookChatFragmentSubcomponent.Factory builder);

    @Subcomponent(modules = DreamBookChatFragmentModule.class)
    public interface DreamBookChatFragmentSubcomponent extends AndroidInjector<DreamBookChatFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<DreamBookChatFragment> {}
    }
}
