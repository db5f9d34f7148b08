/*
 * Binds an onboarding page whose ConstraintLayout root holds a title, a description, a cover
 * FrameLayout and two ImageViews. Inflate creates it from R.layout.item_onboarding and delegates
 * to bind. bind looks up the five IDs in field order and constructs the binding only when all are
 * present. Otherwise it throws a NullPointerException naming the first absent view.
 */
package ru.talvitix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.talvitix.android.R;

@SuppressWarnings("all")
public final class ItemOnboardingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView description;

  /**
   * Found as its own view, so the binding holds both this FrameLayout and ivCover as separate
   * references.
   */
  @NonNull
  public final FrameLayout flCover;

  @NonNull
  public final ImageView itemContainer;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final TextView title;

  private ItemOnboardingBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView description, @NonNull FrameLayout flCover,
      @NonNull ImageView itemContainer, @NonNull ImageView ivCover, @NonNull TextView title) {
    this.rootView = rootView;
    this.description = description;
    this.flCover = flCover;
    this.itemContainer = itemContainer;
    this.ivCover = ivCover;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, and attaching is left to the attachToParent check just
    // below.
    View root = inflater.inflate(R.layout.item_onboarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOnboardingBinding bind(@NonNull View rootView) {
    // Starts uninitialised; each step writes the ID it is about to search for, so the error path
    // always reads the most recent one.
    int id;
    missingId: {
      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      // If description was found but fl_cover is absent, the break leaves id equal to
      // R.id.fl_cover, and that name appears in the message.
      id = R.id.fl_cover;
      FrameLayout flCover = ViewBindings.findChildViewById(rootView, id);
      if (flCover == null) {
        break missingId;
      }

      id = R.id.item_container;
      ImageView itemContainer = ViewBindings.findChildViewById(rootView, id);
      if (itemContainer == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; the cast throws ClassCastException for any other root
      // type.
      return new ItemOnboardingBinding((ConstraintLayout) rootView, description, flCover,
          itemContainer, ivCover, title);
    }
    // Uses the ID left over from the failed step to build a message with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
