/*
 * Binds the item_sleep_device_single layout, a CardView root whose children device_id, icon,
 * icon_arrow, name and an inner RelativeLayout with id root are found by id and kept in public
 * fields. Both inflate overloads create the tree and pass it to bind. bind either returns a
 * complete binding or throws a NullPointerException naming the first child it could not find.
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

public final class ItemSleepDeviceSingleBinding implements ViewBinding {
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
   * A child RelativeLayout with id root, separate from the CardView held in rootView.
   */
  @NonNull
  public final RelativeLayout root;

  private ItemSleepDeviceSingleBinding(@NonNull CardView rootView, @NonNull TextView deviceId,
      @NonNull ImageView icon, @NonNull ImageView iconArrow, @NonNull TextView name,
      @NonNull RelativeLayout root) {
    this.rootView = rootView;
    this.deviceId = deviceId;
    this.icon = icon;
    this.iconArrow = iconArrow;
    this.name = name;
    this.root = root;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSleepDeviceSingleBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: no parent, so no parent-derived layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSleepDeviceSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; parent is only used for layout params.
    View root = inflater.inflate(R.layout.item_sleep_device_single, parent, false);
    if (attachToParent) {
      // parent must be non-null here, since attachToParent true leads straight to this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSleepDeviceSingleBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run device_id, icon, icon_arrow, name, root; if icon and name are both absent,
      // only icon is reported.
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

      // Reached only when all five lookups succeeded; the root must be a CardView or this cast
      // throws.
      return new ItemSleepDeviceSingleBinding((CardView) rootView, deviceId, icon, iconArrow, name,
          root);
    }
    // Runs only after a break; id identifies the missing child and is turned into its resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
