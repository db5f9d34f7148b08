/*
 * Binds the item_service_sleep layout: a ConstraintLayout root with a text container, a card, a
 * cover image and a message text. inflate builds the tree and hands it to bind, which resolves the
 * four children by id in field order and builds the binding only when every one exists; a missing
 * child ends in a NullPointerException naming it. The binding holds references only and changes no
 * view state.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.talvitix.android.R;

public final class ItemServiceSleepBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout containerText;

  @NonNull
  public final CardView cvSoon;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final TextView message;

  private ItemServiceSleepBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout containerText, @NonNull CardView cvSoon, @NonNull ImageView ivCover,
      @NonNull TextView message) {
    this.rootView = rootView;
    this.containerText = containerText;
    this.cvSoon = cvSoon;
    this.ivCover = ivCover;
    this.message = message;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemServiceSleepBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left for the caller to attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServiceSleepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, with parent used only for layout params; attaching via addView requires
    // parent to be non-null.
    View root = inflater.inflate(R.layout.item_service_sleep, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServiceSleepBinding bind(@NonNull View rootView) {
    // The view with the first missing id is reported.
    int id;
    // On a failed lookup the break jumps past the return, and id still names the lookup that
    // failed: with container_text present but no cv_soon, cv_soon is reported.
    missingId: {
      id = R.id.container_text;
      FrameLayout containerText = ViewBindings.findChildViewById(rootView, id);
      if (containerText == null) {
        break missingId;
      }

      id = R.id.cv_soon;
      CardView cvSoon = ViewBindings.findChildViewById(rootView, id);
      if (cvSoon == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ItemServiceSleepBinding((ConstraintLayout) rootView, containerText, cvSoon,
          ivCover, message);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
