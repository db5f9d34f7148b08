/*
 * Holds the inflated yellow ready circle with its number and percent-label text views under a
 * FrameLayout root. The two inflate methods produce the root view and pass it to bind. bind looks
 * up tvNumber, then tvPercentLabel, and either builds the holder or throws a NullPointerException
 * naming the first id that was not found.
 */
package ru.talvitix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.talvitix.android.R;

public final class IncludeSleepAnalysisColoredCircleReadyYellowBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvPercentLabel;

  private IncludeSleepAnalysisColoredCircleReadyYellowBinding(@NonNull FrameLayout rootView,
      @NonNull TextView tvNumber, @NonNull TextView tvPercentLabel) {
    this.rootView = rootView;
    this.tvNumber = tvNumber;
    this.tvPercentLabel = tvPercentLabel;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeSleepAnalysisColoredCircleReadyYellowBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeSleepAnalysisColoredCircleReadyYellowBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the layout's root rather than the parent; the
    // parent, when given, still supplies layout parameters, and a true attachToParent needs it
    // non-null.
    View root = inflater.inflate(R.layout.include_sleep_analysis_colored_circle_ready_yellow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeSleepAnalysisColoredCircleReadyYellowBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block is the only route to the exception: a lookup that returns null sets id
    // and breaks here, skipping the constructor call.
    missingId: {
      TextView tvNumber = ViewBindings.findChildViewById(rootView, R.id.tvNumber);
      if (tvNumber == null) {
        id = R.id.tvNumber;
        break missingId;
      }
      // Checked only after tvNumber was found, so an error for tvPercentLabel means tvNumber was
      // present.
      TextView tvPercentLabel = ViewBindings.findChildViewById(rootView, R.id.tvPercentLabel);
      if (tvPercentLabel == null) {
        id = R.id.tvPercentLabel;
        break missingId;
      }
      // The root must be a FrameLayout; another root type throws ClassCastException rather than
      // the missing-id error.
      return new IncludeSleepAnalysisColoredCircleReadyYellowBinding((FrameLayout) rootView, tvNumber,
          tvPercentLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
