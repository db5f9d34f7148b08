/*
 * Binds the fragment_sleepdot_legend layout to typed fields. Both inflate paths end in bind. bind
 * looks up each required child by resource id and wraps the top and bottom include parts in their
 * own nested bindings. It then passes everything to the private constructor. The object keeps only
 * final references taken at bind time and never searches the tree again, so a missing id fails at
 * once in bind, not later when a field is used.
 */
package ru.talvitix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.Chip;

import ru.talvitix.android.R;

public final class FragmentSleepdotLegendBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * This field holds a nested binding rather than a View. Its own root is the view found under
   * R.id.bottom_part, and topPart works the same way for R.id.top_part.
   */
  @NonNull
  public final IncludeSleepdotLegendBottomPartBinding bottomPart;

  @NonNull
  public final ImageButton close;

  @NonNull
  public final TextView humid;

  @NonNull
  public final TextView humidComment;

  @NonNull
  public final Chip humidHigh;

  @NonNull
  public final ImageView humidImg;

  @NonNull
  public final Chip humidLow;

  @NonNull
  public final Chip humidNormal;

  @NonNull
  public final TextView temp;

  @NonNull
  public final TextView tempComment;

  @NonNull
  public final Chip tempHigh;

  @NonNull
  public final ImageView tempImg;

  @NonNull
  public final Chip tempLow;

  @NonNull
  public final Chip tempNormal;

  @NonNull
  public final TextView title;

  @NonNull
  public final IncludeSleepdotLegendTopPartBinding topPart;

  /**
   * The constructor is private, so bind is the only way to get an instance, and bind has already
   * rejected every null.
   */
  private FragmentSleepdotLegendBinding(@NonNull CoordinatorLayout rootView,
      @NonNull IncludeSleepdotLegendBottomPartBinding bottomPart, @NonNull ImageButton close,
      @NonNull TextView humid, @NonNull TextView humidComment, @NonNull Chip humidHigh,
      @NonNull ImageView humidImg, @NonNull Chip humidLow, @NonNull Chip humidNormal,
      @NonNull TextView temp, @NonNull TextView tempComment, @NonNull Chip tempHigh,
      @NonNull ImageView tempImg, @NonNull Chip tempLow, @NonNull Chip tempNormal,
      @NonNull TextView title, @NonNull IncludeSleepdotLegendTopPartBinding topPart) {
    this.rootView = rootView;
    this.bottomPart = bottomPart;
    this.close = close;
    this.humid = humid;
    this.humidComment = humidComment;
    this.humidHigh = humidHigh;
    this.humidImg = humidImg;
    this.humidLow = humidLow;
    this.humidNormal = humidNormal;
    this.temp = temp;
    this.tempComment = tempComment;
    this.tempHigh = tempHigh;
    this.tempImg = tempImg;
    this.tempLow = tempLow;
    this.tempNormal = tempNormal;
    this.title = title;
    this.topPart = topPart;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSleepdotLegendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSleepdotLegendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attachToParent is true. With false the inflater returns the
    // layout's own root, which bind needs, instead of returning parent, and parent still supplies
    // the layout params.
    View root = inflater.inflate(R.layout.fragment_sleepdot_legend, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSleepdotLegendBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds its resource id.
    int id;
    // Each successful lookup falls through to the return inside this block. So the code after the
    // block runs only after a break, that is, only when an id was not found.
    missingId: {
      id = R.id.bottom_part;
      View bottomPart = ViewBindings.findChildViewById(rootView, id);
      if (bottomPart == null) {
        break missingId;
      }
      // The nested binding is built as soon as its view is found, so anything thrown by its bind
      // surfaces before any later id is checked.
      IncludeSleepdotLegendBottomPartBinding binding_bottomPart = IncludeSleepdotLegendBottomPartBinding.bind(bottomPart);

      id = R.id.close;
      // The result is cast to the declared type on assignment. A view with this id but a different
      // class throws ClassCastException instead of the missing-view error.
      ImageButton close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      // Ids are checked in this fixed order, and the order decides what is reported. If both humid
      // and temp are absent, the search stops at humid, and temp is never named.
      id = R.id.humid;
      TextView humid = ViewBindings.findChildViewById(rootView, id);
      if (humid == null) {
        break missingId;
      }

      id = R.id.humid_comment;
      TextView humidComment = ViewBindings.findChildViewById(rootView, id);
      if (humidComment == null) {
        break missingId;
      }

      id = R.id.humid_high;
      Chip humidHigh = ViewBindings.findChildViewById(rootView, id);
      if (humidHigh == null) {
        break missingId;
      }

      id = R.id.humid_img;
      ImageView humidImg = ViewBindings.findChildViewById(rootView, id);
      if (humidImg == null) {
        break missingId;
      }

      id = R.id.humid_low;
      Chip humidLow = ViewBindings.findChildViewById(rootView, id);
      if (humidLow == null) {
        break missingId;
      }

      id = R.id.humid_normal;
      Chip humidNormal = ViewBindings.findChildViewById(rootView, id);
      if (humidNormal == null) {
        break missingId;
      }

      id = R.id.temp;
      TextView temp = ViewBindings.findChildViewById(rootView, id);
      if (temp == null) {
        break missingId;
      }

      id = R.id.temp_comment;
      TextView tempComment = ViewBindings.findChildViewById(rootView, id);
      if (tempComment == null) {
        break missingId;
      }

      id = R.id.temp_high;
      Chip tempHigh = ViewBindings.findChildViewById(rootView, id);
      if (tempHigh == null) {
        break missingId;
      }

      id = R.id.temp_img;
      ImageView tempImg = ViewBindings.findChildViewById(rootView, id);
      if (tempImg == null) {
        break missingId;
      }

      id = R.id.temp_low;
      Chip tempLow = ViewBindings.findChildViewById(rootView, id);
      if (tempLow == null) {
        break missingId;
      }

      id = R.id.temp_normal;
      Chip tempNormal = ViewBindings.findChildViewById(rootView, id);
      if (tempNormal == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.top_part;
      View topPart = ViewBindings.findChildViewById(rootView, id);
      if (topPart == null) {
        break missingId;
      }
      IncludeSleepdotLegendTopPartBinding binding_topPart = IncludeSleepdotLegendTopPartBinding.bind(topPart);

      // This line is reached only when every lookup succeeded. The cast requires the inflated root
      // to be a CoordinatorLayout; any other root class throws ClassCastException here.
      return new FragmentSleepdotLegendBinding((CoordinatorLayout) rootView, binding_bottomPart,
          close, humid, humidComment, humidHigh, humidImg, humidLow, humidNormal, temp,
          tempComment, tempHigh, tempImg, tempLow, tempNormal, title, binding_topPart);
    }
    // getResourceName returns the full package:type/entry name, so a missing close button is
    // reported by a name ending in id/close rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
