/*
 * Maps the fragment_autoconnect layout onto thirteen typed references under a RelativeLayout root;
 * one of these, root, is that root view itself. inflate creates the tree and delegates to bind.
 * bind looks up each child by ID in a fixed order, stops at the first absent one and throws with
 * its resource name; otherwise it returns an instance whose fields are all non-null. getRoot and
 * the root field both give the RelativeLayout the lookups searched.
 */
package ru.talvitix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import ru.talvitix.android.R;

public final class FragmentAutoconnectBinding implements ViewBinding {
  /**
   * bind casts the inflated root to RelativeLayout, so the layout's root element must be that
   * class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton addManually;

  @NonNull
  public final ImageView close;

  @NonNull
  public final LinearLayout collapsingBarContentLayout;

  /**
   * A CoordinatorLayout nested under the RelativeLayout root and found by ID, so it is a different
   * object from rootView.
   */
  @NonNull
  public final CoordinatorLayout coordinatorAppbarContainer;

  @NonNull
  public final TextView deviceTitle;

  @NonNull
  public final RecyclerView devices;

  @NonNull
  public final AppBarLayout devicesAppbar;

  @NonNull
  public final MaterialToolbar devicesToolbar;

  @NonNull
  public final TextView devicesToolbarTitle;

  @NonNull
  public final LinearLayout notFoundTitle;

  @NonNull
  public final LottieAnimationView radar;

  /**
   * The same object as rootView, taken directly from the root rather than looked up; unlike
   * rootView it is public.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final ImageView search;

  private FragmentAutoconnectBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton addManually, @NonNull ImageView close,
      @NonNull LinearLayout collapsingBarContentLayout,
      @NonNull CoordinatorLayout coordinatorAppbarContainer, @NonNull TextView deviceTitle,
      @NonNull RecyclerView devices, @NonNull AppBarLayout devicesAppbar,
      @NonNull MaterialToolbar devicesToolbar, @NonNull TextView devicesToolbarTitle,
      @NonNull LinearLayout notFoundTitle, @NonNull LottieAnimationView radar,
      @NonNull RelativeLayout root, @NonNull ImageView search) {
    this.rootView = rootView;
    this.addManually = addManually;
    this.close = close;
    this.collapsingBarContentLayout = collapsingBarContentLayout;
    this.coordinatorAppbarContainer = coordinatorAppbarContainer;
    this.deviceTitle = deviceTitle;
    this.devices = devices;
    this.devicesAppbar = devicesAppbar;
    this.devicesToolbar = devicesToolbar;
    this.devicesToolbarTitle = devicesToolbarTitle;
    this.notFoundTitle = notFoundTitle;
    this.radar = radar;
    this.root = root;
    this.search = search;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAutoconnectBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is left detached, with no layout params generated by a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAutoconnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return this layout's root instead of the
    // parent, while the parent can still supply layout params; attaching is done by hand below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_autoconnect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAutoconnectBinding bind(@NonNull View rootView) {
    int id;
    // Each ID is stored in id before its lookup, so when a break leaves the block id names the
    // view that was not found; if both devices and search are missing, only devices is reported,
    // because it is checked first.
    missingId: {
      id = R.id.add_manually;
      MaterialButton addManually = ViewBindings.findChildViewById(rootView, id);
      if (addManually == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.collapsing_bar_content_layout;
      LinearLayout collapsingBarContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapsingBarContentLayout == null) {
        break missingId;
      }

      id = R.id.coordinator_appbarContainer;
      CoordinatorLayout coordinatorAppbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorAppbarContainer == null) {
        break missingId;
      }

      id = R.id.device_title;
      TextView deviceTitle = ViewBindings.findChildViewById(rootView, id);
      if (deviceTitle == null) {
        break missingId;
      }

      id = R.id.devices;
      RecyclerView devices = ViewBindings.findChildViewById(rootView, id);
      if (devices == null) {
        break missingId;
      }

      id = R.id.devices_appbar;
      AppBarLayout devicesAppbar = ViewBindings.findChildViewById(rootView, id);
      if (devicesAppbar == null) {
        break missingId;
      }

      id = R.id.devices_toolbar;
      MaterialToolbar devicesToolbar = ViewBindings.findChildViewById(rootView, id);
      if (devicesToolbar == null) {
        break missingId;
      }

      id = R.id.devices_toolbar_title;
      TextView devicesToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (devicesToolbarTitle == null) {
        break missingId;
      }

      id = R.id.not_found_title;
      LinearLayout notFoundTitle = ViewBindings.findChildViewById(rootView, id);
      if (notFoundTitle == null) {
        break missingId;
      }

      id = R.id.radar;
      LottieAnimationView radar = ViewBindings.findChildViewById(rootView, id);
      if (radar == null) {
        break missingId;
      }

      // No lookup and no null check, and id still holds R.id.radar here; if the root is not a
      // RelativeLayout, this throws ClassCastException before search is looked up.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.search;
      ImageView search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      // The same RelativeLayout is passed twice, once as rootView and once as root.
      return new FragmentAutoconnectBinding((RelativeLayout) rootView, addManually, close,
          collapsingBarContentLayout, coordinatorAppbarContainer, deviceTitle, devices,
          devicesAppbar, devicesToolbar, devicesToolbarTitle, notFoundTitle, radar, root, search);
    }
    // Only reached by a break; for example, a missing R.id.devices_toolbar with every earlier view
    // present gives a message ending in a name of the form package:id/devices_toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
