/*
 * Binds the time-picker layout: two NumberPickerViews for hour and minute, a cover view for each,
 * a colon TextView, and the picker_layout RelativeLayout. inflate puts the layout's views into the
 * given parent and binds against that parent, which then serves as the root. bind resolves the six
 * IDs in a fixed order and throws an exception naming the first absent one, so a partly built
 * binding is never returned.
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
import ru.talvitix.android.presentation.core.view.NumberPickerView;

public final class ViewTimePickerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView colon;

  /**
   * NumberPickerView is the app's own class. The view at R.id.pickerHour must be an instance of
   * it, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final NumberPickerView pickerHour;

  /**
   * Typed as a plain View, so a view of any type with the picker_hour_cover ID satisfies bind.
   */
  @NonNull
  public final View pickerHourCover;

  @NonNull
  public final RelativeLayout pickerLayout;

  @NonNull
  public final NumberPickerView pickerMin;

  @NonNull
  public final View pickerMinCover;

  private ViewTimePickerBinding(@NonNull View rootView, @NonNull TextView colon,
      @NonNull NumberPickerView pickerHour, @NonNull View pickerHourCover,
      @NonNull RelativeLayout pickerLayout, @NonNull NumberPickerView pickerMin,
      @NonNull View pickerMinCover) {
    this.rootView = rootView;
    this.colon = colon;
    this.pickerHour = pickerHour;
    this.pickerHourCover = pickerHourCover;
    this.pickerLayout = pickerLayout;
    this.pickerMin = pickerMin;
    this.pickerMinCover = pickerMinCover;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTimePickerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected here before inflation, because the annotation does not enforce it
    // at run time.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate with a non-null root attaches the views to parent, so parent is the
    // view that bind searches.
    inflater.inflate(R.layout.view_time_picker, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewTimePickerBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.colon;
      TextView colon = ViewBindings.findChildViewById(rootView, id);
      if (colon == null) {
        break missingId;
      }

      // For example, if colon and pickerHour are found but picker_hour_cover is missing, id still
      // holds R.id.picker_hour_cover when the block breaks, and the remaining three lookups never
      // run.
      id = R.id.pickerHour;
      NumberPickerView pickerHour = ViewBindings.findChildViewById(rootView, id);
      if (pickerHour == null) {
        break missingId;
      }

      id = R.id.picker_hour_cover;
      View pickerHourCover = ViewBindings.findChildViewById(rootView, id);
      if (pickerHourCover == null) {
        break missingId;
      }

      id = R.id.picker_layout;
      RelativeLayout pickerLayout = ViewBindings.findChildViewById(rootView, id);
      if (pickerLayout == null) {
        break missingId;
      }

      id = R.id.pickerMin;
      NumberPickerView pickerMin = ViewBindings.findChildViewById(rootView, id);
      if (pickerMin == null) {
        break missingId;
      }

      id = R.id.picker_min_cover;
      View pickerMinCover = ViewBindings.findChildViewById(rootView, id);
      if (pickerMinCover == null) {
        break missingId;
      }

      return new ViewTimePickerBinding(rootView, colon, pickerHour, pickerHourCover, pickerLayout,
          pickerMin, pickerMinCover);
    }
    // Only reachable through a break, so the resolved name always belongs to the first view that
    // was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
