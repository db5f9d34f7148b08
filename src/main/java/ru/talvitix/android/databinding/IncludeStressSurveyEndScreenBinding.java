/*
 * Binds the include_stress_survey_end_screen layout under a LinearLayout root: four included
 * circle layouts, a close image and a results RecyclerView. The inflate overloads both finish in
 * bind, which looks up each child by id in declaration order. For the four circles it passes the
 * found view to that include's own bind and stores the resulting binding; plain views are stored
 * as found. The first id that resolves to nothing ends bind with a NullPointerException.
 */
package ru.talvitix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.talvitix.android.R;

public final class IncludeStressSurveyEndScreenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The four circle fields are nested bindings, one per included layout, each built from the view
   * carrying the include's id in this layout.
   */
  @NonNull
  public final IncludeSleepAnalysisColoredCircleNotReadyBinding circleNotReady;

  @NonNull
  public final IncludeSleepAnalysisColoredCircleReadyGreenBinding circleReadyGreen;

  @NonNull
  public final IncludeSleepAnalysisColoredCircleReadyRedBinding circleReadyRed;

  @NonNull
  public final IncludeSleepAnalysisColoredCircleReadyYellowBinding circleReadyYellow;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView resultRV;

  /**
   * Reachable only from bind, after all six lookups have succeeded.
   */
  private IncludeStressSurveyEndScreenBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeSleepAnalysisColoredCircleNotReadyBinding circleNotReady,
      @NonNull IncludeSleepAnalysisColoredCircleReadyGreenBinding circleReadyGreen,
      @NonNull IncludeSleepAnalysisColoredCircleReadyRedBinding circleReadyRed,
      @NonNull IncludeSleepAnalysisColoredCircleReadyYellowBinding circleReadyYellow,
      @NonNull ImageView ivClose, @NonNull RecyclerView resultRV) {
    this.rootView = rootView;
    this.circleNotReady = circleNotReady;
    this.circleReadyGreen = circleReadyGreen;
    this.circleReadyRed = circleReadyRed;
    this.circleReadyYellow = circleReadyYellow;
    this.ivClose = ivClose;
    this.resultRV = resultRV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeStressSurveyEndScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeStressSurveyEndScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added by hand, so the returned binding always wraps the
    // layout's root. When parent is given but attachToParent is false, parent still supplies
    // layout params. A true attachToParent requires parent to be non-null.
    View root = inflater.inflate(R.layout.include_stress_survey_end_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeStressSurveyEndScreenBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported after the block.
    int id;
    // Any break jumps past the return inside the block straight to the exception below.
    missingId: {
      id = R.id.circle_not_ready;
      View circleNotReady = ViewBindings.findChildViewById(rootView, id);
      if (circleNotReady == null) {
        break missingId;
      }
      // The nested bind receives the include's root view; the outer lookups continue only once it
      // returns.
      IncludeSleepAnalysisColoredCircleNotReadyBinding binding_circleNotReady = IncludeSleepAnalysisColoredCircleNotReadyBinding.bind(circleNotReady);

      id = R.id.circle_ready_green;
      View circleReadyGreen = ViewBindings.findChildViewById(rootView, id);
      if (circleReadyGreen == null) {
        break missingId;
      }
      IncludeSleepAnalysisColoredCircleReadyGreenBinding binding_circleReadyGreen = IncludeSleepAnalysisColoredCircleReadyGreenBinding.bind(circleReadyGreen);

      id = R.id.circle_ready_red;
      View circleReadyRed = ViewBindings.findChildViewById(rootView, id);
      if (circleReadyRed == null) {
        break missingId;
      }
      IncludeSleepAnalysisColoredCircleReadyRedBinding binding_circleReadyRed = IncludeSleepAnalysisColoredCircleReadyRedBinding.bind(circleReadyRed);

      id = R.id.circle_ready_yellow;
      View circleReadyYellow = ViewBindings.findChildViewById(rootView, id);
      if (circleReadyYellow == null) {
        break missingId;
      }
      IncludeSleepAnalysisColoredCircleReadyYellowBinding binding_circleReadyYellow = IncludeSleepAnalysisColoredCircleReadyYellowBinding.bind(circleReadyYellow);

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // This is the last lookup: if the circles and ivClose are all found but resultRV is not, id
      // still equals R.id.resultRV when the block is left.
      id = R.id.resultRV;
      RecyclerView resultRV = ViewBindings.findChildViewById(rootView, id);
      if (resultRV == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new IncludeStressSurveyEndScreenBinding((LinearLayout) rootView,
          binding_circleNotReady, binding_circleReadyGreen, binding_circleReadyRed,
          binding_circleReadyYellow, ivClose, resultRV);
    }
    // Example message: Missing required view with ID: ru.talvitix.android:id/resultRV.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
