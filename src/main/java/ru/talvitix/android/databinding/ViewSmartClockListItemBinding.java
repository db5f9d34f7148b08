/*
 * Binds the smart-clock list item's Barrier, its two AppCompatTextViews and the list_item
 * ConstraintLayout to final fields. inflate puts the layout's views into the given parent and
 * binds against it, which makes the parent the root. bind resolves the four IDs in order and
 * throws an exception naming the first one it does not find.
 */
package ru.talvitix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.talvitix.android.R;

public final class ViewSmartClockListItemBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * A Barrier is a ConstraintLayout helper, but it is required here like any other view, so its
   * absence makes bind fail.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final AppCompatTextView itemDescription;

  @NonNull
  public final AppCompatTextView itemValue;

  /**
   * Found by its own ID under the root, not taken from rootView, which is whatever view was handed
   * to bind.
   */
  @NonNull
  public final ConstraintLayout listItem;

  private ViewSmartClockListItemBinding(@NonNull View rootView, @NonNull Barrier barrier,
      @NonNull AppCompatTextView itemDescription, @NonNull AppCompatTextView itemValue,
      @NonNull ConstraintLayout listItem) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.itemDescription = itemDescription;
    this.itemValue = itemValue;
    this.listItem = listItem;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSmartClockListItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent explicitly, since the @NonNull annotation alone does not prevent one
    // at run time.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_smart_clock_list_item, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewSmartClockListItemBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      // If the barrier is missing, the message names R.id.barrier even when the other three views
      // exist, because the labeled block exits before their lookups.
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.item_description;
      AppCompatTextView itemDescription = ViewBindings.findChildViewById(rootView, id);
      if (itemDescription == null) {
        break missingId;
      }

      id = R.id.item_value;
      AppCompatTextView itemValue = ViewBindings.findChildViewById(rootView, id);
      if (itemValue == null) {
        break missingId;
      }

      id = R.id.list_item;
      ConstraintLayout listItem = ViewBindings.findChildViewById(rootView, id);
      if (listItem == null) {
        break missingId;
      }

      return new ViewSmartClockListItemBinding(rootView, barrier, itemDescription, itemValue,
          listItem);
    }
    // Only a break reaches this point, so id is the ID of the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
