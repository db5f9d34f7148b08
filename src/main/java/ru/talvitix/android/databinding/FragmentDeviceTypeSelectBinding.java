/*
 * Binds the device type selection layout, whose root is a FrameLayout, exposing its app bar,
 * toolbar, title texts, spacer view, arrow icon and three cards as typed fields. inflate builds
 * the layout and always ends in bind. bind resolves each id below the root in a fixed order and
 * either returns an instance with all ten fields set or throws for the first id it cannot find.
 * Because the constructor is private, every instance comes from bind.
 */
package ru.talvitix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;

import ru.talvitix.android.R;

public final class FragmentDeviceTypeSelectBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * One of three card fields; aboutDevicesCard, ergomotionCard and pillowCard share the
   * MaterialCardView type and differ only by id.
   */
  @NonNull
  public final MaterialCardView aboutDevicesCard;

  @NonNull
  public final AppBarLayout appbar;

  /**
   * Held as a plain View because bind looks it up with no more specific type; only its id and its
   * presence are checked.
   */
  @NonNull
  public final View centerH;

  @NonNull
  public final LinearLayout collapsingBarContentLayout;

  @NonNull
  public final MaterialCardView ergomotionCard;

  @NonNull
  public final ImageView iconArrow;

  @NonNull
  public final MaterialCardView pillowCard;

  /**
   * title and toolbarTitle are separate TextViews found under different ids, so text set on one
   * does not show in the other.
   */
  @NonNull
  public final TextView title;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  private FragmentDeviceTypeSelectBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialCardView aboutDevicesCard, @NonNull AppBarLayout appbar,
      @NonNull View centerH, @NonNull LinearLayout collapsingBarContentLayout,
      @NonNull MaterialCardView ergomotionCard, @NonNull ImageView iconArrow,
      @NonNull MaterialCardView pillowCard, @NonNull TextView title,
      @NonNull MaterialToolbar toolbar, @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.aboutDevicesCard = aboutDevicesCard;
    this.appbar = appbar;
    this.centerH = centerH;
    this.collapsingBarContentLayout = collapsingBarContentLayout;
    this.ergomotionCard = ergomotionCard;
    this.iconArrow = iconArrow;
    this.pillowCard = pillowCard;
    this.title = title;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent and no attach; the caller adds getRoot to the hierarchy itself.
   */
  @NonNull
  public static FragmentDeviceTypeSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeviceTypeSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout root, which bind needs. A
    // non-null parent still shapes the root's layout params.
    View root = inflater.inflate(R.layout.fragment_device_type_select, parent, false);
    // Attaching requires a non-null parent, since addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks ten ids in a fixed order, starting with about_devices_card and ending with
   * toolbar_title. rootView must be this layout's FrameLayout root, or the final cast throws
   * ClassCastException.
   */
  @NonNull
  public static FragmentDeviceTypeSelectBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // id is assigned before each search, so when a lookup returns null and the break runs, id
    // holds exactly that failed id. For example, if appbar is found but center_h is not, the error
    // names center_h, and the later ids are never searched.
    missingId: {
      id = R.id.about_devices_card;
      MaterialCardView aboutDevicesCard = ViewBindings.findChildViewById(rootView, id);
      if (aboutDevicesCard == null) {
        break missingId;
      }

      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.center_h;
      // The lookup's generic return type is inferred from the variable, so this one asks for
      // nothing more specific than View.
      View centerH = ViewBindings.findChildViewById(rootView, id);
      if (centerH == null) {
        break missingId;
      }

      id = R.id.collapsing_bar_content_layout;
      LinearLayout collapsingBarContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapsingBarContentLayout == null) {
        break missingId;
      }

      id = R.id.ergomotion_card;
      MaterialCardView ergomotionCard = ViewBindings.findChildViewById(rootView, id);
      if (ergomotionCard == null) {
        break missingId;
      }

      id = R.id.icon_arrow;
      ImageView iconArrow = ViewBindings.findChildViewById(rootView, id);
      if (iconArrow == null) {
        break missingId;
      }

      id = R.id.pillow_card;
      MaterialCardView pillowCard = ViewBindings.findChildViewById(rootView, id);
      if (pillowCard == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // Runs only after all ten lookups returned non-null views.
      return new FragmentDeviceTypeSelectBinding((FrameLayout) rootView, aboutDevicesCard, appbar,
          centerH, collapsingBarContentLayout, ergomotionCard, iconArrow, pillowCard, title, toolbar,
          toolbarTitle);
    }
    // Turns the numeric id into its resource name so that the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
