/*
 * Binds the include_demo_smart_pillow layout, a RelativeLayout holding a title, subtitle, image,
 * two MaterialButtons, a FrameLayout container and six included item layouts, in a ViewBinding
 * that exposes each of them as a final field. The inflate overloads inflate the layout and
 * delegate to bind. bind checks the twelve children one by one in alphabetical ID order and wraps
 * every included item in an IncludeDemoItemBinding as soon as it is found. It builds the binding
 * only when all twelve are present. The first absent ID ends the labeled block and is reported in
 * a NullPointerException.
 */
package ru.talvitix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import ru.talvitix.android.R;

public final class IncludeDemoSmartPillowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The six IncludeDemoItemBinding fields hold bindings of included layouts rather than views;
   * each included root is reached through that binding's getRoot.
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
  public final ImageView image;

  @NonNull
  public final MaterialButton moreDetailsButton;

  @NonNull
  public final IncludeDemoItemBinding movements;

  @NonNull
  public final FrameLayout pillowDemoContainer;

  @NonNull
  public final MaterialButton runDemo;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final IncludeDemoItemBinding temperature;

  @NonNull
  public final TextView title;

  /**
   * Private, so every instance comes from bind with all twelve children already found.
   */
  private IncludeDemoSmartPillowBinding(@NonNull RelativeLayout rootView,
      @NonNull IncludeDemoItemBinding breathRate, @NonNull IncludeDemoItemBinding fallAsleepTime,
      @NonNull IncludeDemoItemBinding heartRate, @NonNull IncludeDemoItemBinding humid,
      @NonNull ImageView image, @NonNull MaterialButton moreDetailsButton,
      @NonNull IncludeDemoItemBinding movements, @NonNull FrameLayout pillowDemoContainer,
      @NonNull MaterialButton runDemo, @NonNull TextView subtitle,
      @NonNull IncludeDemoItemBinding temperature, @NonNull TextView title) {
    this.rootView = rootView;
    this.breathRate = breathRate;
    this.fallAsleepTime = fallAsleepTime;
    this.heartRate = heartRate;
    this.humid = humid;
    this.image = image;
    this.moreDetailsButton = moreDetailsButton;
    this.movements = movements;
    this.pillowDemoContainer = pillowDemoContainer;
    this.runDemo = runDemo;
    this.subtitle = subtitle;
    this.temperature = temperature;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeDemoSmartPillowBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is neither attached nor given layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeDemoSmartPillowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies the context for the root's layout_* attributes. Inflating with
    // attach true would return the parent, but bind needs the inflated RelativeLayout.
    View root = inflater.inflate(R.layout.include_demo_smart_pillow, parent, false);
    // If attachToParent is true while parent is null, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeDemoSmartPillowBinding bind(@NonNull View rootView) {
    // id lives outside the labeled block so the failure path after a break still knows which
    // lookup came back empty.
    int id;
    missingId: {
      id = R.id.breath_rate;
      View breathRate = ViewBindings.findChildViewById(rootView, id);
      if (breathRate == null) {
        break missingId;
      }
      // Exceptions thrown by IncludeDemoItemBinding.bind propagate directly and skip the missingId
      // message below.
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

      id = R.id.image;
      // The generic lookup casts on assignment. A view under this ID that is not an ImageView
      // throws ClassCastException rather than taking the missing-ID path.
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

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

      id = R.id.pillow_demo_container;
      // The same cast rule applies: the view with this ID must be a FrameLayout or its subclass.
      FrameLayout pillowDemoContainer = ViewBindings.findChildViewById(rootView, id);
      if (pillowDemoContainer == null) {
        break missingId;
      }

      id = R.id.run_demo;
      MaterialButton runDemo = ViewBindings.findChildViewById(rootView, id);
      if (runDemo == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.temperature;
      View temperature = ViewBindings.findChildViewById(rootView, id);
      if (temperature == null) {
        break missingId;
      }
      IncludeDemoItemBinding binding_temperature = IncludeDemoItemBinding.bind(temperature);

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only at this point, so a root of another type fails
      // with ClassCastException after every lookup has passed.
      return new IncludeDemoSmartPillowBinding((RelativeLayout) rootView, binding_breathRate,
          binding_fallAsleepTime, binding_heartRate, binding_humid, image, moreDetailsButton,
          binding_movements, pillowDemoContainer, runDemo, subtitle, binding_temperature, title);
    }
    // id holds the first absent ID, e.g. "ru.talvitix.android:id/run_demo" in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view fails at bind time instead of leaving a null field for later code to trip
    // over.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
