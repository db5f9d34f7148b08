/*
 * Wraps the item_track_cover layout, binding a text view and an image view found under the
 * ConstraintLayout root. The root is exposed twice, through getRoot() and the trackCoverRoot
 * field, and both point at the same object. inflate creates the tree and delegates to bind, which
 * fails with a NullPointerException naming the first child resource it cannot find.
 */
package ru.talvitix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.talvitix.android.R;

public final class ItemTrackCoverBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView isTrackChosenTv;

    @NonNull
    public final ImageView trackCoverImage;

    /**
     * This is the same instance as rootView; bind takes it by a cast rather than by an id lookup.
     */
    @NonNull
    public final ConstraintLayout trackCoverRoot;

    private ItemTrackCoverBinding(@NonNull ConstraintLayout rootView,
                                  @NonNull TextView isTrackChosenTv, @NonNull ImageView trackCoverImage,
                                  @NonNull ConstraintLayout trackCoverRoot) {
        this.rootView = rootView;
        this.isTrackChosenTv = isTrackChosenTv;
        this.trackCoverImage = trackCoverImage;
        this.trackCoverRoot = trackCoverRoot;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTrackCoverBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTrackCoverBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent while keeping attach false lets the inflater size the root for that
        // parent without adding it twice when attachToParent is true.
        View root = inflater.inflate(R.layout.item_track_cover, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTrackCoverBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before each lookup, so when a break leaves this block it identifies the
        // view that was missing.
        missingId: {
            id = R.id.is_track_chosen_tv;
            TextView isTrackChosenTv = ViewBindings.findChildViewById(rootView, id);
            if (isTrackChosenTv == null) {
                break missingId;
            }

            id = R.id.track_cover_image;
            ImageView trackCoverImage = ViewBindings.findChildViewById(rootView, id);
            if (trackCoverImage == null) {
                break missingId;
            }

            // The root is not searched for by id; it is taken from rootView itself, so no
            // missing-id check applies to it.
            ConstraintLayout trackCoverRoot = (ConstraintLayout) rootView;

            return new ItemTrackCoverBinding((ConstraintLayout) rootView, isTrackChosenTv, trackCoverImage,
                    trackCoverRoot);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
