/*
 * Holds typed references to the eight named child views of the item_sleep_analysis_result layout,
 * under a LinearLayout root. Both inflate overloads build the view tree and hand it to bind. bind
 * looks up each child by id in a fixed order and builds the binding only if every one is found.
 * The first absent id is reported by resource name in a NullPointerException. Callers then read
 * the public fields, such as the two progress indicators and the risk text, with no further
 * lookups.
 */
package ru.talvitix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.LinearProgressIndicator;

import ru.talvitix.android.R;
import ru.talvitix.android.util.glow.ShadowLayout;

public final class ItemSleepAnalysisResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView arrowImageView;

  @NonNull
  public final FrameLayout parentLinearProgress;

  @NonNull
  public final LinearProgressIndicator progressBar;

  @NonNull
  public final LinearProgressIndicator progressBarOuter;

  @NonNull
  public final ImageView riskImageView;

  @NonNull
  public final TextView rvRecommendation;

  /**
   * Only located and stored here; bind does no setup on it.
   */
  @NonNull
  public final ShadowLayout shadowLayout;

  @NonNull
  public final TextView tvRisk;

  private ItemSleepAnalysisResultBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView arrowImageView, @NonNull FrameLayout parentLinearProgress,
      @NonNull LinearProgressIndicator progressBar,
      @NonNull LinearProgressIndicator progressBarOuter, @NonNull ImageView riskImageView,
      @NonNull TextView rvRecommendation, @NonNull ShadowLayout shadowLayout,
      @NonNull TextView tvRisk) {
    this.rootView = rootView;
    this.arrowImageView = arrowImageView;
    this.parentLinearProgress = parentLinearProgress;
    this.progressBar = progressBar;
    this.progressBarOuter = progressBarOuter;
    this.riskImageView = riskImageView;
    this.rvRecommendation = rvRecommendation;
    this.shadowLayout = shadowLayout;
    this.tvRisk = tvRisk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSleepAnalysisResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree: with no parent, the inflater gives the root no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSleepAnalysisResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false, so parent only supplies layout params; adding the view is
    // left to the step below.
    View root = inflater.inflate(R.layout.item_sleep_analysis_result, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSleepAnalysisResultBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Order matters only for the message: with progressBar and tv_risk both absent, the block is
      // left at progressBar and that one is reported.
      id = R.id.arrowImageView;
      ImageView arrowImageView = ViewBindings.findChildViewById(rootView, id);
      if (arrowImageView == null) {
        break missingId;
      }

      id = R.id.parentLinearProgress;
      FrameLayout parentLinearProgress = ViewBindings.findChildViewById(rootView, id);
      if (parentLinearProgress == null) {
        break missingId;
      }

      id = R.id.progressBar;
      LinearProgressIndicator progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progressBarOuter;
      LinearProgressIndicator progressBarOuter = ViewBindings.findChildViewById(rootView, id);
      if (progressBarOuter == null) {
        break missingId;
      }

      id = R.id.riskImageView;
      ImageView riskImageView = ViewBindings.findChildViewById(rootView, id);
      if (riskImageView == null) {
        break missingId;
      }

      id = R.id.rv_recommendation;
      TextView rvRecommendation = ViewBindings.findChildViewById(rootView, id);
      if (rvRecommendation == null) {
        break missingId;
      }

      id = R.id.shadowLayout;
      ShadowLayout shadowLayout = ViewBindings.findChildViewById(rootView, id);
      if (shadowLayout == null) {
        break missingId;
      }

      id = R.id.tv_risk;
      TextView tvRisk = ViewBindings.findChildViewById(rootView, id);
      if (tvRisk == null) {
        break missingId;
      }

      // Every lookup succeeded. The root is cast to LinearLayout, the type getRoot promises, and
      // fails with ClassCastException if the layout root differs.
      return new ItemSleepAnalysisResultBinding((LinearLayout) rootView, arrowImageView,
          parentLinearProgress, progressBar, progressBarOuter, riskImageView, rvRecommendation,
          shadowLayout, tvRisk);
    }
    // Reached only through a break, so id holds the first missing view's id; getResourceName turns
    // it into a readable package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
