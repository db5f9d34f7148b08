/*
 * Holds typed references to the fifteen child views of the device details layout, whose root is a
 * CoordinatorLayout, so callers reach them without their own findViewById calls. Both inflate
 * overloads build the layout through a LayoutInflater and end in bind, the one place where the
 * views are resolved. bind can also wrap a view tree that was inflated elsewhere. It either finds
 * every view and returns a fully populated instance, or throws before constructing anything, so an
 * instance never holds a null field.
 */
package ru.talvitix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.talvitix.android.R;

public final class FragmentDeviceDetailsBinding implements ViewBinding {
  /**
   * Root of the inflated layout. It is kept private and exposed through getRoot, as the
   * ViewBinding contract asks, and it is the same object that bind received.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView battery;

  @NonNull
  public final ImageView clock;

  @NonNull
  public final ImageButton close;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final TextView deviceId;

  @NonNull
  public final LinearLayout deviceIdGroup;

  @NonNull
  public final ImageView deviceImage;

  @NonNull
  public final ImageView firmware;

  @NonNull
  public final TextView firmwareVersion;

  @NonNull
  public final ImageButton menu;

  @NonNull
  public final TextView time;

  @NonNull
  public final ImageView timeArrow;

  @NonNull
  public final CardView timeCard;

  @NonNull
  public final TextView timeLabel;

  @NonNull
  public final TextView title;

  /**
   * Private, so bind is the only caller, and it calls this only after every lookup has returned a
   * non-null view.
   */
  private FragmentDeviceDetailsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView battery, @NonNull ImageView clock, @NonNull ImageButton close,
      @NonNull LinearLayout content, @NonNull TextView deviceId,
      @NonNull LinearLayout deviceIdGroup, @NonNull ImageView deviceImage,
      @NonNull ImageView firmware, @NonNull TextView firmwareVersion, @NonNull ImageButton menu,
      @NonNull TextView time, @NonNull ImageView timeArrow, @NonNull CardView timeCard,
      @NonNull TextView timeLabel, @NonNull TextView title) {
    this.rootView = rootView;
    this.battery = battery;
    this.clock = clock;
    this.close = close;
    this.content = content;
    this.deviceId = deviceId;
    this.deviceIdGroup = deviceIdGroup;
    this.deviceImage = deviceImage;
    this.firmware = firmware;
    this.firmwareVersion = firmwareVersion;
    this.menu = menu;
    this.time = time;
    this.timeArrow = timeArrow;
    this.timeCard = timeCard;
    this.timeLabel = timeLabel;
    this.title = title;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attach, so the root is not added anywhere. The caller must place
   * getRoot into the hierarchy itself, for example as a fragment's content view.
   */
  @NonNull
  public static FragmentDeviceDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeviceDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout root rather than the
    // parent. Passing parent still lets the inflater build layout params that fit it; attaching is
    // then done by hand below.
    View root = inflater.inflate(R.layout.fragment_device_details, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required view below rootView in a fixed order, from battery through title, and
   * stops at the first one that is absent. rootView must be this layout's CoordinatorLayout root,
   * or the cast before construction fails with ClassCastException.
   */
  @NonNull
  public static FragmentDeviceDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break leaves the block with id still naming the view that was not found, while full
    // success returns from inside the block. For example, if battery and clock are found but close
    // is not, id equals R.id.close when the break runs, and the message names that id.
    missingId: {
      id = R.id.battery;
      ImageView battery = ViewBindings.findChildViewById(rootView, id);
      if (battery == null) {
        break missingId;
      }

      id = R.id.clock;
      ImageView clock = ViewBindings.findChildViewById(rootView, id);
      if (clock == null) {
        break missingId;
      }

      id = R.id.close;
      ImageButton close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.device_id;
      TextView deviceId = ViewBindings.findChildViewById(rootView, id);
      if (deviceId == null) {
        break missingId;
      }

      id = R.id.device_id_group;
      LinearLayout deviceIdGroup = ViewBindings.findChildViewById(rootView, id);
      if (deviceIdGroup == null) {
        break missingId;
      }

      id = R.id.device_image;
      ImageView deviceImage = ViewBindings.findChildViewById(rootView, id);
      if (deviceImage == null) {
        break missingId;
      }

      id = R.id.firmware;
      ImageView firmware = ViewBindings.findChildViewById(rootView, id);
      if (firmware == null) {
        break missingId;
      }

      id = R.id.firmware_version;
      TextView firmwareVersion = ViewBindings.findChildViewById(rootView, id);
      if (firmwareVersion == null) {
        break missingId;
      }

      id = R.id.menu;
      ImageButton menu = ViewBindings.findChildViewById(rootView, id);
      if (menu == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.time_arrow;
      ImageView timeArrow = ViewBindings.findChildViewById(rootView, id);
      if (timeArrow == null) {
        break missingId;
      }

      id = R.id.time_card;
      CardView timeCard = ViewBindings.findChildViewById(rootView, id);
      if (timeCard == null) {
        break missingId;
      }

      id = R.id.time_label;
      TextView timeLabel = ViewBindings.findChildViewById(rootView, id);
      if (timeLabel == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded, so every constructor argument is
      // non-null.
      return new FragmentDeviceDetailsBinding((CoordinatorLayout) rootView, battery, clock, close,
          content, deviceId, deviceIdGroup, deviceImage, firmware, firmwareVersion, menu, time,
          timeArrow, timeCard, timeLabel, title);
    }
    // getResourceName turns the numeric id into its full resource name, so the exception text
    // names the missing view instead of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
