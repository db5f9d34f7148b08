/*
 * Binds the views of the fragment_meditation_player layout as typed fields: five direct children,
 * plus one included control layout held as a nested ViewMeditationPlayerControlBinding. Both
 * inflate methods end in bind, which checks the six ids in declaration order and throws for the
 * first one missing, so an instance holds a non-null value in every field.
 */
package ru.talvitix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import ru.talvitix.android.R;

public final class FragmentMeditationPlayerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final MaterialButton openPlaylist;

  @NonNull
  public final AppCompatImageView placeholderCover;

  /**
   * Nested binding built from the child with id playerControl; reach the player controls through
   * its fields rather than by searching this root.
   */
  @NonNull
  public final ViewMeditationPlayerControlBinding playerControl;

  @NonNull
  public final AppCompatImageView trackCover;

  @NonNull
  public final AppCompatTextView waterMark;

  private FragmentMeditationPlayerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView close, @NonNull MaterialButton openPlaylist,
      @NonNull AppCompatImageView placeholderCover,
      @NonNull ViewMeditationPlayerControlBinding playerControl,
      @NonNull AppCompatImageView trackCover, @NonNull AppCompatTextView waterMark) {
    this.rootView = rootView;
    this.close = close;
    this.openPlaylist = openPlaylist;
    this.placeholderCover = placeholderCover;
    this.playerControl = playerControl;
    this.trackCover = trackCover;
    this.waterMark = waterMark;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMeditationPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching; the caller adds getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMeditationPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while keeping attach false gives the root LayoutParams from that parent
    // but still returns the layout root; attaching happens only in the branch below, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_meditation_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMeditationPlayerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks to the code after this block with id still set to the view being
    // searched for.
    missingId: {
      id = R.id.close;
      AppCompatImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.openPlaylist;
      MaterialButton openPlaylist = ViewBindings.findChildViewById(rootView, id);
      if (openPlaylist == null) {
        break missingId;
      }

      // The resource id is placeholder_cover while the field is placeholderCover, so the layout id
      // and the Java name differ here.
      id = R.id.placeholder_cover;
      AppCompatImageView placeholderCover = ViewBindings.findChildViewById(rootView, id);
      if (placeholderCover == null) {
        break missingId;
      }

      id = R.id.playerControl;
      View playerControl = ViewBindings.findChildViewById(rootView, id);
      if (playerControl == null) {
        break missingId;
      }
      ViewMeditationPlayerControlBinding binding_playerControl = ViewMeditationPlayerControlBinding.bind(playerControl);

      id = R.id.trackCover;
      AppCompatImageView trackCover = ViewBindings.findChildViewById(rootView, id);
      if (trackCover == null) {
        break missingId;
      }

      id = R.id.waterMark;
      AppCompatTextView waterMark = ViewBindings.findChildViewById(rootView, id);
      if (waterMark == null) {
        break missingId;
      }

      // The arguments follow the constructor's order; the root is cast to ConstraintLayout, which
      // fails with ClassCastException for another root type.
      return new FragmentMeditationPlayerBinding((ConstraintLayout) rootView, close, openPlaylist,
          placeholderCover, binding_playerControl, trackCover, waterMark);
    }
    // The missing id becomes its full resource name, such as package:id/trackCover when only that
    // lookup failed, so the error names the view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
