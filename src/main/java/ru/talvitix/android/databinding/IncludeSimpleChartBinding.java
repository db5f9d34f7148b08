/*
 * Binds the include_simple_chart layout: a LinearLayout root holding a LineChart with a
 * placeholder image, an info container with an image, and three text labels. inflate builds the
 * tree and hands the root to bind. bind looks up seven children in a fixed order and stops at the
 * first null, so the exception names that ID. The root itself also fills chartContainer, so the
 * binding holds it twice.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.talvitix.android.R;
import ru.talvitix.android.charts.charts.LineChart;

public final class IncludeSimpleChartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LineChart chart;

  /**
   * Not a separate view: bind assigns the cast root here, so chartContainer and getRoot return the
   * same LinearLayout.
   */
  @NonNull
  public final LinearLayout chartContainer;

  @NonNull
  public final ImageView chartNotFoundPlaceholder;

  @NonNull
  public final LinearLayout infoContainer;

  @NonNull
  public final ImageView infoLabel;

  @NonNull
  public final TextView maxValueLabel;

  @NonNull
  public final TextView minValueLabel;

  @NonNull
  public final TextView textLabel;

  /**
   * Private; only bind calls it, after every lookup returned non-null.
   */
  private IncludeSimpleChartBinding(@NonNull LinearLayout rootView, @NonNull LineChart chart,
      @NonNull LinearLayout chartContainer, @NonNull ImageView chartNotFoundPlaceholder,
      @NonNull LinearLayout infoContainer, @NonNull ImageView infoLabel,
      @NonNull TextView maxValueLabel, @NonNull TextView minValueLabel,
      @NonNull TextView textLabel) {
    this.rootView = rootView;
    this.chart = chart;
    this.chartContainer = chartContainer;
    this.chartNotFoundPlaceholder = chartNotFoundPlaceholder;
    this.infoContainer = infoContainer;
    this.infoLabel = infoLabel;
    this.maxValueLabel = maxValueLabel;
    this.minValueLabel = minValueLabel;
    this.textLabel = textLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeSimpleChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeSimpleChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns this layout's own root even when a parent is
    // given, which bind relies on; addView then attaches it, requiring a non-null parent.
    View root = inflater.inflate(R.layout.include_simple_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeSimpleChartBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    missingId: {
      // chart is checked before the root is cast, so a missing chart is reported by name even when
      // the root is not a LinearLayout.
      id = R.id.chart;
      LineChart chart = ViewBindings.findChildViewById(rootView, id);
      if (chart == null) {
        break missingId;
      }

      // The root stands in for chartContainer with no lookup; this cast throws ClassCastException
      // for any other root type, after the chart lookup but before the rest.
      LinearLayout chartContainer = (LinearLayout) rootView;

      id = R.id.chart_not_found_placeholder;
      ImageView chartNotFoundPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (chartNotFoundPlaceholder == null) {
        break missingId;
      }

      id = R.id.info_container;
      LinearLayout infoContainer = ViewBindings.findChildViewById(rootView, id);
      if (infoContainer == null) {
        break missingId;
      }

      id = R.id.info_label;
      ImageView infoLabel = ViewBindings.findChildViewById(rootView, id);
      if (infoLabel == null) {
        break missingId;
      }

      id = R.id.max_value_label;
      TextView maxValueLabel = ViewBindings.findChildViewById(rootView, id);
      if (maxValueLabel == null) {
        break missingId;
      }

      id = R.id.min_value_label;
      TextView minValueLabel = ViewBindings.findChildViewById(rootView, id);
      if (minValueLabel == null) {
        break missingId;
      }

      id = R.id.textLabel;
      TextView textLabel = ViewBindings.findChildViewById(rootView, id);
      if (textLabel == null) {
        break missingId;
      }

      return new IncludeSimpleChartBinding((LinearLayout) rootView, chart, chartContainer,
          chartNotFoundPlaceholder, infoContainer, infoLabel, maxValueLabel, minValueLabel,
          textLabel);
    }
    // Reached only through a break; id names the first lookup that came back null, e.g.
    // info_container when chart and the placeholder were found but it was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
