/*
 * Binds the pillow legend layout: a close button plus eight included sections, each exposed as its
 * own binding type rather than as a raw view. inflate creates R.layout.fragment_pillow_legend and
 * calls bind, which for every include finds the include's root by id under the root view and
 * passes it to that include's bind. Lookups run in a fixed order, and the first missing id ends
 * the search with a NullPointerException, so no binding is built with a null part. The fields are
 * final and describe the view tree as it stood at bind time.
 */
package ru.talvitix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.talvitix.android.R;

/**
 * A view binding that simplifies the process of referencing views in the layout file.
 */
public final class FragmentPillowLegendBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind casts the given view to CoordinatorLayout once every lookup has
   * succeeded.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageButton close;

  /**
   * Binding of the included demo label layout; FragmentPillowTroubleshootingBinding has a field of
   * the same type built the same way.
   */
  @NonNull
  public final IncludeDemoSleepMonitoringDeviceLabelBinding demoSleepMonitoringDeviceLabel;

  /**
   * Like every field from here down, this holds the nested binding made from the included view, so
   * its inner views are reached through this object.
   */
  @NonNull
  public final IncludeLegendBreathStopBinding partBreathStop;

  @NonNull
  public final IncludeLegendBreathRateBinding partLegendBreathRate;

  @NonNull
  public final IncludeLegendChartHelpBinding partLegendChartHelp;

  @NonNull
  public final IncludeLegendErrorBinding partLegendError;

  @NonNull
  public final IncludeLegendHeartRateBinding partLegendHeartRate;

  @NonNull
  public final IncludeLegendMovementsBinding partLegendMovements;

  @NonNull
  public final IncludeLegendSleepCurveBinding partLegendSleepCurve;

  private FragmentPillowLegendBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageButton close,
      @NonNull IncludeDemoSleepMonitoringDeviceLabelBinding demoSleepMonitoringDeviceLabel,
      @NonNull IncludeLegendBreathStopBinding partBreathStop,
      @NonNull IncludeLegendBreathRateBinding partLegendBreathRate,
      @NonNull IncludeLegendChartHelpBinding partLegendChartHelp,
      @NonNull IncludeLegendErrorBinding partLegendError,
      @NonNull IncludeLegendHeartRateBinding partLegendHeartRate,
      @NonNull IncludeLegendMovementsBinding partLegendMovements,
      @NonNull IncludeLegendSleepCurveBinding partLegendSleepCurve) {
    this.rootView = rootView;
    this.close = close;
    this.demoSleepMonitoringDeviceLabel = demoSleepMonitoringDeviceLabel;
    this.partBreathStop = partBreathStop;
    this.partLegendBreathRate = partLegendBreathRate;
    this.partLegendChartHelp = partLegendChartHelp;
    this.partLegendError = partLegendError;
    this.partLegendHeartRate = partLegendHeartRate;
    this.partLegendMovements = partLegendMovements;
    this.partLegendSleepCurve = partLegendSleepCurve;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPillowLegendBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent: the root is not attached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPillowLegendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes layout params; the inflater is told not to attach, and addView below
    // attaches only when requested.
    View root = inflater.inflate(R.layout.fragment_pillow_legend, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPillowLegendBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Order is close, the demo label, then the seven legend parts from part_breath_stop to
    // part_legend_sleep_curve; if the error part and the movements part are both absent,
    // part_legend_error is reported because it is checked first.
    missingId: {
      id = R.id.close;
      // A view found under this id but of another class throws ClassCastException at this
      // assignment, not the missing-view error.
      ImageButton close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.demo_sleep_monitoring_device_label;
      View demoSleepMonitoringDeviceLabel = ViewBindings.findChildViewById(rootView, id);
      if (demoSleepMonitoringDeviceLabel == null) {
        break missingId;
      }
      // Each nested binding is made right after its view is found, before the next lookup; if a
      // later lookup fails, the nested bindings already built are dropped with the exception.
      IncludeDemoSleepMonitoringDeviceLabelBinding binding_demoSleepMonitoringDeviceLabel = IncludeDemoSleepMonitoringDeviceLabelBinding.bind(demoSleepMonitoringDeviceLabel);

      id = R.id.part_breath_stop;
      View partBreathStop = ViewBindings.findChildViewById(rootView, id);
      if (partBreathStop == null) {
        break missingId;
      }
      // Uses the view found under R.id.part_breath_stop; only its null check guards this call.
      IncludeLegendBreathStopBinding binding_partBreathStop = IncludeLegendBreathStopBinding.bind(partBreathStop);

      id = R.id.part_legend_breath_rate;
      View partLegendBreathRate = ViewBindings.findChildViewById(rootView, id);
      if (partLegendBreathRate == null) {
        break missingId;
      }
      IncludeLegendBreathRateBinding binding_partLegendBreathRate = IncludeLegendBreathRateBinding.bind(partLegendBreathRate);

      id = R.id.part_legend_chart_help;
      View partLegendChartHelp = ViewBindings.findChildViewById(rootView, id);
      if (partLegendChartHelp == null) {
        break missingId;
      }
      IncludeLegendChartHelpBinding binding_partLegendChartHelp = IncludeLegendChartHelpBinding.bind(partLegendChartHelp);

      id = R.id.part_legend_error;
      View partLegendError = ViewBindings.findChildViewById(rootView, id);
      if (partLegendError == null) {
        break missingId;
      }
      IncludeLegendErrorBinding binding_partLegendError = IncludeLegendErrorBinding.bind(partLegendError);

      id = R.id.part_legend_heart_rate;
      View partLegendHeartRate = ViewBindings.findChildViewById(rootView, id);
      if (partLegendHeartRate == null) {
        break missingId;
      }
      IncludeLegendHeartRateBinding binding_partLegendHeartRate = IncludeLegendHeartRateBinding.bind(partLegendHeartRate);

      id = R.id.part_legend_movements;
      View partLegendMovements = ViewBindings.findChildViewById(rootView, id);
      if (partLegendMovements == null) {
        break missingId;
      }
      IncludeLegendMovementsBinding binding_partLegendMovements = IncludeLegendMovementsBinding.bind(partLegendMovements);

      id = R.id.part_legend_sleep_curve;
      View partLegendSleepCurve = ViewBindings.findChildViewById(rootView, id);
      if (partLegendSleepCurve == null) {
        break missingId;
      }
      // The last nested binding; once it is built every required part exists.
      IncludeLegendSleepCurveBinding binding_partLegendSleepCurve = IncludeLegendSleepCurveBinding.bind(partLegendSleepCurve);

      // Reached only after all nine lookups, close plus eight includes, found their views.
      return new FragmentPillowLegendBinding((CoordinatorLayout) rootView, close,
          binding_demoSleepMonitoringDeviceLabel, binding_partBreathStop,
          binding_partLegendBreathRate, binding_partLegendChartHelp, binding_partLegendError,
          binding_partLegendHeartRate, binding_partLegendMovements, binding_partLegendSleepCurve);
    }
    // id still holds the value set before the failing lookup, and its full resource name becomes
    // part of the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
