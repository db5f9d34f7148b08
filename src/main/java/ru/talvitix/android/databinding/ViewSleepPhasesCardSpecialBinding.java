/*
 * Binds the seven views of the sleep-phases special card layout to final typed fields, so callers
 * can reach them without repeated lookups. inflate adds the layout's views directly into the given
 * parent and then passes that parent to bind, so the parent itself becomes the root. bind looks up
 * each required view by ID in a fixed order. It then either builds the binding or throws an
 * exception naming the first ID it could not find. The private constructor sets every field once,
 * so a binding never changes after bind returns.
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

public final class ViewSleepPhasesCardSpecialBinding implements ViewBinding {
  /**
   * Holds the view that was passed to bind; after inflate, this is the caller's parent, not a
   * newly created view.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView label;

  @NonNull
  public final TextView title;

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

  private ViewSleepPhasesCardSpecialBinding(@NonNull View rootView, @NonNull TextView label,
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
  public static ViewSleepPhasesCardSpecialBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not enforced at run time, so this check makes a null parent fail
    // with a clear message before any inflation starts.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, this two-argument inflate attaches the inflated views to parent, which
    // is why parent is what gets bound next.
    inflater.inflate(R.layout.view_sleep_phases_card_special, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewSleepPhasesCardSpecialBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      // Each step stores the ID before its lookup, so on a break, id names the view that failed.
      // For example, if label and title are found but units_hours is not, the exception carries
      // the resource name of R.id.units_hours.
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

      return new ViewSleepPhasesCardSpecialBinding(rootView, label, title, unitsHours, unitsMinutes,
          valueGroup, valueHours, valueMinutes);
    }
    // getResourceName turns the numeric ID into its full package:type/name form for the message,
    // so the failure names the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
