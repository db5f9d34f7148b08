/*
 * Binds the sleep-info detail card, whose layout is inflated straight into a caller-supplied
 * parent, so the binding's root is that parent rather than a new view. inflate requires a parent,
 * adds the layout's views to it, and then runs bind on the parent. bind finds nine children below
 * the parent by id. Because the root is typed only as View, bind casts nothing and accepts any
 * container that holds the required ids.
 */
package ru.talvitix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.talvitix.android.R;

public final class ViewSleepInfoDetailCardBinding implements ViewBinding {
  /**
   * This is the parent passed to inflate, or whatever view was passed to bind directly.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView label;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView units;

  @NonNull
  public final TextView unitsAdditional;

  @NonNull
  public final TextView value;

  @NonNull
  public final TextView valueAdditional;

  @NonNull
  public final RelativeLayout valueGroup;

  private ViewSleepInfoDetailCardBinding(@NonNull View rootView, @NonNull ImageView arrow,
      @NonNull ImageView icon, @NonNull TextView label, @NonNull TextView title,
      @NonNull TextView units, @NonNull TextView unitsAdditional, @NonNull TextView value,
      @NonNull TextView valueAdditional, @NonNull RelativeLayout valueGroup) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.icon = icon;
    this.label = label;
    this.title = title;
    this.units = units;
    this.unitsAdditional = unitsAdditional;
    this.value = value;
    this.valueAdditional = valueAdditional;
    this.valueGroup = valueGroup;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Only this overload exists, because the views are always created inside an existing parent.
   */
  @NonNull
  public static ViewSleepInfoDetailCardBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked explicitly, since callers can pass null regardless of the annotation; it fails with
    // the message parent before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent; its return value is ignored
    // because lookups start from parent.
    inflater.inflate(R.layout.view_sleep_info_detail_card, parent);
    // Lookups search everything under parent, so these ids should be unique within it for the
    // card's own views to be found.
    return bind(parent);
  }

  @NonNull
  public static ViewSleepInfoDetailCardBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block and report its id.
    int id;
    // Nine lookups run from arrow through value_group in field order; the first one returning null
    // ends the block.
    missingId: {
      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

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

      id = R.id.units;
      TextView units = ViewBindings.findChildViewById(rootView, id);
      if (units == null) {
        break missingId;
      }

      id = R.id.units_additional;
      TextView unitsAdditional = ViewBindings.findChildViewById(rootView, id);
      if (unitsAdditional == null) {
        break missingId;
      }

      id = R.id.value;
      TextView value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      id = R.id.value_additional;
      TextView valueAdditional = ViewBindings.findChildViewById(rootView, id);
      if (valueAdditional == null) {
        break missingId;
      }

      id = R.id.value_group;
      RelativeLayout valueGroup = ViewBindings.findChildViewById(rootView, id);
      if (valueGroup == null) {
        break missingId;
      }

      // rootView is passed as-is with no cast, so its type is unconstrained.
      return new ViewSleepInfoDetailCardBinding(rootView, arrow, icon, label, title, units,
          unitsAdditional, value, valueAdditional, valueGroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
