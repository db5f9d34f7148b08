/*
 * Gives typed, non-null access to the views of the include_legend_heart_rate layout, a
 * LinearLayout root with texts, an image, a block of chips and a title. Both inflate overloads end
 * in the three-argument one, which inflates the layout and hands its root to bind. bind looks up
 * eight descendants by id in a fixed order and either returns a binding holding them all or throws
 * a NullPointerException naming the first missing one.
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

public final class IncludeLegendHeartRateBinding implements ViewBinding {
  /**
   * Root passed to bind and returned unchanged by getRoot; every public field is a descendant of
   * it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView heart;

  @NonNull
  public final LinearLayout heartChipBlock;

  @NonNull
  public final TextView heartComment;

  @NonNull
  public final Chip heartHigh;

  @NonNull
  public final ImageView heartImg;

  @NonNull
  public final Chip heartLow;

  @NonNull
  public final Chip heartNormal;

  @NonNull
  public final TextView title;

  private IncludeLegendHeartRateBinding(@NonNull LinearLayout rootView, @NonNull TextView heart,
      @NonNull LinearLayout heartChipBlock, @NonNull TextView heartComment,
      @NonNull Chip heartHigh, @NonNull ImageView heartImg, @NonNull Chip heartLow,
      @NonNull Chip heartNormal, @NonNull TextView title) {
    this.rootView = rootView;
    this.heart = heart;
    this.heartChipBlock = heartChipBlock;
    this.heartComment = heartComment;
    this.heartHigh = heartHigh;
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
  public static IncludeLegendHeartRateBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching: the root stays detached, with no parent layout params, until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeLegendHeartRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so bind gets the layout root; attaching is done by addView, which
    // needs parent to be non-null.
    View root = inflater.inflate(R.layout.include_legend_heart_rate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeLegendHeartRateBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Setting id before each lookup lets a break report exactly the view that failed. Example: a
      // missing heart_comment stops the chain at the third lookup.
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

      id = R.id.heart_high;
      Chip heartHigh = ViewBindings.findChildViewById(rootView, id);
      if (heartHigh == null) {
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

      // Only reached with all eight views found; the cast then needs a LinearLayout root,
      // otherwise ClassCastException is thrown.
      return new IncludeLegendHeartRateBinding((LinearLayout) rootView, heart, heartChipBlock,
          heartComment, heartHigh, heartImg, heartLow, heartNormal, title);
    }
    // getResourceName converts the integer id into a full name of the form package:id/entry, so
    // the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
