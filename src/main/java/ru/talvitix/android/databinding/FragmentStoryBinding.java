/*
 * Binds the fragment_story layout: a FrameLayout root holding a ViewPager2. inflate creates the
 * view tree and passes its root to bind, which casts the root and looks up the pager by ID,
 * throwing if it is absent. rootView and container refer to the same FrameLayout, so changes made
 * through either show up through the other.
 */
package ru.talvitix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import ru.talvitix.android.R;

public final class FragmentStoryBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * Changes made through container affect the view returned by getRoot, since both name one
     * FrameLayout.
     */
    @NonNull
    public final FrameLayout container;

    @NonNull
    public final ViewPager2 viewPager2;

    private FragmentStoryBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout container,
            @NonNull ViewPager2 viewPager2) {
        this.rootView = rootView;
        this.container = container;
        this.viewPager2 = viewPager2;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentStoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentStoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated unattached; a non-null parent is used only for layout params, and
        // attaching is done below.
        View root = inflater.inflate(R.layout.fragment_story, parent, false);
        // Passing true with a null parent throws NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentStoryBinding bind(@NonNull View rootView) {
        // The root itself serves as the container; the pager is a required child.
        FrameLayout container = (FrameLayout) rootView;

        // The cast comes before the lookup, so a root that is not a FrameLayout fails with
        // ClassCastException even when the pager exists.
        int id;
        missingId: {
            id = R.id.view_pager_2;
            ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
            if (viewPager2 == null) {
                break missingId;
            }

            return new FragmentStoryBinding((FrameLayout) rootView, container, viewPager2);
        }
        // With the pager absent, the message reads "Missing required view with ID:
        // <package>:id/view_pager_2".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
