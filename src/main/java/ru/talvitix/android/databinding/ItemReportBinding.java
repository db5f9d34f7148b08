/*
 * Wraps a layout whose root is itself a ReportView, exposing it both as the root and as
 * reportView. Both inflate overloads create it from R.layout.item_report and pass it to bind. bind
 * null-checks and casts the root, since there is no child to look up.
 */
package ru.talvitix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.talvitix.android.R;
import ru.talvitix.android.presentation.reports.ReportView;

@SuppressWarnings("all")
public final class ItemReportBinding implements ViewBinding {
  @NonNull
  private final ReportView rootView;

  /**
   * Same instance as rootView; it is a separate field so callers can refer to the report view by
   * name.
   */
  @NonNull
  public final ReportView reportView;

  private ItemReportBinding(@NonNull ReportView rootView, @NonNull ReportView reportView) {
    this.rootView = rootView;
    this.reportView = reportView;
  }

  @Override
  @NonNull
  public ReportView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params without attaching; the addView below attaches only on
    // request.
    View root = inflater.inflate(R.layout.item_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReportBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a ReportView or this cast throws ClassCastException.
    ReportView reportView = (ReportView) rootView;

    return new ItemReportBinding((ReportView) rootView, reportView);
  }
}
