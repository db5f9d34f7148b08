/*
 * Binds include_demo_mattress: a FrameLayout root with one MaterialButton and six included demo
 * items. bind resolves the seven children in a fixed order. It wraps each included item through
 * IncludeDemoItemBinding.bind, so that item's icon and name are also checked. Any absent view,
 * top-level or nested, ends binding with a NullPointerException naming that id, so a constructed
 * holder always has every field set.
 */
package ru.talvitix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import ru.talvitix.android.R;

public final class IncludeDemoMattressBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each IncludeDemoItemBinding field wraps a separate copy of the item layout, exposing that
   * copy's icon and name.
   */
  @NonNull
  public final IncludeDemoItemBinding breathRate;

  @NonNull
  public final IncludeDemoItemBinding fallAsleepTime;

  @NonNull
  public final IncludeDemoItemBinding heartRate;

  @NonNull
  public final IncludeDemoItemBinding humid;

  /**
   * This is the only non-included child. The same more_details_button id also appears in the
   * ergomotion layout, but each bind searches only the tree under its own root.
   */
  @NonNull
  public final MaterialButton moreDetailsButton;

  @NonNull
  public final IncludeDemoItemBinding movements;

  @NonNull
  public final IncludeDemoItemBinding temperature;

  private IncludeDemoMattressBinding(@NonNull FrameLayout rootView,
      @NonNull IncludeDemoItemBinding breathRate, @NonNull IncludeDemoItemBinding fallAsleepTime,
      @NonNull IncludeDemoItemBinding heartRate, @NonNull IncludeDemoItemBinding humid,
      @NonNull MaterialButton moreDetailsButton, @NonNull IncludeDemoItemBinding movements,
      @NonNull IncludeDemoItemBinding temperature) {
    this.rootView = rootView;
    this.breathRate = breathRate;
    this.fallAsleepTime = fallAsleepTime;
    this.heartRate = heartRate;
    this.humid = humid;
    this.moreDetailsButton = moreDetailsButton;
    this.movements = movements;
    this.temperature = temperature;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeDemoMattressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeDemoMattressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation leaves the view detached; addView attaches it only when attachToParent is true,
    // and that requires a non-null parent.
    View root = inflater.inflate(R.layout.include_demo_mattress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeDemoMattressBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The lookup order is breath_rate, fall_asleep_time, heart_rate, humid, more_details_button,
    // movements, temperature. For example, if humid and temperature are both missing, only humid
    // is named.
    missingId: {
      id = R.id.breath_rate;
      // This is found as a plain View; the nested bind then casts it to LinearLayout.
      View breathRate = ViewBindings.findChildViewById(rootView, id);
      if (breathRate == null) {
        break missingId;
      }
      // A copy missing its icon or name throws from the nested bind with that inner id, before any
      // later top-level lookup runs.
      IncludeDemoItemBinding binding_breathRate = IncludeDemoItemBinding.bind(breathRate);

      id = R.id.fall_asleep_time;
      View fallAsleepTime = ViewBindings.findChildViewById(rootView, id);
      if (fallAsleepTime == null) {
        break missingId;
      }
      IncludeDemoItemBinding binding_fallAsleepTime = IncludeDemoItemBinding.bind(fallAsleepTime);

      id = R.id.heart_rate;
      View heartRate = ViewBindings.findChildViewById(rootView, id);
      if (heartRate == null) {
        break missingId;
      }
      IncludeDemoItemBinding binding_heartRate = IncludeDemoItemBinding.bind(heartRate);

      id = R.id.humid;
      View humid = ViewBindings.findChildViewById(rootView, id);
      if (humid == null) {
        break missingId;
      }
      IncludeDemoItemBinding binding_humid = IncludeDemoItemBinding.bind(humid);

      id = R.id.more_details_button;
      MaterialButton moreDetailsButton = ViewBindings.findChildViewById(rootView, id);
      if (moreDetailsButton == null) {
        break missingId;
      }

      id = R.id.movements;
      View movements = ViewBindings.findChildViewById(rootView, id);
      if (movements == null) {
        break missingId;
      }
      IncludeDemoItemBinding binding_movements = IncludeDemoItemBinding.bind(movements);

      id = R.id.temperature;
      View temperature = ViewBindings.findChildViewById(rootView, id);
      if (temperature == null) {
        break missingId;
      }
      IncludeDemoItemBinding binding_temperature = IncludeDemoItemBinding.bind(temperature);

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new IncludeDemoMattressBinding((FrameLayout) rootView, binding_breathRate,
          binding_fallAsleepTime, binding_heartRate, binding_humid, moreDetailsButton,
          binding_movements, binding_temperature);
    }
    // The message gives the resource name of the first top-level id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
