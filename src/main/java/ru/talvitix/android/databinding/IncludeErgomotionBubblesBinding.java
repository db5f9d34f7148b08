/*
 * Binds the include_ergomotion_bubbles layout, a CoordinatorLayout holding three plain views and
 * six TextView bubbles, in a ViewBinding with one final field for each. inflate inflates the
 * layout and passes the root to bind. bind looks up all nine children by ID in a fixed order and
 * builds the binding only when each one was found. The first ID that cannot be found breaks out of
 * the labeled block and is reported by name in a NullPointerException.
 */
package ru.talvitix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.talvitix.android.R;

public final class IncludeErgomotionBubblesBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Typed as a plain View, like leftButton and rightButton, so any view type under this ID binds.
   * Anything beyond View methods needs a cast by the caller.
   */
  @NonNull
  public final View centerButton;

  @NonNull
  public final TextView footMassageBubble;

  @NonNull
  public final TextView footPositionBubble;

  @NonNull
  public final TextView headMassageBubble;

  @NonNull
  public final TextView headPositionBubble;

  @NonNull
  public final View leftButton;

  @NonNull
  public final TextView massageBubble;

  @NonNull
  public final View rightButton;

  @NonNull
  public final TextView timerBubble;

  /**
   * Private, so instances exist only after bind has found all nine children.
   */
  private IncludeErgomotionBubblesBinding(@NonNull CoordinatorLayout rootView,
      @NonNull View centerButton, @NonNull TextView footMassageBubble,
      @NonNull TextView footPositionBubble, @NonNull TextView headMassageBubble,
      @NonNull TextView headPositionBubble, @NonNull View leftButton,
      @NonNull TextView massageBubble, @NonNull View rightButton, @NonNull TextView timerBubble) {
    this.rootView = rootView;
    this.centerButton = centerButton;
    this.footMassageBubble = footMassageBubble;
    this.footPositionBubble = footPositionBubble;
    this.headMassageBubble = headMassageBubble;
    this.headPositionBubble = headPositionBubble;
    this.leftButton = leftButton;
    this.massageBubble = massageBubble;
    this.rightButton = rightButton;
    this.timerBubble = timerBubble;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeErgomotionBubblesBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is neither attached nor given layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeErgomotionBubblesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only resolves the root's layout attributes. Attaching is done below so that bind
    // gets the inflated CoordinatorLayout rather than the parent.
    View root = inflater.inflate(R.layout.include_ergomotion_bubbles, parent, false);
    // If attachToParent is true while parent is null, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeErgomotionBubblesBinding bind(@NonNull View rootView) {
    // id is declared before the labeled block so that, after a break, it still holds the ID whose
    // lookup failed.
    int id;
    missingId: {
      id = R.id.center_button;
      // Lookups typed as View never cast-fail; only their absence ends the block.
      View centerButton = ViewBindings.findChildViewById(rootView, id);
      if (centerButton == null) {
        break missingId;
      }

      id = R.id.foot_massage_bubble;
      // The generic lookup casts on assignment, so a non-TextView under this ID throws
      // ClassCastException instead of the missing-ID error.
      TextView footMassageBubble = ViewBindings.findChildViewById(rootView, id);
      if (footMassageBubble == null) {
        break missingId;
      }

      id = R.id.foot_position_bubble;
      TextView footPositionBubble = ViewBindings.findChildViewById(rootView, id);
      if (footPositionBubble == null) {
        break missingId;
      }

      id = R.id.head_massage_bubble;
      TextView headMassageBubble = ViewBindings.findChildViewById(rootView, id);
      if (headMassageBubble == null) {
        break missingId;
      }

      id = R.id.head_position_bubble;
      TextView headPositionBubble = ViewBindings.findChildViewById(rootView, id);
      if (headPositionBubble == null) {
        break missingId;
      }

      id = R.id.left_button;
      View leftButton = ViewBindings.findChildViewById(rootView, id);
      if (leftButton == null) {
        break missingId;
      }

      id = R.id.massage_bubble;
      TextView massageBubble = ViewBindings.findChildViewById(rootView, id);
      if (massageBubble == null) {
        break missingId;
      }

      id = R.id.right_button;
      View rightButton = ViewBindings.findChildViewById(rootView, id);
      if (rightButton == null) {
        break missingId;
      }

      id = R.id.timer_bubble;
      TextView timerBubble = ViewBindings.findChildViewById(rootView, id);
      if (timerBubble == null) {
        break missingId;
      }

      // The root is cast to CoordinatorLayout only here, so a root of another type fails after all
      // nine lookups have succeeded.
      return new IncludeErgomotionBubblesBinding((CoordinatorLayout) rootView, centerButton,
          footMassageBubble, footPositionBubble, headMassageBubble, headPositionBubble, leftButton,
          massageBubble, rightButton, timerBubble);
    }
    // Example: a missing timer bubble yields "Missing required view with ID:
    // ru.talvitix.android:id/timer_bubble".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps every field non-null for callers.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
