/*
 * Binds the fragment_monitoring_devices_info layout, whose root is a FrameLayout, to a ScrollView
 * and to two included layouts held as nested IncludeDemoButtonBinding and
 * IncludeDemoSmartPillowBinding objects. Both inflate methods end in bind, which finds the three
 * ids in order and throws naming the first absent one, so callers receive either a complete
 * binding or an exception.
 */
package ru.talvitix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.talvitix.android.R;

public final class FragmentMonitoringDevicesInfoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Nested binding of the view with id demo_button; its inner views are reached through this
   * object.
   */
  @NonNull
  public final IncludeDemoButtonBinding demoButton;

  @NonNull
  public final IncludeDemoSmartPillowBinding demoPillow;

  @NonNull
  public final ScrollView scrollView;

  private FragmentMonitoringDevicesInfoBinding(@NonNull FrameLayout rootView,
      @NonNull IncludeDemoButtonBinding demoButton,
      @NonNull IncludeDemoSmartPillowBinding demoPillow, @NonNull ScrollView scrollView) {
    this.rootView = rootView;
    this.demoButton = demoButton;
    this.demoPillow = demoPillow;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMonitoringDevicesInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMonitoringDevicesInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the FrameLayout root is what bind receives; the attachToParent
    // branch then adds it by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_monitoring_devices_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMonitoringDevicesInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the current lookup: if demo_pillow is missing, for example, the block exits with
    // id equal to R.id.demo_pillow and scroll_view is never searched.
    missingId: {
      id = R.id.demo_button;
      View demoButton = ViewBindings.findChildViewById(rootView, id);
      if (demoButton == null) {
        break missingId;
      }
      IncludeDemoButtonBinding binding_demoButton = IncludeDemoButtonBinding.bind(demoButton);

      id = R.id.demo_pillow;
      View demoPillow = ViewBindings.findChildViewById(rootView, id);
      if (demoPillow == null) {
        break missingId;
      }
      IncludeDemoSmartPillowBinding binding_demoPillow = IncludeDemoSmartPillowBinding.bind(demoPillow);

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so a layout whose root is another type fails here with
      // ClassCastException.
      return new FragmentMonitoringDevicesInfoBinding((FrameLayout) rootView, binding_demoButton,
          binding_demoPillow, scrollView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
