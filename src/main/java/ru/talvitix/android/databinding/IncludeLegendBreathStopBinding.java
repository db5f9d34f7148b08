/*
 * Gives typed, non-null access to the four descendants of the include_legend_breath_stop layout,
 * two texts and two images under a LinearLayout root, through inflate overloads that end in bind,
 * which throws if any of the four is missing.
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

import ru.talvitix.android.R;

public final class IncludeLegendBreathStopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView heart;

  @NonNull
  public final TextView heartComment;

  @NonNull
  public final ImageView heartImg;

  @NonNull
  public final ImageView stopImg;

  /**
   * Private so that every instance comes from bind, which guarantees all four views are non-null.
   */
  private IncludeLegendBreathStopBinding(@NonNull LinearLayout rootView, @NonNull TextView heart,
      @NonNull TextView heartComment, @NonNull ImageView heartImg, @NonNull ImageView stopImg) {
    this.rootView = rootView;
    this.heart = heart;
    this.heartComment = heartComment;
    this.heartImg = heartImg;
    this.stopImg = stopImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeLegendBreathStopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeLegendBreathStopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to addView below so that bind gets the layout's own root; parent must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.include_legend_breath_stop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeLegendBreathStopBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each step sets id first, so the labelled break leaves id naming the view that was not
      // found.
      id = R.id.heart;
      TextView heart = ViewBindings.findChildViewById(rootView, id);
      if (heart == null) {
        break missingId;
      }

      id = R.id.heart_comment;
      TextView heartComment = ViewBindings.findChildViewById(rootView, id);
      if (heartComment == null) {
        break missingId;
      }

      id = R.id.heart_img;
      ImageView heartImg = ViewBindings.findChildViewById(rootView, id);
      if (heartImg == null) {
        break missingId;
      }

      id = R.id.stop_img;
      ImageView stopImg = ViewBindings.findChildViewById(rootView, id);
      if (stopImg == null) {
        break missingId;
      }

      return new IncludeLegendBreathStopBinding((LinearLayout) rootView, heart, heartComment,
          heartImg, stopImg);
    }
    // Example: with heart and heart_comment present but heart_img missing, the third lookup breaks
    // and the thrown message names heart_img; stop_img is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
