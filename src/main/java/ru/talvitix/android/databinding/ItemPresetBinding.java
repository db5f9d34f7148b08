/*
 * Binds a preset tile whose FrameLayout root holds a ControlButtonView and a delete ImageView.
 * Inflate builds it from R.layout.item_preset and hands it to bind. bind resolves control_button
 * first, then preset_delete, and constructs the binding when both are found. It throws a
 * NullPointerException naming the first one that is absent.
 */
package ru.talvitix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.talvitix.android.R;
import ru.talvitix.android.presentation.core.view.ControlButtonView;

@SuppressWarnings("all")
public final class ItemPresetBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as ControlButtonView, so callers use that class's own methods without casting.
   */
  @NonNull
  public final ControlButtonView controlButton;

  @NonNull
  public final ImageView presetDelete;

  private ItemPresetBinding(@NonNull FrameLayout rootView,
      @NonNull ControlButtonView controlButton, @NonNull ImageView presetDelete) {
    this.rootView = rootView;
    this.controlButton = controlButton;
    this.presetDelete = presetDelete;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPresetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPresetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the root gets fitting layout params; the view is attached below
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_preset, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPresetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If both views are absent, only control_button is reported, because the chain stops at the
      // first failure.
      id = R.id.control_button;
      ControlButtonView controlButton = ViewBindings.findChildViewById(rootView, id);
      if (controlButton == null) {
        break missingId;
      }

      id = R.id.preset_delete;
      ImageView presetDelete = ViewBindings.findChildViewById(rootView, id);
      if (presetDelete == null) {
        break missingId;
      }

      // The root cast requires a FrameLayout root; otherwise ClassCastException is thrown after
      // both lookups have passed.
      return new ItemPresetBinding((FrameLayout) rootView, controlButton, presetDelete);
    }
    // Reads the resource name of whichever ID was set last before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
