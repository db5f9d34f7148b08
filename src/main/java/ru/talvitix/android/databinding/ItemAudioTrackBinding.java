/*
 * Wraps the ConstraintLayout inflated from item_audio_track and exposes its cover image, a shimmer
 * container over the cover, the duration and name texts, and a nested binding for the included
 * track-state view. Inflation always detaches first, attaches to the parent only when asked, and
 * then hands the root to bind. bind resolves every field or throws, so a returned binding never
 * has an unset field.
 */
package ru.talvitix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import ru.talvitix.android.R;

public final class ItemAudioTrackBinding implements ViewBinding {
  /**
   * getRoot returns this. bind casts the inflated root to ConstraintLayout, so changing the
   * layout's top view type breaks that cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView cover;

  @NonNull
  public final ShimmerFrameLayout coverPlaceholder;

  @NonNull
  public final MaterialTextView duration;

  @NonNull
  public final MaterialTextView name;

  /**
   * A second binding layered over the included view. Its inner widgets are reached through it, not
   * through this class.
   */
  @NonNull
  public final IncludeAudioTrackStateBinding trackState;

  private ItemAudioTrackBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView cover, @NonNull ShimmerFrameLayout coverPlaceholder,
      @NonNull MaterialTextView duration, @NonNull MaterialTextView name,
      @NonNull IncludeAudioTrackStateBinding trackState) {
    this.rootView = rootView;
    this.cover = cover;
    this.coverPlaceholder = coverPlaceholder;
    this.duration = duration;
    this.name = name;
    this.trackState = trackState;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAudioTrackBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached view whose root layout_ attributes are not resolved against any
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAudioTrackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. Adding the view afterwards needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_audio_track, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAudioTrackBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Lookups run in field order, and the first null stops the chain. IDs found earlier are
    // discarded rather than partly bound.
    missingId: {
      id = R.id.cover;
      ShapeableImageView cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.coverPlaceholder;
      ShimmerFrameLayout coverPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (coverPlaceholder == null) {
        break missingId;
      }

      id = R.id.duration;
      MaterialTextView duration = ViewBindings.findChildViewById(rootView, id);
      if (duration == null) {
        break missingId;
      }

      id = R.id.name;
      MaterialTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.trackState;
      View trackState = ViewBindings.findChildViewById(rootView, id);
      if (trackState == null) {
        break missingId;
      }
      // The included view is wrapped only after its lookup succeeds, so
      // IncludeAudioTrackStateBinding.bind is never handed null from here.
      IncludeAudioTrackStateBinding binding_trackState = IncludeAudioTrackStateBinding.bind(trackState);

      return new ItemAudioTrackBinding((ConstraintLayout) rootView, cover, coverPlaceholder,
          duration, name, binding_trackState);
    }
    // id holds the failing lookup. For instance, a layout without coverPlaceholder reports that ID
    // even though cover was already found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
