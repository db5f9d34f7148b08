/*
 * Binds the include_ergomotion_remote_control layout, a LinearLayout holding two included
 * sections, and exposes them as nested bindings for the adjustment controls and the massage
 * controls. bind finds each section's root by ID, then builds its binding through that section's
 * own bind. A failure inside either section therefore surfaces as that section's exception. Both
 * inflate overloads end in bind.
 */
package ru.talvitix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.talvitix.android.R;

public final class IncludeErgomotionRemoteControlBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding whose root is the view found under ergomotion_remote_adjustment; its seek bars
   * and buttons are reached through it.
   */
  @NonNull
  public final IncludeErgomotionRemoteAdjustmentBinding ergomotionRemoteAdjustment;

  @NonNull
  public final IncludeErgomotionRemoteMassageBinding ergomotionRemoteMassage;

  private IncludeErgomotionRemoteControlBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeErgomotionRemoteAdjustmentBinding ergomotionRemoteAdjustment,
      @NonNull IncludeErgomotionRemoteMassageBinding ergomotionRemoteMassage) {
    this.rootView = rootView;
    this.ergomotionRemoteAdjustment = ergomotionRemoteAdjustment;
    this.ergomotionRemoteMassage = ergomotionRemoteMassage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeErgomotionRemoteControlBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeErgomotionRemoteControlBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The call passes false and the root is attached by addView below; parent still shapes the
    // root's layout params even when it is not attached.
    View root = inflater.inflate(R.layout.include_ergomotion_remote_control, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeErgomotionRemoteControlBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ergomotion_remote_adjustment;
      View ergomotionRemoteAdjustment = ViewBindings.findChildViewById(rootView, id);
      if (ergomotionRemoteAdjustment == null) {
        break missingId;
      }
      // The adjustment section is fully bound before the massage section is looked up, so a fault
      // in the adjustment layout is reported first.
      IncludeErgomotionRemoteAdjustmentBinding binding_ergomotionRemoteAdjustment = IncludeErgomotionRemoteAdjustmentBinding.bind(ergomotionRemoteAdjustment);

      id = R.id.ergomotion_remote_massage;
      View ergomotionRemoteMassage = ViewBindings.findChildViewById(rootView, id);
      if (ergomotionRemoteMassage == null) {
        break missingId;
      }
      IncludeErgomotionRemoteMassageBinding binding_ergomotionRemoteMassage = IncludeErgomotionRemoteMassageBinding.bind(ergomotionRemoteMassage);

      // Both nested bindings are complete at this point, since a failure in either would already
      // have thrown.
      return new IncludeErgomotionRemoteControlBinding((LinearLayout) rootView,
          binding_ergomotionRemoteAdjustment, binding_ergomotionRemoteMassage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
