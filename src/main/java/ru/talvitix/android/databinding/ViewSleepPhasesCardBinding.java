/*
 * Binds the sleep-phases card, a layout inflated directly into a required parent that then becomes
 * the binding's root. It exposes a title, a label and a RelativeLayout holding hour and minute
 * value and unit text views. inflate attaches the layout to parent and calls bind on parent. bind
 * resolves seven ids in order and throws naming the first missing one.
 */
package ru.talvitix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.talvitix.android.R;

public final class ViewSleepPhasesCardBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView label;

  @NonNull
  public final TextView title;

  /**
   * Hours and minutes have separate value and unit text views, four in all.
   */
  @NonNull
  public final TextView unitsHours;

  @NonNull
  public final TextView unitsMinutes;

  @NonNull
  public final RelativeLayout valueGroup;

  @NonNull
  public final TextView valueHours;

  @NonNull
  public final TextView valueMinutes;

  private ViewSleepPhasesCardBinding(@NonNull View rootView, @NonNull TextView label,
      @NonNull TextView title, @NonNull TextView unitsHours, @NonNull TextView unitsMinutes,
      @NonNull RelativeLayout valueGroup, @NonNull TextView valueHours,
      @NonNull TextView valueMinutes) {
    this.rootView = rootView;
    this.label = label;
    this.title = title;
    this.unitsHours = unitsHours;
    this.unitsMinutes = unitsMinutes;
    this.valueGroup = valueGroup;
    this.valueHours = valueHours;
    this.valueMinutes = valueMinutes;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSleepPhasesCardBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails fast with the message parent when null, before inflation touches it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the views to parent; the return value is ignored because parent becomes the root.
    inflater.inflate(R.layout.view_sleep_phases_card, parent);
    // Searching from parent means any view under it with a matching id can be picked up, so ids
    // must be unique there.
    return bind(parent);
  }

  @NonNull
  public static ViewSleepPhasesCardBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block and report its id.
    int id;
    // Order is label, title, units_hours, units_minutes, value_group, value_hours, value_minutes;
    // a card lacking both hour views reports units_hours.
    missingId: {
      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.units_hours;
      TextView unitsHours = ViewBindings.findChildViewById(rootView, id);
      if (unitsHours == null) {
        break missingId;
      }

      id = R.id.units_minutes;
      TextView unitsMinutes = ViewBindings.findChildViewById(rootView, id);
      if (unitsMinutes == null) {
        break missingId;
      }

      id = R.id.value_group;
      RelativeLayout valueGroup = ViewBindings.findChildViewById(rootView, id);
      if (valueGroup == null) {
        break missingId;
      }

      id = R.id.value_hours;
      TextView valueHours = ViewBindings.findChildViewById(rootView, id);
      if (valueHours == null) {
        break missingId;
      }

      id = R.id.value_minutes;
      TextView valueMinutes = ViewBindings.findChildViewById(rootView, id);
      if (valueMinutes == null) {
        break missingId;
      }

      // No cast: rootView stays whatever view bind received, which is the parent when called from
      // inflate.
      return new ViewSleepPhasesCardBinding(rootView, label, title, unitsHours, unitsMinutes,
          valueGroup, valueHours, valueMinutes);
    }
    // getResourceName turns the failing id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
