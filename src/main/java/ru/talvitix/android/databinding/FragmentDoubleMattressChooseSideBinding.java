/*
 * Binds the views of a screen built around two parallel sides, left and right, each with a button,
 * a label and a busy indicator, to typed public fields. inflate builds the tree and passes it to
 * bind, which looks up twelve ids in a fixed order. bind then either returns a holder with every
 * field set or throws for the first id not found. An instance that exists therefore never holds a
 * null field.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.talvitix.android.R;
import ru.talvitix.android.presentation.core.view.ButtonProgressView;

public final class FragmentDoubleMattressChooseSideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton close;

  /**
   * Guideline is a ConstraintLayout positioning helper, but it is still a View, which is why the
   * same id lookup finds it.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView left;

  @NonNull
  public final ImageView leftBusyIndicator;

  @NonNull
  public final ImageButton leftSideBtn;

  @NonNull
  public final TextView message;

  /**
   * ButtonProgressView is the app's own view class from presentation.core.view, and it is bound
   * here like any platform widget.
   */
  @NonNull
  public final ButtonProgressView next;

  @NonNull
  public final TextView right;

  @NonNull
  public final ImageView rightBusyIndicator;

  @NonNull
  public final ImageButton rightSideBtn;

  @NonNull
  public final TextView sensorLabel;

  @NonNull
  public final TextView title;

  private FragmentDoubleMattressChooseSideBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton close, @NonNull Guideline guideline, @NonNull TextView left,
      @NonNull ImageView leftBusyIndicator, @NonNull ImageButton leftSideBtn,
      @NonNull TextView message, @NonNull ButtonProgressView next, @NonNull TextView right,
      @NonNull ImageView rightBusyIndicator, @NonNull ImageButton rightSideBtn,
      @NonNull TextView sensorLabel, @NonNull TextView title) {
    this.rootView = rootView;
    this.close = close;
    this.guideline = guideline;
    this.left = left;
    this.leftBusyIndicator = leftBusyIndicator;
    this.leftSideBtn = leftSideBtn;
    this.message = message;
    this.next = next;
    this.right = right;
    this.rightBusyIndicator = rightBusyIndicator;
    this.rightSideBtn = rightSideBtn;
    this.sensorLabel = sensorLabel;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDoubleMattressChooseSideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDoubleMattressChooseSideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and parent is only consulted for layout parameters. When
    // attachToParent is true, parent must be non-null because addView below is called on it.
    View root = inflater.inflate(R.layout.fragment_double_mattress_choose_side, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDoubleMattressChooseSideBinding bind(@NonNull View rootView) {
    // Leaving the block early reports the id of the first view that was not found.
    int id;
    // Lookups run alphabetically by id, left side before right. With both left_busy_indicator and
    // right_busy_indicator absent, the error names left_busy_indicator.
    missingId: {
      id = R.id.close;
      ImageButton close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.left;
      // A view of another class under the left id fails with ClassCastException at this
      // assignment, not with the missing-view error.
      TextView left = ViewBindings.findChildViewById(rootView, id);
      if (left == null) {
        break missingId;
      }

      id = R.id.left_busy_indicator;
      ImageView leftBusyIndicator = ViewBindings.findChildViewById(rootView, id);
      if (leftBusyIndicator == null) {
        break missingId;
      }

      id = R.id.left_side_btn;
      ImageButton leftSideBtn = ViewBindings.findChildViewById(rootView, id);
      if (leftSideBtn == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.next;
      // The cast to the custom ButtonProgressView type happens on assignment, so a plain button
      // under next throws ClassCastException.
      ButtonProgressView next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.right;
      TextView right = ViewBindings.findChildViewById(rootView, id);
      if (right == null) {
        break missingId;
      }

      id = R.id.right_busy_indicator;
      ImageView rightBusyIndicator = ViewBindings.findChildViewById(rootView, id);
      if (rightBusyIndicator == null) {
        break missingId;
      }

      id = R.id.right_side_btn;
      ImageButton rightSideBtn = ViewBindings.findChildViewById(rootView, id);
      if (rightSideBtn == null) {
        break missingId;
      }

      id = R.id.sensor_label;
      TextView sensorLabel = ViewBindings.findChildViewById(rootView, id);
      if (sensorLabel == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // This is the only place the root is cast to ConstraintLayout. A root of another class
      // passes every lookup above and then throws ClassCastException here.
      return new FragmentDoubleMattressChooseSideBinding((ConstraintLayout) rootView, close,
          guideline, left, leftBusyIndicator, leftSideBtn, message, next, right, rightBusyIndicator,
          rightSideBtn, sensorLabel, title);
    }
    // The id left from the failed step is turned into its full resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
