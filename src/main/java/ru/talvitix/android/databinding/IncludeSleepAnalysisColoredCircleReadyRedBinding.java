/*
 * Holds the inflated red ready circle and its number and percent-label text views under a
 * FrameLayout root. Either inflate method inflates the layout and defers to bind, and bind
 * searches for both children by id. It returns the holder only when both are present; otherwise it
 * throws a NullPointerException carrying the resource name of the first absent id.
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

public final class IncludeSleepAnalysisColoredCircleReadyRedBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvPercentLabel;

  private IncludeSleepAnalysisColoredCircleReadyRedBinding(@NonNull FrameLayout rootView,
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
  public static IncludeSleepAnalysisColoredCircleReadyRedBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeSleepAnalysisColoredCircleReadyRedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the inflated root, which bind needs, while the
    // parent only lends layout parameters; addView below runs only on request and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.include_sleep_analysis_colored_circle_ready_red, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeSleepAnalysisColoredCircleReadyRedBinding bind(@NonNull View rootView) {
    int id;
    // Each check assigns id and breaks out on a miss, so id always holds the first missing
    // resource id when the code after the block runs.
    missingId: {
      TextView tvNumber = ViewBindings.findChildViewById(rootView, R.id.tvNumber);
      if (tvNumber == null) {
        id = R.id.tvNumber;
        break missingId;
      }
      TextView tvPercentLabel = ViewBindings.findChildViewById(rootView, R.id.tvPercentLabel);
      if (tvPercentLabel == null) {
        id = R.id.tvPercentLabel;
        break missingId;
      }
      // The FrameLayout cast holds only if the layout's root is a FrameLayout; otherwise
      // ClassCastException is thrown here.
      return new IncludeSleepAnalysisColoredCircleReadyRedBinding((FrameLayout) rootView, tvNumber,
          tvPercentLabel);
    }
    // The numeric id is resolved to its resource name so the message reads as a name rather than a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
