/*
 * Connects the views of the reports fragment layout to typed fields, so callers reach them without
 * repeated lookups. Either inflate method builds the view tree from R.layout.fragment_reports, can
 * attach it to a parent, and hands the root to bind. bind looks up each required child by ID,
 * wraps the two included sub-layouts in their own binding objects, and then constructs the
 * instance. The root must be a CoordinatorLayout and every listed child must exist; otherwise bind
 * fails before any instance is created.
 */
package ru.talvitix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.tabs.TabLayout;

import ru.talvitix.android.R;

/** A ViewBinding implementation for {@code fragment_reports.xml} */
public final class FragmentReportsBinding implements ViewBinding {
  /**
   * Outer CoordinatorLayout of the layout, returned by getRoot and supplied by whoever inflated or
   * bound the view tree.
   */
  @NonNull private final CoordinatorLayout rootView;

  @NonNull public final ImageView arrowEnd;

  @NonNull public final ImageView arrowStart;

  @NonNull public final ImageButton calendar;

  @NonNull public final ImageButton close;

  @NonNull public final ConstraintLayout containerTitle;

  /**
   * Holds a binding for an included layout rather than a plain view, so that layout's children are
   * reached through its own fields; includeHeaderPlaceholder works the same way.
   */
  @NonNull public final IncludeDemoSleepMonitoringDeviceLabelBinding demoSleepMonitoringDeviceLabel;

  @NonNull public final FrameLayout flTitle;

  @NonNull public final IncludeReportHeaderPlaceholderBinding includeHeaderPlaceholder;

  @NonNull public final LottieAnimationView progressReports;

  /**
   * Same object as rootView, because bind passes the cast root view for both, so this field only
   * gives the root a public name.
   */
  @NonNull public final CoordinatorLayout root;

  @NonNull public final TextView subtitle;

  @NonNull public final LinearLayout subtitleLayout;

  @NonNull public final TabLayout tabLayout;

  @NonNull public final TextView title;

  @NonNull public final ImageButton update;

  @NonNull public final LottieAnimationView updateProgress;

  @NonNull public final ViewPager2 viewPager2;

  @NonNull public final LinearLayout viewPagerLayout2;

