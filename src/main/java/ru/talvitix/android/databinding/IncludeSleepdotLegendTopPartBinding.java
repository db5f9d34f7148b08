/*
 * Binds the nine views of the include_sleepdot_legend_top_part layout beneath a LinearLayout root:
 * three images and six text views. Both inflate overloads lead into bind, which also accepts a
 * root inflated elsewhere. bind checks the children one at a time in a fixed order. It either
 * returns a binding holding all nine or throws for the first one not found.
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

public final class IncludeSleepdotLegendTopPartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView awakeImg;

  @NonNull
  public final TextView awakening;

  @NonNull
  public final TextView awakeningComment;

  @NonNull
  public final TextView deepSleep;

  @NonNull
  public final TextView deepSleepComment;

  @NonNull
  public final ImageView deepSleepImg;

  @NonNull
  public final TextView sleep;

  @NonNull
  public final TextView sleepComment;

  @NonNull
  public final ImageView sleepImg;

  /**
   * Only bind calls this, after each of the nine lookups has returned a view, so no field can be
   * null.
   */
  private IncludeSleepdotLegendTopPartBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView awakeImg, @NonNull TextView awakening, @NonNull TextView awakeningComment,
      @NonNull TextView deepSleep, @NonNull TextView deepSleepComment,
      @NonNull ImageView deepSleepImg, @NonNull TextView sleep, @NonNull TextView sleepComment,
      @NonNull ImageView sleepImg) {
    this.rootView = rootView;
    this.awakeImg = awakeImg;
    this.awakening = awakening;
    this.awakeningComment = awakeningComment;
    this.deepSleep = deepSleep;
    this.deepSleepComment = deepSleepComment;
    this.deepSleepImg = deepSleepImg;
    this.sleep = sleep;
    this.sleepComment = sleepComment;
    this.sleepImg = sleepImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeSleepdotLegendTopPartBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating detached with no parent; the caller must add getRoot() to a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeSleepdotLegendTopPartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while still attaching false lets the inflater give the root layout params
    // from parent. addView below then attaches only on request, and a true attachToParent with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.include_sleepdot_legend_top_part, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the freshly inflated root, so a layout lacking any required id fails here
    // rather than later.
    return bind(root);
  }

  @NonNull
  public static IncludeSleepdotLegendTopPartBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported after the block.
    int id;
    // Leaving the block by break skips the return, so reaching the code below means a lookup came
    // back null.
    missingId: {
      id = R.id.awake_img;
      // The lookup searches the views beneath rootView for the id.
      ImageView awakeImg = ViewBindings.findChildViewById(rootView, id);
      if (awakeImg == null) {
        break missingId;
      }

      id = R.id.awakening;
      TextView awakening = ViewBindings.findChildViewById(rootView, id);
      if (awakening == null) {
        break missingId;
      }

      id = R.id.awakening_comment;
      TextView awakeningComment = ViewBindings.findChildViewById(rootView, id);
      if (awakeningComment == null) {
        break missingId;
      }

      id = R.id.deep_sleep;
      TextView deepSleep = ViewBindings.findChildViewById(rootView, id);
      if (deepSleep == null) {
        break missingId;
      }

      id = R.id.deep_sleep_comment;
      TextView deepSleepComment = ViewBindings.findChildViewById(rootView, id);
      if (deepSleepComment == null) {
        break missingId;
      }

      id = R.id.deep_sleep_img;
      ImageView deepSleepImg = ViewBindings.findChildViewById(rootView, id);
      if (deepSleepImg == null) {
        break missingId;
      }

      id = R.id.sleep;
      TextView sleep = ViewBindings.findChildViewById(rootView, id);
      if (sleep == null) {
        break missingId;
      }

      id = R.id.sleep_comment;
      TextView sleepComment = ViewBindings.findChildViewById(rootView, id);
      if (sleepComment == null) {
        break missingId;
      }

      id = R.id.sleep_img;
      ImageView sleepImg = ViewBindings.findChildViewById(rootView, id);
      if (sleepImg == null) {
        break missingId;
      }

      // rootView must be a LinearLayout or the cast throws ClassCastException.
      return new IncludeSleepdotLegendTopPartBinding((LinearLayout) rootView, awakeImg, awakening,
          awakeningComment, deepSleep, deepSleepComment, deepSleepImg, sleep, sleepComment,
          sleepImg);
    }
    // The resource name has the form package:type/entry, for example
    // ru.talvitix.android:id/sleep_img.
    String missingId = rootView.getResources().getResourceName(id);
    // With sleep_img missing, for example, all eight earlier lookups succeed, id ends as
    // R.id.sleep_img, and the message names that entry.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
