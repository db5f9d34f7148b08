/*
 * Binds the survey end screen: a LinearLayout root with four nested circle layouts (not ready,
 * green, red, yellow), a close image, a results RecyclerView and a subtitle. bind walks these ids
 * in declaration order. For each circle it finds the included root view and at once hands it to
 * that circle's own bind, so the outer holder carries fully bound child holders rather than raw
 * views. An absent id at either level ends in a NullPointerException naming it, and no partial
 * holder is returned.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.talvitix.android.R;

public final class IncludeSleepSurveyEndScreenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field holds a child holder, not a view: reach the number text through
   * circleNotReady.tvNumber and the circle's FrameLayout through circleNotReady.getRoot(). The
   * other three circle fields work the same way and also expose tvPercentLabel.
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

  @NonNull
  public final TextView subtitle;

  private IncludeSleepSurveyEndScreenBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeSleepAnalysisColoredCircleNotReadyBinding circleNotReady,
      @NonNull IncludeSleepAnalysisColoredCircleReadyGreenBinding circleReadyGreen,
      @NonNull IncludeSleepAnalysisColoredCircleReadyRedBinding circleReadyRed,
      @NonNull IncludeSleepAnalysisColoredCircleReadyYellowBinding circleReadyYellow,
      @NonNull ImageView ivClose, @NonNull RecyclerView resultRV, @NonNull TextView subtitle) {
    this.rootView = rootView;
    this.circleNotReady = circleNotReady;
    this.circleReadyGreen = circleReadyGreen;
    this.circleReadyRed = circleReadyRed;
    this.circleReadyYellow = circleReadyYellow;
    this.ivClose = ivClose;
    this.resultRV = resultRV;
    this.subtitle = subtitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeSleepSurveyEndScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeSleepSurveyEndScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the LinearLayout root rather than the parent,
    // which bind needs; addView then attaches it only on request, and that requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.include_sleep_survey_end_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeSleepSurveyEndScreenBinding bind(@NonNull View rootView) {
    int id;
    // A missing outer id sets id and breaks here; a missing id inside a circle is reported by that
    // circle's own bind, which throws directly and never reaches this block's exit.
    missingId: {
      View circleNotReady = ViewBindings.findChildViewById(rootView, R.id.circle_not_ready);
      if (circleNotReady == null) {
        id = R.id.circle_not_ready;
        break missingId;
      }
      // The child's bind runs before later siblings are checked, so an absent tvNumber inside this
      // circle throws from the child even if later outer ids are also missing. The child bind also
      // requires the circle's root to be a FrameLayout.
      IncludeSleepAnalysisColoredCircleNotReadyBinding binding_circleNotReady = IncludeSleepAnalysisColoredCircleNotReadyBinding.bind(circleNotReady);
      View circleReadyGreen = ViewBindings.findChildViewById(rootView, R.id.circle_ready_green);
      if (circleReadyGreen == null) {
        id = R.id.circle_ready_green;
        break missingId;
      }
      // Same pattern for the green circle: its bind needs both tvNumber and tvPercentLabel inside
      // circle_ready_green and names whichever is missing first.
      IncludeSleepAnalysisColoredCircleReadyGreenBinding binding_circleReadyGreen = IncludeSleepAnalysisColoredCircleReadyGreenBinding.bind(circleReadyGreen);
      View circleReadyRed = ViewBindings.findChildViewById(rootView, R.id.circle_ready_red);
      if (circleReadyRed == null) {
        id = R.id.circle_ready_red;
        break missingId;
      }
      IncludeSleepAnalysisColoredCircleReadyRedBinding binding_circleReadyRed = IncludeSleepAnalysisColoredCircleReadyRedBinding.bind(circleReadyRed);
      View circleReadyYellow = ViewBindings.findChildViewById(rootView, R.id.circle_ready_yellow);
      if (circleReadyYellow == null) {
        id = R.id.circle_ready_yellow;
        break missingId;
      }
      IncludeSleepAnalysisColoredCircleReadyYellowBinding binding_circleReadyYellow = IncludeSleepAnalysisColoredCircleReadyYellowBinding.bind(circleReadyYellow);
      // From here the lookups are plain views again, checked in the order ivClose, resultRV,
      // subtitle; each result is cast to its declared type on assignment.
      ImageView ivClose = ViewBindings.findChildViewById(rootView, R.id.iv_close);
      if (ivClose == null) {
        id = R.id.iv_close;
        break missingId;
      }
      RecyclerView resultRV = ViewBindings.findChildViewById(rootView, R.id.resultRV);
      if (resultRV == null) {
        id = R.id.resultRV;
        break missingId;
      }
      TextView subtitle = ViewBindings.findChildViewById(rootView, R.id.subtitle);
      if (subtitle == null) {
        id = R.id.subtitle;
        break missingId;
      }
      // Reached only when all seven children and every nested child were found; the root must be a
      // LinearLayout or the cast throws ClassCastException.
      return new IncludeSleepSurveyEndScreenBinding((LinearLayout) rootView,
          binding_circleNotReady, binding_circleReadyGreen, binding_circleReadyRed,
          binding_circleReadyYellow, ivClose, resultRV, subtitle);
    }
    // The numeric id is resolved to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
