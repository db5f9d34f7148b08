/*
 * Binds the include_report_chart layout. bind looks up the LineChart and the info ImageView by id
 * and reuses the root as chartContainer, then either builds the binding or throws naming the first
 * missing id; the inflate overloads feed bind the freshly inflated root.
 */
package ru.talvitix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.talvitix.android.R;
import ru.talvitix.android.charts.charts.LineChart;

public final class IncludeReportChartBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LineChart chart;

  @NonNull
  public final RelativeLayout chartContainer;

  @NonNull
  public final ImageView infoLabel;

  private IncludeReportChartBinding(@NonNull RelativeLayout rootView, @NonNull LineChart chart,
      @NonNull RelativeLayout chartContainer, @NonNull ImageView infoLabel) {
    this.rootView = rootView;
    this.chart = chart;
    this.chartContainer = chartContainer;
    this.infoLabel = infoLabel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeReportChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeReportChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps root as the layout's own top view, which bind requires.
    View root = inflater.inflate(R.layout.include_report_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeReportChartBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.chart;
      LineChart chart = ViewBindings.findChildViewById(rootView, id);
      if (chart == null) {
        break missingId;
      }

      // chartContainer is the root itself, cast rather than looked up because findChildViewById
      // never matches the root. It and getRoot() refer to the same object.
      RelativeLayout chartContainer = (RelativeLayout) rootView;

      id = R.id.info_label;
      ImageView infoLabel = ViewBindings.findChildViewById(rootView, id);
      if (infoLabel == null) {
        break missingId;
      }

      return new IncludeReportChartBinding((RelativeLayout) rootView, chart, chartContainer,
          infoLabel);
    }
    // id holds chart or info_label, whichever lookup failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
