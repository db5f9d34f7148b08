/*
 * Binds the item_sleep_device_unselected layout, a CardView root with six children found by id:
 * device_id, icon, icon_arrow, name, an inner RelativeLayout with id root, and a select TextView.
 * inflate builds the tree and passes it to bind. bind fills the public fields or throws a
 * NullPointerException naming the first absent child. getRoot returns the CardView itself, not the
 * child that carries the id root.
 */
package ru.talvitix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.talvitix.android.R;

public final class ItemSleepDeviceUnselectedBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView deviceId;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView iconArrow;

  @NonNull
  public final TextView name;

  /**
   * A child RelativeLayout found under id root, distinct from rootView.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextView select;

  private ItemSleepDeviceUnselectedBinding(@NonNull CardView rootView, @NonNull TextView deviceId,
      @NonNull ImageView icon, @NonNull ImageView iconArrow, @NonNull TextView name,
      @NonNull RelativeLayout root, @NonNull TextView select) {
    this.rootView = rootView;
    this.deviceId = deviceId;
    this.icon = icon;
    this.iconArrow = iconArrow;
    this.name = name;
    this.root = root;
    this.select = select;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSleepDeviceUnselectedBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is created detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSleepDeviceUnselectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false; parent, if given, only shapes layout params, and the add is done
    // below on request.
    View root = inflater.inflate(R.layout.item_sleep_device_unselected, parent, false);
    if (attachToParent) {
      // With attachToParent true, a null parent throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSleepDeviceUnselectedBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Six lookups in a fixed order; the first null leaves the block with id naming that view.
      id = R.id.device_id;
      TextView deviceId = ViewBindings.findChildViewById(rootView, id);
      if (deviceId == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.icon_arrow;
      ImageView iconArrow = ViewBindings.findChildViewById(rootView, id);
      if (iconArrow == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.root;
      RelativeLayout root = ViewBindings.findChildViewById(rootView, id);
      if (root == null) {
        break missingId;
      }

      // select is checked last, so a layout that lacks only select fails here after the other five
      // were found.
      id = R.id.select;
      TextView select = ViewBindings.findChildViewById(rootView, id);
      if (select == null) {
        break missingId;
      }

      // The root must be a CardView; any other type fails this cast with ClassCastException.
      return new ItemSleepDeviceUnselectedBinding((CardView) rootView, deviceId, icon, iconArrow,
          name, root, select);
    }
    // id holds the first missing child's id, resolved to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
