/*
 * Binds the views of the include_sleepdot_legend_bottom_part layout: two text views, an image and
 * two chips under a LinearLayout root. Callers either inflate the layout through one of the two
 * inflate methods, or pass an already inflated root straight to bind. Both inflate methods end in
 * bind. bind looks up every child by id in a fixed order and builds the binding only when all five
 * are found; the first absent one ends the lookup with a NullPointerException naming its resource.
 */
package ru.talvitix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.Chip;

import ru.talvitix.android.R;

public final class IncludeSleepdotLegendBottomPartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView duration;

  @NonNull
  public final TextView durationComment;

  @NonNull
  public final Chip durationHigh;

  @NonNull
  public final ImageView durationImg;

  @NonNull
  public final Chip durationNormal;

  /**
   * The constructor is private, so bind is the only way in, and bind passes only views it has
   * checked for null, which keeps every public field non-null.
   */
  private IncludeSleepdotLegendBottomPartBinding(@NonNull LinearLayout rootView,
      @NonNull TextView duration, @NonNull TextView durationComment, @NonNull Chip durationHigh,
      @NonNull ImageView durationImg, @NonNull Chip durationNormal) {
    this.rootView = rootView;
    this.duration = duration;
    this.durationComment = durationComment;
    this.durationHigh = durationHigh;
    this.durationImg = durationImg;
    this.durationNormal = durationNormal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeSleepdotLegendBottomPartBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeSleepdotLegendBottomPartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; attaching is done by hand below, so the value inflated is
    // always the layout's own root, which bind needs. attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.include_sleepdot_legend_bottom_part, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeSleepdotLegendBottomPartBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported after the block.
    int id;
    // Every success path returns from inside the block, so the statements after it run only after
    // a break.
    missingId: {
      id = R.id.duration;
      TextView duration = ViewBindings.findChildViewById(rootView, id);
      if (duration == null) {
        break missingId;
      }

      id = R.id.duration_comment;
      TextView durationComment = ViewBindings.findChildViewById(rootView, id);
      if (durationComment == null) {
        break missingId;
      }

      id = R.id.duration_high;
      Chip durationHigh = ViewBindings.findChildViewById(rootView, id);
      if (durationHigh == null) {
        break missingId;
      }

      id = R.id.duration_img;
      ImageView durationImg = ViewBindings.findChildViewById(rootView, id);
      if (durationImg == null) {
        break missingId;
      }

      id = R.id.duration_normal;
      Chip durationNormal = ViewBindings.findChildViewById(rootView, id);
      if (durationNormal == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout.
      return new IncludeSleepdotLegendBottomPartBinding((LinearLayout) rootView, duration,
          durationComment, durationHigh, durationImg, durationNormal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For instance, if duration and duration_comment are found but duration_high is not, id still
    // holds R.id.duration_high here, and that name is the one reported.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
