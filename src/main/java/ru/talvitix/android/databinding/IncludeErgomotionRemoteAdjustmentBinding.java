/*
 * Binds the include_ergomotion_remote_adjustment layout: a ConstraintLayout root with two
 * AppCompatSeekBar views, footPosition and headPosition, and two ControlButtonView items, light
 * and zerog. It can be inflated on its own, and IncludeErgomotionRemoteControlBinding builds it by
 * calling bind on the view found under the ergomotion_remote_adjustment ID. A missing child makes
 * bind throw before any binding is made.
 */
package ru.talvitix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.talvitix.android.R;
import ru.talvitix.android.presentation.core.view.ControlButtonView;

public final class IncludeErgomotionRemoteAdjustmentBinding implements ViewBinding {
  /**
   * Returned by getRoot as a ConstraintLayout; the public fields are views below it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatSeekBar footPosition;

  @NonNull
  public final AppCompatSeekBar headPosition;

  @NonNull
  public final ControlButtonView light;

  @NonNull
  public final ControlButtonView zerog;

  private IncludeErgomotionRemoteAdjustmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatSeekBar footPosition, @NonNull AppCompatSeekBar headPosition,
      @NonNull ControlButtonView light, @NonNull ControlButtonView zerog) {
    this.rootView = rootView;
    this.footPosition = footPosition;
    this.headPosition = headPosition;
    this.light = light;
    this.zerog = zerog;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeErgomotionRemoteAdjustmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeErgomotionRemoteAdjustmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false; the flag is honoured by the addView below, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.include_ergomotion_remote_adjustment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeErgomotionRemoteAdjustmentBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so when a break leaves the block it still holds the ID that was
    // not found.
    int id;
    missingId: {
      id = R.id.foot_position;
      // The lookup returns null when no view below the root has this ID, which sends control to
      // the error path.
      AppCompatSeekBar footPosition = (AppCompatSeekBar) ViewBindings.findChildViewById(rootView, id);
      if (footPosition == null) {
        break missingId;
      }

      id = R.id.head_position;
      AppCompatSeekBar headPosition = (AppCompatSeekBar) ViewBindings.findChildViewById(rootView, id);
      if (headPosition == null) {
        break missingId;
      }

      id = R.id.light;
      ControlButtonView light = ViewBindings.findChildViewById(rootView, id);
      if (light == null) {
        break missingId;
      }

      id = R.id.zerog;
      ControlButtonView zerog = ViewBindings.findChildViewById(rootView, id);
      if (zerog == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind gets a root that is not a ConstraintLayout.
      return new IncludeErgomotionRemoteAdjustmentBinding((ConstraintLayout) rootView, footPosition,
          headPosition, light, zerog);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