  private FragmentReportsBinding(@NonNull CoordinatorLayout rootView, @NonNull ImageView arrowEnd,
      @NonNull ImageView arrowStart, @NonNull ImageButton calendar, @NonNull ImageButton close,
      @NonNull ConstraintLayout containerTitle,
      @NonNull IncludeDemoSleepMonitoringDeviceLabelBinding demoSleepMonitoringDeviceLabel,
      @NonNull FrameLayout flTitle,
      @NonNull IncludeReportHeaderPlaceholderBinding includeHeaderPlaceholder,
      @NonNull LottieAnimationView progressReports, @NonNull CoordinatorLayout root,
      @NonNull TextView subtitle, @NonNull LinearLayout subtitleLayout,
      @NonNull TabLayout tabLayout, @NonNull TextView title, @NonNull ImageButton update,
      @NonNull LottieAnimationView updateProgress, @NonNull ViewPager2 viewPager2,
      @NonNull LinearLayout viewPagerLayout2) {
    // Plain assignments; bind has already checked every looked-up view for null before calling
    // this constructor.
    this.rootView = rootView;
    this.arrowEnd = arrowEnd;
    this.arrowStart = arrowStart;
    this.calendar = calendar;
    this.close = close;
    this.containerTitle = containerTitle;
    this.demoSleepMonitoringDeviceLabel = demoSleepMonitoringDeviceLabel;
    this.flTitle = flTitle;
    this.includeHeaderPlaceholder = includeHeaderPlaceholder;
    this.progressReports = progressReports;
    this.root = root;
    this.subtitle = subtitle;
    this.subtitleLayout = subtitleLayout;
    this.tabLayout = tabLayout;
    this.title = title;
    this.update = update;
    this.updateProgress = updateProgress;
    this.viewPager2 = viewPager2;
    this.viewPagerLayout2 = viewPagerLayout2;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and the caller
   * must attach it, for example by returning it as a fragment's view.
   */
  @NonNull
  public static FragmentReportsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReportsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent fixed at false, so the parent only supplies layout params and
    // the returned view stays the layout's own root rather than the parent. Attaching is done
    // below by hand, and it needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_reports, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReportsBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the ID of the first
    // view that could not be found.
    int id;
    // Each step stores the next ID in id, looks the view up below rootView and breaks out on null,
    // so the return inside the block runs only when every lookup succeeds. Example: if arrowEnd
    // and arrowStart are found but calendar is not, the break leaves id equal to R.id.calendar and
    // the error names that resource.
    missingId: {
      id = R.id.arrowEnd;
      ImageView arrowEnd = ViewBindings.findChildViewById(rootView, id);
      if (arrowEnd == null) {
        break missingId;
      }

      id = R.id.arrowStart;
      ImageView arrowStart = ViewBindings.findChildViewById(rootView, id);
      if (arrowStart == null) {
        break missingId;
      }

      id = R.id.calendar;
      ImageButton calendar = ViewBindings.findChildViewById(rootView, id);
      if (calendar == null) {
        break missingId;
      }

      id = R.id.close;
      ImageButton close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.container_title;
      ConstraintLayout containerTitle = ViewBindings.findChildViewById(rootView, id);
      if (containerTitle == null) {
        break missingId;
      }

      id = R.id.demo_sleep_monitoring_device_label;
      View demoSleepMonitoringDeviceLabel = ViewBindings.findChildViewById(rootView, id);
      if (demoSleepMonitoringDeviceLabel == null) {
        break missingId;
      }
      // The included view was found, so it is wrapped in its own binding before the remaining
      // lookups continue.
      IncludeDemoSleepMonitoringDeviceLabelBinding binding_demoSleepMonitoringDeviceLabel = IncludeDemoSleepMonitoringDeviceLabelBinding.bind(demoSleepMonitoringDeviceLabel);

      id = R.id.fl_title;
      FrameLayout flTitle = ViewBindings.findChildViewById(rootView, id);
      if (flTitle == null) {
        break missingId;
      }

      id = R.id.include_header_placeholder;
      View includeHeaderPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (includeHeaderPlaceholder == null) {
        break missingId;
      }
      IncludeReportHeaderPlaceholderBinding binding_includeHeaderPlaceholder = IncludeReportHeaderPlaceholderBinding.bind(includeHeaderPlaceholder);

      id = R.id.progress_reports;
      LottieAnimationView progressReports = ViewBindings.findChildViewById(rootView, id);
      if (progressReports == null) {
        break missingId;
      }

      // The root is not looked up by ID but cast directly, so a root that is not a
      // CoordinatorLayout fails here with a ClassCastException.
      CoordinatorLayout root = (CoordinatorLayout) rootView;

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.subtitleLayout;
      LinearLayout subtitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (subtitleLayout == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.update;
      ImageButton update = ViewBindings.findChildViewById(rootView, id);
      if (update == null) {
        break missingId;
      }

      id = R.id.update_progress;
      LottieAnimationView updateProgress = ViewBindings.findChildViewById(rootView, id);
      if (updateProgress == null) {
        break missingId;
      }

      id = R.id.view_pager_2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      id = R.id.view_pager_layout_2;
      LinearLayout viewPagerLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerLayout2 == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order, because several arguments
      // share a type (ImageView, ImageButton, TextView, LinearLayout) and a swap would still
      // compile.
      return new FragmentReportsBinding((CoordinatorLayout) rootView, arrowEnd, arrowStart, calendar,
          close, containerTitle, binding_demoSleepMonitoringDeviceLabel, flTitle,
          binding_includeHeaderPlaceholder, progressReports, root, subtitle, subtitleLayout,
          tabLayout, title, update, updateProgress, viewPager2, viewPagerLayout2);
    }
    // Converts the failing numeric ID into its resource name so the message says which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
