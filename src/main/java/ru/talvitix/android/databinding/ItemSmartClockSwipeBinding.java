/*
 * Binds the item_smart_clock_swipe layout, a ConstraintLayout root with a card container, a delete
 * menu pair of FrameLayouts, a delete icon, a switch and three text views. Eight views are looked
 * up by id, and viewHolderItem is the root itself, taken without a lookup. inflate builds the tree
 * and defers to bind, which throws a NullPointerException naming the first missing child or
 * returns the filled binding.
 */
package ru.talvitix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.switchmaterial.SwitchMaterial;

import ru.talvitix.android.R;

public final class ItemSmartClockSwipeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView days;

  @NonNull
  public final ImageView deleteIcon;

  @NonNull
  public final FrameLayout deleteMenuContainer;

  @NonNull
  public final MaterialCardView itemContainer;

  @NonNull
  public final FrameLayout parentDeleteMenuContainer;

  @NonNull
  public final SwitchMaterial switchClock;

  @NonNull
  public final TextView time;

  /**
   * The same object as rootView; bind assigns it by casting the root rather than searching for it.
   */
  @NonNull
  public final ConstraintLayout viewHolderItem;

  @NonNull
  public final TextView wakeUpPeriod;

  private ItemSmartClockSwipeBinding(@NonNull ConstraintLayout rootView, @NonNull TextView days,
      @NonNull ImageView deleteIcon, @NonNull FrameLayout deleteMenuContainer,
      @NonNull MaterialCardView itemContainer, @NonNull FrameLayout parentDeleteMenuContainer,
      @NonNull SwitchMaterial switchClock, @NonNull TextView time,
      @NonNull ConstraintLayout viewHolderItem, @NonNull TextView wakeUpPeriod) {
    this.rootView = rootView;
    this.days = days;
    this.deleteIcon = deleteIcon;
    this.deleteMenuContainer = deleteMenuContainer;
    this.itemContainer = itemContainer;
    this.parentDeleteMenuContainer = parentDeleteMenuContainer;
    this.switchClock = switchClock;
    this.time = time;
    this.viewHolderItem = viewHolderItem;
    this.wakeUpPeriod = wakeUpPeriod;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSmartClockSwipeBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: no parent, no container layout params, nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSmartClockSwipeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is fixed to false here so the add below happens only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_smart_clock_swipe, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSmartClockSwipeBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The lookup order is days, delete_icon, delete_menu_container, item_container,
      // parent_delete_menu_container, switch_clock, time, wake_up_period; if time and days are
      // both absent, only days is reported.
      id = R.id.days;
      TextView days = ViewBindings.findChildViewById(rootView, id);
      if (days == null) {
        break missingId;
      }

      id = R.id.delete_icon;
      ImageView deleteIcon = ViewBindings.findChildViewById(rootView, id);
      if (deleteIcon == null) {
        break missingId;
      }

      id = R.id.delete_menu_container;
      FrameLayout deleteMenuContainer = ViewBindings.findChildViewById(rootView, id);
      if (deleteMenuContainer == null) {
        break missingId;
      }

      id = R.id.item_container;
      MaterialCardView itemContainer = ViewBindings.findChildViewById(rootView, id);
      if (itemContainer == null) {
        break missingId;
      }

      id = R.id.parent_delete_menu_container;
      FrameLayout parentDeleteMenuContainer = ViewBindings.findChildViewById(rootView, id);
      if (parentDeleteMenuContainer == null) {
        break missingId;
      }

      id = R.id.switch_clock;
      SwitchMaterial switchClock = ViewBindings.findChildViewById(rootView, id);
      if (switchClock == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // The root always exists and needs no check, so no break follows; id still holds R.id.time,
      // which is overwritten before the next possible break.
      ConstraintLayout viewHolderItem = (ConstraintLayout) rootView;

      // Checked last; if only wake_up_period is absent, every other view was found and the message
      // names wake_up_period.
      id = R.id.wake_up_period;
      TextView wakeUpPeriod = ViewBindings.findChildViewById(rootView, id);
      if (wakeUpPeriod == null) {
        break missingId;
      }

      // The root is cast a second time here; both casts throw ClassCastException if the layout
      // root is not a ConstraintLayout.
      return new ItemSmartClockSwipeBinding((ConstraintLayout) rootView, days, deleteIcon,
          deleteMenuContainer, itemContainer, parentDeleteMenuContainer, switchClock, time,
          viewHolderItem, wakeUpPeriod);
    }
    // Runs only after a break, with id naming the first missing child; it is resolved to its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
