/*
 * Holds the inflated green ready circle together with its number and percent-label text views
 * under a FrameLayout root. Both inflate methods end in bind, which looks up each required child
 * in a fixed order. bind then either builds the holder or throws a NullPointerException naming the
 * first id it could not find.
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

public final class IncludeSleepAnalysisColoredCircleReadyGreenBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvPercentLabel;

  private IncludeSleepAnalysisColoredCircleReadyGreenBinding(@NonNull FrameLayout rootView,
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
  public static IncludeSleepAnalysisColoredCircleReadyGreenBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeSleepAnalysisColoredCircleReadyGreenBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With false the inflater returns the layout root rather than the parent, and bind needs that
    // root; attaching is done by hand below, so a true flag requires a non-null parent.
    View root = inflater.inflate(R.layout.include_sleep_analysis_colored_circle_ready_green, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeSleepAnalysisColoredCircleReadyGreenBinding bind(@NonNull View rootView) {
    int id;
    // tvNumber is checked before tvPercentLabel, so when both are absent the message names
    // tvNumber, because the first break wins.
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
      // Reached only when both lookups succeeded; the root must be a FrameLayout or the cast
      // throws ClassCastException.
      return new IncludeSleepAnalysisColoredCircleReadyGreenBinding((FrameLayout) rootView, tvNumber,
          tvPercentLabel);
    }
    // getResourceName turns the numeric id back into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
