/*
 * Binds the pillow troubleshooting layout's close button, images, text views and one included demo
 * label to final fields. inflate creates R.layout.fragment_pillow_troubleshooting and passes the
 * root to bind. bind looks up ten children in a fixed order, turns the included label into its own
 * binding, and either builds the instance or throws a NullPointerException naming the first
 * missing id. The included label uses the same binding type and id as the one in
 * FragmentPillowLegendBinding.
 */
package ru.talvitix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.talvitix.android.R;

/**
 * A view binding that simplifies the process of referencing views in the layout file.
 */
public final class FragmentPillowTroubleshootingBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind casts the given view to CoordinatorLayout only after every
   * lookup succeeds.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView batteryLowImg;

  @NonNull
  public final ImageButton close;

  /**
   * Nested binding for the included label, built from the view under
   * R.id.demo_sleep_monitoring_device_label rather than kept as a raw view.
   */
  @NonNull
  public final IncludeDemoSleepMonitoringDeviceLabelBinding demoSleepMonitoringDeviceLabel;

  @NonNull
  public final TextView headNotFoundComment;

  @NonNull
  public final ImageView headNotFoundImg;

  @NonNull
  public final TextView headNotFoundTitle;

  @NonNull
  public final TextView simpleText;

  @NonNull
  public final TextView sleep;

  @NonNull
  public final TextView sleepComment;

  @NonNull
  public final TextView title;

  private FragmentPillowTroubleshootingBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView batteryLowImg, @NonNull ImageButton close,
      @NonNull IncludeDemoSleepMonitoringDeviceLabelBinding demoSleepMonitoringDeviceLabel,
      @NonNull TextView headNotFoundComment, @NonNull ImageView headNotFoundImg,
      @NonNull TextView headNotFoundTitle, @NonNull TextView simpleText, @NonNull TextView sleep,
      @NonNull TextView sleepComment, @NonNull TextView title) {
    this.rootView = rootView;
    this.batteryLowImg = batteryLowImg;
    this.close = close;
    this.demoSleepMonitoringDeviceLabel = demoSleepMonitoringDeviceLabel;
    this.headNotFoundComment = headNotFoundComment;
    this.headNotFoundImg = headNotFoundImg;
    this.headNotFoundTitle = headNotFoundTitle;
    this.simpleText = simpleText;
    this.sleep = sleep;
    this.sleepComment = sleepComment;
    this.title = title;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPillowTroubleshootingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root stays detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPillowTroubleshootingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes layout params; attaching is done below by addView, only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_pillow_troubleshooting, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPillowTroubleshootingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups go from battery_low_img through close, the label and the head, text and sleep views
    // to title; if both sleep and title are missing, sleep is reported since it comes first.
    missingId: {
      id = R.id.battery_low_img;
      // A view under the id of a different class fails here with ClassCastException rather than
      // with the missing-view error.
      ImageView batteryLowImg = ViewBindings.findChildViewById(rootView, id);
      if (batteryLowImg == null) {
        break missingId;
      }

      id = R.id.close;
      ImageButton close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.demo_sleep_monitoring_device_label;
      View demoSleepMonitoringDeviceLabel = ViewBindings.findChildViewById(rootView, id);
      if (demoSleepMonitoringDeviceLabel == null) {
        break missingId;
      }
      // Built only after a non-null view is found; if a later lookup fails this nested binding is
      // dropped.
      IncludeDemoSleepMonitoringDeviceLabelBinding binding_demoSleepMonitoringDeviceLabel = IncludeDemoSleepMonitoringDeviceLabelBinding.bind(demoSleepMonitoringDeviceLabel);

      id = R.id.head_not_found_comment;
      TextView headNotFoundComment = ViewBindings.findChildViewById(rootView, id);
      if (headNotFoundComment == null) {
        break missingId;
      }

      id = R.id.head_not_found_img;
      ImageView headNotFoundImg = ViewBindings.findChildViewById(rootView, id);
      if (headNotFoundImg == null) {
        break missingId;
      }

      id = R.id.head_not_found_title;
      TextView headNotFoundTitle = ViewBindings.findChildViewById(rootView, id);
      if (headNotFoundTitle == null) {
        break missingId;
      }

      id = R.id.simple_text;
      TextView simpleText = ViewBindings.findChildViewById(rootView, id);
      if (simpleText == null) {
        break missingId;
      }

      id = R.id.sleep;
      TextView sleep = ViewBindings.findChildViewById(rootView, id);
      if (sleep == null) {
        break missingId;
      }

      id = R.id.sleep_comment;
      TextView sleepComment = ViewBindings.findChildViewById(rootView, id);
      if (sleepComment == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all ten lookups found their views.
      return new FragmentPillowTroubleshootingBinding((CoordinatorLayout) rootView, batteryLowImg,
          close, binding_demoSleepMonitoringDeviceLabel, headNotFoundComment, headNotFoundImg,
          headNotFoundTitle, simpleText, sleep, sleepComment, title);
    }
    // Turns the last id tried, the missing one, into its full resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
