/*
 * Binds the fragment_smart_clock_time_selection layout, which exposes no child views: the binding
 * holds only the ConstraintLayout root returned by getRoot. inflate creates the tree, and bind
 * wraps its root with no ID lookups.
 */
package ru.talvitix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ru.talvitix.android.R;

public final class FragmentSmartClockTimeSelectionBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    private FragmentSmartClockTimeSelectionBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSmartClockTimeSelectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSmartClockTimeSelectionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_smart_clock_time_selection, parent, false);
        // As in the other bindings, a true flag with a null parent throws NullPointerException at
        // addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSmartClockTimeSelectionBinding bind(@NonNull View rootView) {
        // @NonNull is not enforced at run time, so a null root is rejected here with a message
        // naming the parameter.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The only requirement on the layout is that its root be a ConstraintLayout; any other
        // type throws ClassCastException on this cast.
        return new FragmentSmartClockTimeSelectionBinding((ConstraintLayout) rootView);
    }
}
