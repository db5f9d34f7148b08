/*
 * Binds the include_demo_sleep_monitoring_device_label layout, a MaterialCardView holding a
 * TextView and an ImageView, so callers reach those views through fields. inflate inflates the
 * layout and passes its root to bind. bind takes the card from the root itself, then looks up the
 * two children by ID, and throws a NullPointerException naming the first one missing.
 */
package ru.talvitix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import ru.talvitix.android.R;

public final class IncludeDemoSleepMonitoringDeviceLabelBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * The same object as rootView, since bind sets both from the root card.
   */
  @NonNull
  public final MaterialCardView demoLabel;

  @NonNull
  public final TextView runDemoTitle;

  @NonNull
  public final ImageView stopDemo;

  private IncludeDemoSleepMonitoringDeviceLabelBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView demoLabel, @NonNull TextView runDemoTitle,
      @NonNull ImageView stopDemo) {
    this.rootView = rootView;
    this.demoLabel = demoLabel;
    this.runDemoTitle = runDemoTitle;
    this.stopDemo = stopDemo;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeDemoSleepMonitoringDeviceLabelBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes a null parent, so the card is neither attached nor given layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeDemoSleepMonitoringDeviceLabelBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately below so that bind receives the inflated card, not the parent.
    View root = inflater.inflate(R.layout.include_demo_sleep_monitoring_device_label, parent, false);
    // With attachToParent true and parent null, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeDemoSleepMonitoringDeviceLabelBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The card is the root itself, so it is cast rather than looked up. A root that is not a
      // MaterialCardView throws ClassCastException before either child is checked.
      MaterialCardView demoLabel = (MaterialCardView) rootView;

      id = R.id.run_demo_title;
      TextView runDemoTitle = ViewBindings.findChildViewById(rootView, id);
      if (runDemoTitle == null) {
        break missingId;
      }

      id = R.id.stop_demo;
      ImageView stopDemo = ViewBindings.findChildViewById(rootView, id);
      if (stopDemo == null) {
        break missingId;
      }

      return new IncludeDemoSleepMonitoringDeviceLabelBinding((MaterialCardView) rootView, demoLabel,
          runDemoTitle, stopDemo);
    }
    // id still holds the ID whose lookup failed, either run_demo_title or stop_demo, depending on
    // which check broke out first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
