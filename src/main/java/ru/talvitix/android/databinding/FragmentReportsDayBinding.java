/*
 * Connects the views of the day reports layout to typed fields. inflate builds the tree from
 * R.layout.fragment_reports_day and passes its root to bind. bind finds each required child below
 * the CoordinatorLayout root in a fixed order, wraps the two included layouts in their own binding
 * objects, and returns an instance with final fields. A missing child stops bind with an exception
 * naming that child's resource.
 */
package ru.talvitix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.talvitix.android.R;
import ru.talvitix.android.pageviewindicator.PageIndicatorView;
import ru.talvitix.android.presentation.reports.TimeRangeView;

/** A ViewBinding implementation for {@code fragment_reports_day.xml} */
public final class FragmentReportsDayBinding implements ViewBinding {
  /**
   * No public field holds the root, so getRoot is the only way to reach it.
   */
  @NonNull private final CoordinatorLayout rootView;

  @NonNull public final ConstraintLayout container;

  /**
   * Holds a binding of an included layout rather than a view; scoreDays works the same way.
   */
  @NonNull public final IncludeFakeScoreWithDaysBinding fakeScoreDays;

  @NonNull public final RecyclerView reports;

  @NonNull public final RelativeLayout rvContainer;

  @NonNull public final IncludeScoreDaysBinding scoreDays;

  @NonNull public final NestedScrollView scrollView;

  /**
   * bind assigns the looked-up view to this type, so a view with this ID but of another type fails
   * with a ClassCastException during bind.
   */
  @NonNull public final TimeRangeView timeRange;

  @NonNull public final PageIndicatorView timeRangeDots;

  private FragmentReportsDayBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ConstraintLayout container,
      @NonNull IncludeFakeScoreWithDaysBinding fakeScoreDays, @NonNull RecyclerView reports,
      @NonNull RelativeLayout rvContainer, @NonNull IncludeScoreDaysBinding scoreDays,
      @NonNull NestedScrollView scrollView, @NonNull TimeRangeView timeRange,
      @NonNull PageIndicatorView timeRangeDots) {
    this.rootView = rootView;
    this.container = container;
    this.fakeScoreDays = fakeScoreDays;
    this.reports = reports;
    this.rvContainer = rvContainer;
    this.scoreDays = scoreDays;
    this.scrollView = scrollView;
    this.timeRange = timeRange;
    this.timeRangeDots = timeRangeDots;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReportsDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReportsDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout params here; the manual addView below attaches the root
    // when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_reports_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReportsDayBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up, so the code after the labeled block can report the
    // first one not found.
    int id;
    missingId: {
      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.fake_score_days;
      View fakeScoreDays = ViewBindings.findChildViewById(rootView, id);
      if (fakeScoreDays == null) {
        break missingId;
      }
      // Wrapped as soon as its view is found; if a later lookup fails, this binding is dropped
      // along with the rest.
      IncludeFakeScoreWithDaysBinding binding_fakeScoreDays = IncludeFakeScoreWithDaysBinding.bind(fakeScoreDays);

      id = R.id.reports;
      RecyclerView reports = ViewBindings.findChildViewById(rootView, id);
      if (reports == null) {
        break missingId;
      }

      id = R.id.rv_container;
      RelativeLayout rvContainer = ViewBindings.findChildViewById(rootView, id);
      if (rvContainer == null) {
        break missingId;
      }

      id = R.id.score_days;
      View scoreDays = ViewBindings.findChildViewById(rootView, id);
      if (scoreDays == null) {
        break missingId;
      }
      IncludeScoreDaysBinding binding_scoreDays = IncludeScoreDaysBinding.bind(scoreDays);

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.time_range;
      TimeRangeView timeRange = ViewBindings.findChildViewById(rootView, id);
      if (timeRange == null) {
        break missingId;
      }

      id = R.id.time_range_dots;
      PageIndicatorView timeRangeDots = ViewBindings.findChildViewById(rootView, id);
      if (timeRangeDots == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root that is not a CoordinatorLayout throws
      // ClassCastException here, after all child lookups have succeeded.
      return new FragmentReportsDayBinding((CoordinatorLayout) rootView, container,
          binding_fakeScoreDays, reports, rvContainer, binding_scoreDays, scrollView, timeRange,
          timeRangeDots);
    }
    // Example: with container present but fake_score_days absent, id still holds
    // R.id.fake_score_days and the message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
