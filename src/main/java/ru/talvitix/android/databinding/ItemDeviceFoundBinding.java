/*
 * Wraps the ConstraintLayout from item_device_found and exposes its device ID and name texts, an
 * icon, a Lottie progress animation and an inner LinearLayout. Inflation always goes through bind,
 * which resolves the five children in a fixed order and throws on the first one absent.
 */
package ru.talvitix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import ru.talvitix.android.R;

public final class ItemDeviceFoundBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView deviceId;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView name;

  @NonNull
  public final LottieAnimationView progress;

  /**
   * This is not rootView. It is an inner LinearLayout found under the ID root, while getRoot
   * returns the top ConstraintLayout.
   */
  @NonNull
  public final LinearLayout root;

  private ItemDeviceFoundBinding(@NonNull ConstraintLayout rootView, @NonNull TextView deviceId,
      @NonNull ImageView icon, @NonNull TextView name, @NonNull LottieAnimationView progress,
      @NonNull LinearLayout root) {
    this.rootView = rootView;
    this.deviceId = deviceId;
    this.icon = icon;
    this.name = name;
    this.progress = progress;
    this.root = root;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceFoundBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached view; the root's layout_ attributes get no parent LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceFoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The local name root here is the inflated top view, unrelated to the root field. Attaching
    // below requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_device_found, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceFoundBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Order of lookup is device_id, icon, name, progress, root. That order decides which ID a
    // layout missing several views reports.
    missingId: {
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

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.progress;
      LottieAnimationView progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // Because the search covers only the children of rootView, this finds the inner LinearLayout
      // and never the top view, even if that also carried the root ID.
      id = R.id.root;
      LinearLayout root = ViewBindings.findChildViewById(rootView, id);
      if (root == null) {
        break missingId;
      }

      return new ItemDeviceFoundBinding((ConstraintLayout) rootView, deviceId, icon, name, progress,
          root);
    }
    // For example, a layout with device_id and icon but no name fails here naming name, before
    // progress is checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
