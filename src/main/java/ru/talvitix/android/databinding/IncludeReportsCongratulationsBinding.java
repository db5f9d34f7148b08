/*
 * Binds the include_reports_congratulations layout. bind finds an included
 * demo_sleep_monitoring_device_label sub-layout, a description text, a scroll view, a top card and
 * a top comment text. It wraps the included sub-layout in its own binding, then constructs the
 * instance over the RelativeLayout root. inflate turns the layout resource into views and
 * delegates to bind, which throws a NullPointerException naming the first missing id rather than
 * returning a partial result.
 */
package ru.talvitix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.talvitix.android.R;

public final class IncludeReportsCongratulationsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the binding built from the demo_sleep_monitoring_device_label view rather than that
   * view.
   */
  @NonNull
  public final IncludeDemoSleepMonitoringDeviceLabelBinding demoSleepMonitoringDeviceLabel;

  @NonNull
  public final TextView description;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final CardView topCard;

  @NonNull
  public final TextView topComment;

  private IncludeReportsCongratulationsBinding(@NonNull RelativeLayout rootView,
      @NonNull IncludeDemoSleepMonitoringDeviceLabelBinding demoSleepMonitoringDeviceLabel,
      @NonNull TextView description, @NonNull ScrollView scrollView, @NonNull CardView topCard,
      @NonNull TextView topComment) {
    this.rootView = rootView;
    this.demoSleepMonitoringDeviceLabel = demoSleepMonitoringDeviceLabel;
    this.description = description;
    this.scrollView = scrollView;
    this.topCard = topCard;
    this.topComment = topComment;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeReportsCongratulationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeReportsCongratulationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as this layout's root, which bind
    // casts to RelativeLayout.
    View root = inflater.inflate(R.layout.include_reports_congratulations, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeReportsCongratulationsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.demo_sleep_monitoring_device_label;
      View demoSleepMonitoringDeviceLabel = ViewBindings.findChildViewById(rootView, id);
      if (demoSleepMonitoringDeviceLabel == null) {
        break missingId;
      }
      // The included view is wrapped at once, before description and the other lookups run.
      IncludeDemoSleepMonitoringDeviceLabelBinding binding_demoSleepMonitoringDeviceLabel = IncludeDemoSleepMonitoringDeviceLabelBinding.bind(demoSleepMonitoringDeviceLabel);

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      // scrollView is found by id like any other descendant; it is not the root, which is cast
      // separately at construction.
      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.top_card;
      CardView topCard = ViewBindings.findChildViewById(rootView, id);
      if (topCard == null) {
        break missingId;
      }

      id = R.id.top_comment;
      TextView topComment = ViewBindings.findChildViewById(rootView, id);
      if (topComment == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed. The cast throws ClassCastException if the root
      // is not a RelativeLayout.
      return new IncludeReportsCongratulationsBinding((RelativeLayout) rootView,
          binding_demoSleepMonitoringDeviceLabel, description, scrollView, topCard, topComment);
    }
    // id still holds the failed lookup; for example, a missing top_comment yields a message ending
    // in its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
