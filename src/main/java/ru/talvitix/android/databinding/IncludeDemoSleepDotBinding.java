/*
 * Wraps the include_demo_sleep_dot layout, a FrameLayout holding six included item layouts and one
 * MaterialButton, in a ViewBinding with one final field per child. The inflate overloads inflate
 * the layout and pass its root to bind. bind looks up each child by resource ID in a fixed order
 * and wraps every included item through IncludeDemoItemBinding.bind as soon as it is found. It
 * reaches the private constructor only after all seven lookups succeed. The first missing child
 * ends the lookup and raises a NullPointerException naming that ID, so a partly filled binding is
 * never returned.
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

public final class IncludeDemoSleepDotBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The six IncludeDemoItemBinding fields hold bindings of included layouts, not single views; the
   * included root is reached through that binding's getRoot.
   */
  @NonNull
  public final IncludeDemoItemBinding breathRate;

  @NonNull
  public final IncludeDemoItemBinding fallAsleepTime;

  @NonNull
  public final IncludeDemoItemBinding heartRate;

  @NonNull
  public final IncludeDemoItemBinding humid;

  @NonNull
  public final MaterialButton moreDetailsButton;

  @NonNull
  public final IncludeDemoItemBinding movements;

  @NonNull
  public final IncludeDemoItemBinding temperature;

  /**
   * Private, so instances come only from bind, after every child was found.
   */
  private IncludeDemoSleepDotBinding(@NonNull FrameLayout rootView,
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
  public static IncludeDemoSleepDotBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so nothing is attached and the root's layout attributes are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeDemoSleepDotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout_* attributes are resolved against it. Attach
    // is false because inflating with attach true returns the parent instead of the inflated root,
    // and bind needs the root.
    View root = inflater.inflate(R.layout.include_demo_sleep_dot, parent, false);
    // If attachToParent is true while parent is null, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeDemoSleepDotBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that, after a break, it still holds the ID whose
    // lookup failed.
    int id;
    missingId: {
      id = R.id.breath_rate;
      View breathRate = ViewBindings.findChildViewById(rootView, id);
      if (breathRate == null) {
        break missingId;
      }
      // Any exception from IncludeDemoItemBinding.bind propagates as it is, not through the
      // missingId message.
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
      // findChildViewById is generic, so this assignment casts. A view with this ID that is not a
      // MaterialButton throws ClassCastException here.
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

      // The root is cast to FrameLayout only here, so a root of another type throws
      // ClassCastException after every lookup has passed.
      return new IncludeDemoSleepDotBinding((FrameLayout) rootView, binding_breathRate,
          binding_fallAsleepTime, binding_heartRate, binding_humid, moreDetailsButton,
          binding_movements, binding_temperature);
    }
    // Example message: "Missing required view with ID: ru.talvitix.android:id/humid".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null lets callers rely on every field being non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
