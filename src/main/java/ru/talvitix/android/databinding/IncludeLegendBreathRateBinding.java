/*
 * Gives typed, non-null access to the views of the include_legend_breath_rate layout, whose root
 * is a LinearLayout. Callers either inflate it through one of the two inflate overloads, both of
 * which end in bind, or pass an already inflated root straight to bind. bind looks up eight
 * descendants in a fixed order and returns a binding holding all of them, or throws a
 * NullPointerException naming the first one it cannot find.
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

public final class IncludeLegendBreathRateBinding implements ViewBinding {
  /**
   * The inflated or bound root, returned by getRoot so the caller can place it in a hierarchy.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView breathComment;

  @NonNull
  public final ImageView breathImage;

  @NonNull
  public final TextView breathRateTitle;

  @NonNull
  public final LinearLayout heartChipBlock;

  @NonNull
  public final Chip heartHigh;

  @NonNull
  public final Chip heartLow;

  @NonNull
  public final Chip heartNormal;

  @NonNull
  public final TextView title;

  private IncludeLegendBreathRateBinding(@NonNull LinearLayout rootView,
      @NonNull TextView breathComment, @NonNull ImageView breathImage,
      @NonNull TextView breathRateTitle, @NonNull LinearLayout heartChipBlock,
      @NonNull Chip heartHigh, @NonNull Chip heartLow, @NonNull Chip heartNormal,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.breathComment = breathComment;
    this.breathImage = breathImage;
    this.breathRateTitle = breathRateTitle;
    this.heartChipBlock = heartChipBlock;
    this.heartHigh = heartHigh;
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
  public static IncludeLegendBreathRateBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching; the caller must add getRoot() to a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeLegendBreathRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_legend_breath_rate, parent, false);
    // Attaching is done here rather than by the inflater, so the inflated root, not parent, is
    // what bind receives; a null parent with attachToParent true throws from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeLegendBreathRateBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.breath_comment;
      // findChildViewById searches the root's descendants, not the root itself; if two share an
      // id, the one reached first in child order is returned.
      TextView breathComment = ViewBindings.findChildViewById(rootView, id);
      if (breathComment == null) {
        break missingId;
      }

      id = R.id.breath_image;
      ImageView breathImage = ViewBindings.findChildViewById(rootView, id);
      if (breathImage == null) {
        break missingId;
      }

      id = R.id.breath_rate_title;
      TextView breathRateTitle = ViewBindings.findChildViewById(rootView, id);
      if (breathRateTitle == null) {
        break missingId;
      }

      id = R.id.heart_chip_block;
      LinearLayout heartChipBlock = ViewBindings.findChildViewById(rootView, id);
      if (heartChipBlock == null) {
        break missingId;
      }

      id = R.id.heart_high;
      Chip heartHigh = ViewBindings.findChildViewById(rootView, id);
      if (heartHigh == null) {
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

      // The cast comes only after all eight lookups succeed, so a ViewGroup root of another type
      // with every child present ends in ClassCastException rather than the missing-view error.
      return new IncludeLegendBreathRateBinding((LinearLayout) rootView, breathComment, breathImage,
          breathRateTitle, heartChipBlock, heartHigh, heartLow, heartNormal, title);
    }
    // Example: if heart_high is absent, the first four lookups pass and the fifth breaks with id
    // still set to heart_high, so the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
