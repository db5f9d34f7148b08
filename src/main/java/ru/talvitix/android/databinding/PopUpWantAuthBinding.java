/*
 * Wraps the pop_up_want_auth layout: a ConstraintLayout root holding a cancel button, a main
 * button, a description text and an image. inflate builds the view tree and delegates to bind.
 * bind finds each child by id, reuses the root as rootWantAuth, and throws a NullPointerException
 * naming the first child it cannot find.
 */
package ru.talvitix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import ru.talvitix.android.R;

public final class PopUpWantAuthBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton cancel;

  /**
   * This is the same object as the root, exposed as a field as well as through getRoot().
   */
  @NonNull
  public final ConstraintLayout rootWantAuth;

  @NonNull
  public final MaterialButton wantAuthButton;

  @NonNull
  public final MaterialTextView wantAuthDescription;

  @NonNull
  public final ImageView wantAuthImage;

  private PopUpWantAuthBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton cancel,
      @NonNull ConstraintLayout rootWantAuth, @NonNull MaterialButton wantAuthButton,
      @NonNull MaterialTextView wantAuthDescription, @NonNull ImageView wantAuthImage) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.rootWantAuth = rootWantAuth;
    this.wantAuthButton = wantAuthButton;
    this.wantAuthDescription = wantAuthDescription;
    this.wantAuthImage = wantAuthImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopUpWantAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopUpWantAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only used to build layout parameters here; attachToParent decides below
    // whether the root is added to it.
    View root = inflater.inflate(R.layout.pop_up_want_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopUpWantAuthBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run cancel, want_auth_button, want_auth_description, want_auth_image; id is set
    // before each one, so a break leaves it on the missing resource.
    missingId: {
      id = R.id.cancel;
      MaterialButton cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      // This field is taken by a cast instead of a lookup, since it is the root itself; a root
      // that is not a ConstraintLayout throws ClassCastException here, after cancel is found but
      // before the remaining lookups.
      ConstraintLayout rootWantAuth = (ConstraintLayout) rootView;

      id = R.id.want_auth_button;
      MaterialButton wantAuthButton = ViewBindings.findChildViewById(rootView, id);
      if (wantAuthButton == null) {
        break missingId;
      }

      id = R.id.want_auth_description;
      MaterialTextView wantAuthDescription = ViewBindings.findChildViewById(rootView, id);
      if (wantAuthDescription == null) {
        break missingId;
      }

      id = R.id.want_auth_image;
      ImageView wantAuthImage = ViewBindings.findChildViewById(rootView, id);
      if (wantAuthImage == null) {
        break missingId;
      }

      return new PopUpWantAuthBinding((ConstraintLayout) rootView, cancel, rootWantAuth,
          wantAuthButton, wantAuthDescription, wantAuthImage);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
