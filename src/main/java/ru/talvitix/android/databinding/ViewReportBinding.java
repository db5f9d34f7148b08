/*
 * Binds the report layout, a LinearLayout root holding a SleepScoreView and three included
 * sections. For each section, bind finds its container view and hands it to that section's own
 * binding class. The result therefore nests IncludeDreamAnalisysBinding,
 * IncludeReportRecommendationsBinding and IncludeReportCardsBinding inside this one. A missing
 * top-level id stops construction by throwing, and so does an exception from a nested bind.
 */
package ru.talvitix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.talvitix.android.R;
import ru.talvitix.android.presentation.core.view.SleepScoreView;

public final class ViewReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds a nested binding rather than a view; reach the included section's views through its
   * fields and its root through its getRoot.
   */
  @NonNull
  public final IncludeDreamAnalisysBinding aiRecommendation;

  @NonNull
  public final IncludeReportRecommendationsBinding recommendation;

  @NonNull
  public final IncludeReportCardsBinding reportCards;

  @NonNull
  public final SleepScoreView scoreView;

  private ViewReportBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeDreamAnalisysBinding aiRecommendation,
      @NonNull IncludeReportRecommendationsBinding recommendation,
      @NonNull IncludeReportCardsBinding reportCards, @NonNull SleepScoreView scoreView) {
    this.rootView = rootView;
    this.aiRecommendation = aiRecommendation;
    this.recommendation = recommendation;
    this.reportCards = reportCards;
    this.scoreView = scoreView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewReportBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block and report its id.
    int id;
    // Three of these ids resolve to plain views that are immediately re-bound by the nested
    // binding classes; only score_view is used as a widget directly.
    missingId: {
      id = R.id.ai_recommendation;
      View aiRecommendation = ViewBindings.findChildViewById(rootView, id);
      if (aiRecommendation == null) {
        break missingId;
      }
      // Runs before the remaining ids are checked. If this nested bind throws, that exception
      // propagates from here, even when a later top-level id such as score_view is also missing.
      IncludeDreamAnalisysBinding binding_aiRecommendation = IncludeDreamAnalisysBinding.bind(aiRecommendation);

      id = R.id.recommendation;
      View recommendation = ViewBindings.findChildViewById(rootView, id);
      if (recommendation == null) {
        break missingId;
      }
      IncludeReportRecommendationsBinding binding_recommendation = IncludeReportRecommendationsBinding.bind(recommendation);

      id = R.id.report_cards;
      View reportCards = ViewBindings.findChildViewById(rootView, id);
      if (reportCards == null) {
        break missingId;
      }
      // The found container is passed on, not stored; only the nested binding reaches the
      // constructor.
      IncludeReportCardsBinding binding_reportCards = IncludeReportCardsBinding.bind(reportCards);

      id = R.id.score_view;
      SleepScoreView scoreView = ViewBindings.findChildViewById(rootView, id);
      if (scoreView == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root.
      return new ViewReportBinding((LinearLayout) rootView, binding_aiRecommendation,
          binding_recommendation, binding_reportCards, scoreView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
