/*
 * Binds the monitoring-card layout, rooted at a MaterialCardView, to typed fields for its text
 * views, two Lottie animation views, a RelativeLayout group and one plain View. inflate builds the
 * view tree and hands it to bind. bind resolves the seven required children in declaration order
 * and throws naming the first missing id. Callers may also call bind directly on a card inflated
 * elsewhere, as long as its root is a MaterialCardView.
 */
package ru.talvitix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;

import ru.talvitix.android.R;

public final class ViewMonitoringCardBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView description;

  /**
   * Typed only as View, so the lookup accepts any widget under this id.
   */
  @NonNull
  public final View humCenterH;

  @NonNull
  public final LottieAnimationView image;

  @NonNull
  public final TextView itemValue;

  @NonNull
  public final LottieAnimationView preloader;

  @NonNull
  public final TextView units;

  @NonNull
  public final RelativeLayout valueGroup;

  private ViewMonitoringCardBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView description, @NonNull View humCenterH,
      @NonNull LottieAnimationView image, @NonNull TextView itemValue,
      @NonNull LottieAnimationView preloader, @NonNull TextView units,
      @NonNull RelativeLayout valueGroup) {
    this.rootView = rootView;
    this.description = description;
    this.humCenterH = humCenterH;
    this.image = image;
    this.itemValue = itemValue;
    this.preloader = preloader;
    this.units = units;
    this.valueGroup = valueGroup;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMonitoringCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMonitoringCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent while attaching waits for attachToParent; when that flag is
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.view_monitoring_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMonitoringCardBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block and report its id.
    int id;
    // Lookups run description, hum_center_h, image, item_value, preloader, units, value_group. If
    // both description and image are missing, the message names only description, because the
    // block is left at the first failure.
    missingId: {
      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.hum_center_h;
      View humCenterH = ViewBindings.findChildViewById(rootView, id);
      if (humCenterH == null) {
        break missingId;
      }

      id = R.id.image;
      LottieAnimationView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.item_value;
      TextView itemValue = ViewBindings.findChildViewById(rootView, id);
      if (itemValue == null) {
        break missingId;
      }

      id = R.id.preloader;
      LottieAnimationView preloader = ViewBindings.findChildViewById(rootView, id);
      if (preloader == null) {
        break missingId;
      }

      id = R.id.units;
      TextView units = ViewBindings.findChildViewById(rootView, id);
      if (units == null) {
        break missingId;
      }

      id = R.id.value_group;
      RelativeLayout valueGroup = ViewBindings.findChildViewById(rootView, id);
      if (valueGroup == null) {
        break missingId;
      }

      // The cast assumes the layout root is a MaterialCardView; any other root type throws
      // ClassCastException here even when all children exist.
      return new ViewMonitoringCardBinding((MaterialCardView) rootView, description, humCenterH,
          image, itemValue, preloader, units, valueGroup);
    }
    // Only reached through a break, with id still set to the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
