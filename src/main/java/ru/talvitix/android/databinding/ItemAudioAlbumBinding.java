/*
 * Binds the item_audio_album layout under a ConstraintLayout root: a bullet view, a cover image,
 * four text views and two included layouts. Both inflate overloads end in bind, which resolves the
 * eight children by id in declaration order. It wraps the two includes in their own binding
 * classes through those classes' bind. Any child not found ends bind with a NullPointerException
 * naming the first absent id, so a returned binding always has every field set.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import ru.talvitix.android.R;

public final class ItemAudioAlbumBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bullet is typed as a plain View, so any view class under that id is accepted.
   */
  @NonNull
  public final View bullet;

  @NonNull
  public final ShapeableImageView cover;

  /**
   * Built by ItemAlbumShimmerBinding.bind from the view found under
   * include_placeholder_album_shimmer, so it holds that view's CardView as well.
   */
  @NonNull
  public final ItemAlbumShimmerBinding includePlaceholderAlbumShimmer;

  @NonNull
  public final MaterialTextView label;

  @NonNull
  public final MaterialTextView name;

  @NonNull
  public final MaterialTextView shortDescription;

  /**
   * Nested binding made from the view with the trackState id.
   */
  @NonNull
  public final IncludeAudioTrackStateBinding trackState;

  @NonNull
  public final MaterialTextView tracksCount;

  private ItemAudioAlbumBinding(@NonNull ConstraintLayout rootView, @NonNull View bullet,
      @NonNull ShapeableImageView cover,
      @NonNull ItemAlbumShimmerBinding includePlaceholderAlbumShimmer,
      @NonNull MaterialTextView label, @NonNull MaterialTextView name,
      @NonNull MaterialTextView shortDescription, @NonNull IncludeAudioTrackStateBinding trackState,
      @NonNull MaterialTextView tracksCount) {
    this.rootView = rootView;
    this.bullet = bullet;
    this.cover = cover;
    this.includePlaceholderAlbumShimmer = includePlaceholderAlbumShimmer;
    this.label = label;
    this.name = name;
    this.shortDescription = shortDescription;
    this.trackState = trackState;
    this.tracksCount = tracksCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAudioAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAudioAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added by hand when asked, so bind always receives this
    // layout's root; a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.item_audio_album, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAudioAlbumBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported after the block.
    int id;
    // A break from any lookup bypasses the return at the end of the block.
    missingId: {
      id = R.id.bullet;
      View bullet = ViewBindings.findChildViewById(rootView, id);
      if (bullet == null) {
        break missingId;
      }

      id = R.id.cover;
      ShapeableImageView cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.include_placeholder_album_shimmer;
      View includePlaceholderAlbumShimmer = ViewBindings.findChildViewById(rootView, id);
      if (includePlaceholderAlbumShimmer == null) {
        break missingId;
      }
      // The nested bind does its own album_cover lookup; if that child is missing, its exception
      // names album_cover and this method never reaches the label lookup.
      ItemAlbumShimmerBinding binding_includePlaceholderAlbumShimmer = ItemAlbumShimmerBinding.bind(includePlaceholderAlbumShimmer);

      id = R.id.label;
      MaterialTextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.name;
      MaterialTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.short_description;
      MaterialTextView shortDescription = ViewBindings.findChildViewById(rootView, id);
      if (shortDescription == null) {
        break missingId;
      }

      id = R.id.trackState;
      View trackState = ViewBindings.findChildViewById(rootView, id);
      if (trackState == null) {
        break missingId;
      }
      // The trackState view is wrapped by IncludeAudioTrackStateBinding.bind before the last
      // lookup runs.
      IncludeAudioTrackStateBinding binding_trackState = IncludeAudioTrackStateBinding.bind(trackState);

      id = R.id.tracksCount;
      MaterialTextView tracksCount = ViewBindings.findChildViewById(rootView, id);
      if (tracksCount == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new ItemAudioAlbumBinding((ConstraintLayout) rootView, bullet, cover,
          binding_includePlaceholderAlbumShimmer, label, name, shortDescription, binding_trackState,
          tracksCount);
    }
    // Only the first missing id in lookup order is named, for example
    // ru.talvitix.android:id/tracksCount.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
