/*
 * Binds the alarm screen's layout to typed fields so callers reach its seven child views without
 * repeated lookups. Both inflate overloads inflate the layout and hand the root to bind. bind
 * checks every required view in a fixed order and either returns a fully populated binding or
 * throws with the name of the first absent id. The instance holds final references, so it reflects
 * the view tree as it was at bind time.
 */
package ru.talvitix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import ru.talvitix.android.R;

public final class ActivityAlarmBinding implements ViewBinding {
  /**
   * The layout's top-level view, returned by getRoot; bind casts it to FrameLayout, so the layout
   * root must be one.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView arrowUpImageView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final MaterialButton disableAlarmButton;

  @NonNull
  public final CircularProgressIndicator disableAlarmProgress;

  @NonNull
  public final TextView holdToStopAlarmTextView;

  @NonNull
  public final TextView textViewDate;

  @NonNull
  public final TextView textViewTime;

  /**
   * Private so that instances come only from bind, which has already null-checked every argument.
   */
  private ActivityAlarmBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView arrowUpImageView, @NonNull ConstraintLayout container,
      @NonNull MaterialButton disableAlarmButton,
      @NonNull CircularProgressIndicator disableAlarmProgress,
      @NonNull TextView holdToStopAlarmTextView, @NonNull TextView textViewDate,
      @NonNull TextView textViewTime) {
    this.rootView = rootView;
    this.arrowUpImageView = arrowUpImageView;
    this.container = container;
    this.disableAlarmButton = disableAlarmButton;
    this.disableAlarmProgress = disableAlarmProgress;
    this.holdToStopAlarmTextView = holdToStopAlarmTextView;
    this.textViewDate = textViewDate;
    this.textViewTime = textViewTime;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAlarmBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout attributes get no parent LayoutParams, and the caller
    // must attach getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so that LayoutInflater returns the inflated root rather than parent,
    // which bind needs; a non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_alarm, parent, false);
    // A true flag requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAlarmBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The labeled block stands in for nested ifs: a break skips the return and falls through to
    // the throw below.
    missingId: {
      id = R.id.arrowUpImageView;
      ImageView arrowUpImageView = ViewBindings.findChildViewById(rootView, id);
      if (arrowUpImageView == null) {
        break missingId;
      }

      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.disableAlarmButton;
      MaterialButton disableAlarmButton = ViewBindings.findChildViewById(rootView, id);
      if (disableAlarmButton == null) {
        break missingId;
      }

      id = R.id.disableAlarmProgress;
      CircularProgressIndicator disableAlarmProgress = ViewBindings.findChildViewById(rootView, id);
      if (disableAlarmProgress == null) {
        break missingId;
      }

      id = R.id.holdToStopAlarmTextView;
      TextView holdToStopAlarmTextView = ViewBindings.findChildViewById(rootView, id);
      if (holdToStopAlarmTextView == null) {
        break missingId;
      }

      id = R.id.textViewDate;
      TextView textViewDate = ViewBindings.findChildViewById(rootView, id);
      if (textViewDate == null) {
        break missingId;
      }

      id = R.id.textViewTime;
      TextView textViewTime = ViewBindings.findChildViewById(rootView, id);
      if (textViewTime == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the cast throws ClassCastException if the
      // layout root is not a FrameLayout.
      return new ActivityAlarmBinding((FrameLayout) rootView, arrowUpImageView, container,
          disableAlarmButton, disableAlarmProgress, holdToStopAlarmTextView, textViewDate,
          textViewTime);
    }
    // getResourceName turns the numeric id into its package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
