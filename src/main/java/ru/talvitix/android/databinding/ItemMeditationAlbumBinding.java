/*
 * Binds a meditation album tile whose root is a ConstraintLayout: a cover image inside a CardView,
 * title and subtitle text views, a shimmer container and an included track-state section. The
 * included section is not kept as a raw view. It is kept as an IncludeAudioMeditationStateBinding,
 * built by passing the found view to that class's bind. All inflate paths end in bind here, which
 * checks six ids in order and throws naming the first one that is missing.
 */
package ru.talvitix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.imageview.ShapeableImageView;

import ru.talvitix.android.R;

public final class ItemMeditationAlbumBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView coverContainer;

  @NonNull
  public final ShapeableImageView meditationCover;

  @NonNull
  public final AppCompatTextView meditationTitle;

  /**
   * Holds the binding object returned for the included view, not the view itself.
   */
  @NonNull
  public final IncludeAudioMeditationStateBinding meditationTrackState;

  @NonNull
  public final ShimmerFrameLayout shimmerContainer;

  @NonNull
  public final AppCompatTextView subtitle;

  private ItemMeditationAlbumBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView coverContainer, @NonNull ShapeableImageView meditationCover,
      @NonNull AppCompatTextView meditationTitle,
      @NonNull IncludeAudioMeditationStateBinding meditationTrackState,
      @NonNull ShimmerFrameLayout shimmerContainer, @NonNull AppCompatTextView subtitle) {
    this.rootView = rootView;
    this.coverContainer = coverContainer;
    this.meditationCover = meditationCover;
    this.meditationTitle = meditationTitle;
    this.meditationTrackState = meditationTrackState;
    this.shimmerContainer = shimmerContainer;
    this.subtitle = subtitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMeditationAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMeditationAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params because attach is forced to false. The root is added
    // below only on attachToParent, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_meditation_album, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMeditationAlbumBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookups run in a fixed order (coverContainer, meditationCover, meditationTitle,
    // meditation_track_state, shimmerContainer, subtitle). With several views missing, the error
    // names the earliest of them in this order.
    missingId: {
      id = R.id.coverContainer;
      CardView coverContainer = ViewBindings.findChildViewById(rootView, id);
      if (coverContainer == null) {
        break missingId;
      }

      id = R.id.meditationCover;
      ShapeableImageView meditationCover = ViewBindings.findChildViewById(rootView, id);
      if (meditationCover == null) {
        break missingId;
      }

      id = R.id.meditationTitle;
      AppCompatTextView meditationTitle = ViewBindings.findChildViewById(rootView, id);
      if (meditationTitle == null) {
        break missingId;
      }

      // Only the included view's own id is checked here. Its inner content is handed to
      // IncludeAudioMeditationStateBinding.bind, which runs before shimmerContainer and subtitle
      // are looked up.
      id = R.id.meditation_track_state;
      View meditationTrackState = ViewBindings.findChildViewById(rootView, id);
      if (meditationTrackState == null) {
        break missingId;
      }
      // Any exception thrown by the nested bind propagates straight out of this method, so it
      // skips the missing-view message built below.
      IncludeAudioMeditationStateBinding binding_meditationTrackState = IncludeAudioMeditationStateBinding.bind(meditationTrackState);

      id = R.id.shimmerContainer;
      ShimmerFrameLayout shimmerContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerContainer == null) {
        break missingId;
      }

      id = R.id.subtitle;
      AppCompatTextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, so a root of another type surfaces as
      // ClassCastException after every lookup has succeeded.
      return new ItemMeditationAlbumBinding((ConstraintLayout) rootView, coverContainer,
          meditationCover, meditationTitle, binding_meditationTrackState, shimmerContainer,
          subtitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
