/*
 * Wraps the card inflated from the item_audio_player layout and gives direct references to its
 * close icon, cover image, duration, header and title texts. It also holds a nested binding for
 * the included track-state view. Both inflate overloads end in bind, which looks up each required
 * child by ID in a fixed order and fails on the first one missing. Callers then read the public
 * fields instead of searching the view tree themselves.
 */
package ru.talvitix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import ru.talvitix.android.R;

public final class ItemAudioPlayerBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is typed as the card because bind casts the inflated root to
   * MaterialCardView, so the layout's top view must be one or the cast throws.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final ShapeableImageView cover;

  @NonNull
  public final MaterialTextView duration;

  @NonNull
  public final MaterialTextView header;

  @NonNull
  public final MaterialTextView title;

  /**
   * Holds a child binding built over the included view, not the view itself, so the track-state
   * widgets are reached through that binding's own fields.
   */
  @NonNull
  public final IncludeAudioTrackStateBinding trackState;

  private ItemAudioPlayerBinding(@NonNull MaterialCardView rootView, @NonNull AppCompatImageView close,
      @NonNull ShapeableImageView cover, @NonNull MaterialTextView duration,
      @NonNull MaterialTextView header, @NonNull MaterialTextView title,
      @NonNull IncludeAudioTrackStateBinding trackState) {
    this.rootView = rootView;
    this.close = close;
    this.cover = cover;
    this.duration = duration;
    this.header = header;
    this.title = title;
    this.trackState = trackState;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAudioPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes get no parent LayoutParams and the
    // view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAudioPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false and attaching happens separately below, so bind sees the same
    // tree in both cases. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_audio_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAudioPlayerBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // ViewBindings.findChildViewById searches beneath the root's children and not the root itself,
    // so every ID here must belong to a descendant.
    missingId: {
      id = R.id.close;
      AppCompatImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.cover;
      ShapeableImageView cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.duration;
      MaterialTextView duration = ViewBindings.findChildViewById(rootView, id);
      if (duration == null) {
        break missingId;
      }

      id = R.id.header;
      MaterialTextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.title;
      MaterialTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.trackState;
      View trackState = ViewBindings.findChildViewById(rootView, id);
      if (trackState == null) {
        break missingId;
      }
      // Reached only once the included view has been found. The nested binding is built before the
      // outer object, so the outer object is created complete.
      IncludeAudioTrackStateBinding binding_trackState = IncludeAudioTrackStateBinding.bind(trackState);

      return new ItemAudioPlayerBinding((MaterialCardView) rootView, close, cover, duration, header,
          title, binding_trackState);
    }
    // For example, if close and cover are found but duration is not, id still holds R.id.duration
    // here, and getResourceName turns it into the package:id/name text used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
