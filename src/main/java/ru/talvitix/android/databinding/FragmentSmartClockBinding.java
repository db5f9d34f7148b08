/*
 * Binds the fragment_smart_clock layout, rooted in a ConstraintLayout, to typed fields. They cover
 * the time picker, two SmartClockListItem rows, the weekday chips and the buttons. inflate creates
 * the tree and hands it to bind. bind resolves each id once, casts it to its declared class and
 * passes the results to the private constructor. Unlike the other bindings here, this one has no
 * nested include bindings, so every field is a plain view found directly under the root.
 */
package ru.talvitix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.Chip;

import ru.talvitix.android.R;
import ru.talvitix.android.presentation.core.view.SmartClockListItem;
import ru.talvitix.android.presentation.core.view.TimePickerView;

public final class FragmentSmartClockBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton back;

  @NonNull
  public final ImageView bgSkyImageView;

  /**
   * Flow is a ConstraintLayout helper that is itself a View in the tree, so it is found by id and
   * stored like any other child.
   */
  @NonNull
  public final Flow flowView;

  @NonNull
  public final Chip fridayChip;

  @NonNull
  public final AppCompatImageButton info;

  @NonNull
  public final Chip mondayChip;

  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * The field type is the app's SmartClockListItem, so the view under this id must be that class
   * or the lookup's cast fails.
   */
  @NonNull
  public final SmartClockListItem ringtoneListItem;

  @NonNull
  public final Chip saturdayChip;

  @NonNull
  public final Button saveButton;

  @NonNull
  public final Chip sundayChip;

  @NonNull
  public final Chip thursdayChip;

  @NonNull
  public final TimePickerView timePicker;

  @NonNull
  public final Chip tuesdayChip;

  @NonNull
  public final SmartClockListItem wakePeriodListItem;

  @NonNull
  public final Chip wednesdayChip;

  /**
   * The constructor is private and only fills the final fields. bind is its sole caller and has
   * already checked every value for null.
   */
  private FragmentSmartClockBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton back, @NonNull ImageView bgSkyImageView,
      @NonNull Flow flowView, @NonNull Chip fridayChip, @NonNull AppCompatImageButton info,
      @NonNull Chip mondayChip, @NonNull NestedScrollView nestedScrollView,
      @NonNull SmartClockListItem ringtoneListItem, @NonNull Chip saturdayChip,
      @NonNull Button saveButton, @NonNull Chip sundayChip, @NonNull Chip thursdayChip,
      @NonNull TimePickerView timePicker, @NonNull Chip tuesdayChip,
      @NonNull SmartClockListItem wakePeriodListItem, @NonNull Chip wednesdayChip) {
    this.rootView = rootView;
    this.back = back;
    this.bgSkyImageView = bgSkyImageView;
    this.flowView = flowView;
    this.fridayChip = fridayChip;
    this.info = info;
    this.mondayChip = mondayChip;
    this.nestedScrollView = nestedScrollView;
    this.ringtoneListItem = ringtoneListItem;
    this.saturdayChip = saturdayChip;
    this.saveButton = saveButton;
    this.sundayChip = sundayChip;
    this.thursdayChip = thursdayChip;
    this.timePicker = timePicker;
    this.tuesdayChip = tuesdayChip;
    this.wakePeriodListItem = wakePeriodListItem;
    this.wednesdayChip = wednesdayChip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSmartClockBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, leaving the root without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSmartClockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so it returns the ConstraintLayout root itself,
    // which bind expects, rather than the parent.
    View root = inflater.inflate(R.layout.fragment_smart_clock, parent, false);
    // Attaching needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSmartClockBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds its resource id.
    int id;
    // Code after this block runs only after a break. A complete pass returns the new binding from
    // inside it.
    missingId: {
      id = R.id.back;
      AppCompatImageButton back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.bg_sky_image_view;
      ImageView bgSkyImageView = ViewBindings.findChildViewById(rootView, id);
      if (bgSkyImageView == null) {
        break missingId;
      }

      // The ids flowView and nestedScrollView are camel case in the layout, unlike the snake_case
      // ids around them. An id rename there must be matched here.
      id = R.id.flowView;
      Flow flowView = ViewBindings.findChildViewById(rootView, id);
      if (flowView == null) {
        break missingId;
      }

      id = R.id.friday_chip;
      Chip fridayChip = ViewBindings.findChildViewById(rootView, id);
      if (fridayChip == null) {
        break missingId;
      }

      id = R.id.info;
      AppCompatImageButton info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.monday_chip;
      Chip mondayChip = ViewBindings.findChildViewById(rootView, id);
      if (mondayChip == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.ringtone_list_item;
      SmartClockListItem ringtoneListItem = ViewBindings.findChildViewById(rootView, id);
      if (ringtoneListItem == null) {
        break missingId;
      }

      id = R.id.saturday_chip;
      Chip saturdayChip = ViewBindings.findChildViewById(rootView, id);
      if (saturdayChip == null) {
        break missingId;
      }

      id = R.id.save_button;
      Button saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      // The chips are checked in name order, not weekday order. If monday_chip and friday_chip are
      // both absent, friday_chip is reported, because it is checked first.
      id = R.id.sunday_chip;
      Chip sundayChip = ViewBindings.findChildViewById(rootView, id);
      if (sundayChip == null) {
        break missingId;
      }

      id = R.id.thursday_chip;
      Chip thursdayChip = ViewBindings.findChildViewById(rootView, id);
      if (thursdayChip == null) {
        break missingId;
      }

      id = R.id.time_picker;
      // TimePickerView is an app class. If the view with this id is of another class, the
      // assignment throws ClassCastException instead of reporting a missing view.
      TimePickerView timePicker = ViewBindings.findChildViewById(rootView, id);
      if (timePicker == null) {
        break missingId;
      }

      id = R.id.tuesday_chip;
      Chip tuesdayChip = ViewBindings.findChildViewById(rootView, id);
      if (tuesdayChip == null) {
        break missingId;
      }

      id = R.id.wake_period_list_item;
      SmartClockListItem wakePeriodListItem = ViewBindings.findChildViewById(rootView, id);
      if (wakePeriodListItem == null) {
        break missingId;
      }

      id = R.id.wednesday_chip;
      Chip wednesdayChip = ViewBindings.findChildViewById(rootView, id);
      if (wednesdayChip == null) {
        break missingId;
      }

      // This is reached only after all ids resolved. The cast requires the layout's root to be a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new FragmentSmartClockBinding((ConstraintLayout) rootView, back, bgSkyImageView,
          flowView, fridayChip, info, mondayChip, nestedScrollView, ringtoneListItem, saturdayChip,
          saveButton, sundayChip, thursdayChip, timePicker, tuesdayChip, wakePeriodListItem,
          wednesdayChip);
    }
    // The resolved package:type/entry name, for example one ending in id/save_button, is what
    // appears in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
