/*
 * Wraps a LinearLayout inflated from R.layout.include_legend_movements and keeps typed references
 * to seven of its child views, so callers reach them without repeated lookups. Both inflate
 * overloads end in bind. bind looks up each required id in a fixed order and either builds the
 * holder or throws on the first id it cannot find. Every reference is final and set in the private
 * constructor, which only bind calls.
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

public final class IncludeLegendMovementsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView heart;

  @NonNull
  public final LinearLayout heartChipBlock;

  @NonNull
  public final TextView heartComment;

  @NonNull
  public final ImageView heartImg;

  @NonNull
  public final Chip heartLow;

  @NonNull
  public final Chip heartNormal;

  @NonNull
  public final TextView title;

  private IncludeLegendMovementsBinding(@NonNull LinearLayout rootView, @NonNull TextView heart,
      @NonNull LinearLayout heartChipBlock, @NonNull TextView heartComment,
      @NonNull ImageView heartImg, @NonNull Chip heartLow, @NonNull Chip heartNormal,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.heart = heart;
    this.heartChipBlock = heartChipBlock;
    this.heartComment = heartComment;
    this.heartImg = heartImg;
    this.heartLow = heartLow;
    this.heartNormal = heartNormal;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeLegendMovementsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeLegendMovementsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params suited to it. Attaching stays false
    // here and is done below, so the view handed to bind is always the layout's own root and not
    // the parent.
    View root = inflater.inflate(R.layout.include_legend_movements, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeLegendMovementsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup that returns null breaks out of this block, skipping the constructor and falling
    // through to the exception. Only the first missing id in this order is reported, and later ids
    // are not checked. For example, if heart and heart_chip_block exist but heart_comment does
    // not, id ends as R.id.heart_comment.
    missingId: {
      id = R.id.heart;
      TextView heart = ViewBindings.findChildViewById(rootView, id);
      if (heart == null) {
        break missingId;
      }

      id = R.id.heart_chip_block;
      LinearLayout heartChipBlock = ViewBindings.findChildViewById(rootView, id);
      if (heartChipBlock == null) {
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

      id = R.id.heart_low;
      Chip heartLow = ViewBindings.findChildViewById(rootView, id);
      if (heartLow == null) {
        break missingId;
      }

      id = R.id.heart_normal;
      Chip heartNormal = ViewBindings.findChildViewById(rootView, id);
      if (heartNormal == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new IncludeLegendMovementsBinding((LinearLayout) rootView, heart, heartChipBlock,
          heartComment, heartImg, heartLow, heartNormal, title);
    }
    // Converts the numeric id left in id into its readable resource name, so the message says
    // which view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
