/*
 * Binds the include_reports_not_enough layout through inflate and bind, but one of its six
 * children is itself an included layout. bind finds that include's root by ID and wraps it in an
 * IncludeDemoSleepMonitoringDeviceLabelBinding, so callers reach the label through a nested
 * binding rather than flat fields. The other five lookups return views of several widget types.
 * Any null lookup stops the chain and raises an exception naming that ID, and the root must be a
 * RelativeLayout.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.LinearProgressIndicator;

import ru.talvitix.android.R;
import ru.talvitix.android.presentation.core.view.ButtonProgressView;

public final class IncludeReportsNotEnoughBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A binding object rather than a View, built in bind from the view found under
   * demo_sleep_monitoring_device_label.
   */
  @NonNull
  public final IncludeDemoSleepMonitoringDeviceLabelBinding demoSleepMonitoringDeviceLabel;

  @NonNull
  public final LinearProgressIndicator progressBar;

  @NonNull
  public final TextView recReportsRequired;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final ButtonProgressView startButton;

  @NonNull
  public final TextView subtitle;

  private IncludeReportsNotEnoughBinding(@NonNull RelativeLayout rootView,
      @NonNull IncludeDemoSleepMonitoringDeviceLabelBinding demoSleepMonitoringDeviceLabel,
      @NonNull LinearProgressIndicator progressBar, @NonNull TextView recReportsRequired,
      @NonNull ScrollView scrollView, @NonNull ButtonProgressView startButton,
      @NonNull TextView subtitle) {
    this.rootView = rootView;
    this.demoSleepMonitoringDeviceLabel = demoSleepMonitoringDeviceLabel;
    this.progressBar = progressBar;
    this.recReportsRequired = recReportsRequired;
    this.scrollView = scrollView;
    this.startButton = startButton;
    this.subtitle = subtitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeReportsNotEnoughBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeReportsNotEnoughBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns this layout's root, not parent, which is
    // what bind expects; addView attaches it when asked and needs a non-null parent.
    View root = inflater.inflate(R.layout.include_reports_not_enough, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeReportsNotEnoughBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.demo_sleep_monitoring_device_label;
      View demoSleepMonitoringDeviceLabel = ViewBindings.findChildViewById(rootView, id);
      if (demoSleepMonitoringDeviceLabel == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so anything it raises surfaces ahead of
      // a missing progressBar or any later ID.
      IncludeDemoSleepMonitoringDeviceLabelBinding binding_demoSleepMonitoringDeviceLabel = IncludeDemoSleepMonitoringDeviceLabelBinding.bind(demoSleepMonitoringDeviceLabel);

      id = R.id.progressBar;
      LinearProgressIndicator progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rec_reports_required;
      TextView recReportsRequired = ViewBindings.findChildViewById(rootView, id);
      if (recReportsRequired == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.start_button;
      ButtonProgressView startButton = ViewBindings.findChildViewById(rootView, id);
      if (startButton == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      // The root is cast only here, after all six pieces exist; a root that is not a
      // RelativeLayout fails with ClassCastException rather than the missing-ID message.
      return new IncludeReportsNotEnoughBinding((RelativeLayout) rootView,
          binding_demoSleepMonitoringDeviceLabel, progressBar, recReportsRequired, scrollView,
          startButton, subtitle);
    }
    // Reached only by a break, with id set to the first lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
