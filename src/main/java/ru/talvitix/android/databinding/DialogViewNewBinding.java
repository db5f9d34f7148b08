/*
 * Binds the dialog_view_new layout to typed fields so callers reach its eight child views without
 * repeated lookups. Either inflate overload builds the view tree and hands it to bind, which
 * resolves each child by ID and constructs the binding only when all eight are found. A direct
 * bind call works on a tree inflated elsewhere. The instance does not change after construction,
 * and getRoot returns the ConstraintLayout that every field lives under.
 */
package ru.talvitix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

import ru.talvitix.android.R;

public final class DialogViewNewBinding implements ViewBinding {
  /**
   * Held privately and reached only through getRoot. bind casts the passed view to
   * ConstraintLayout, so a root of another type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView background;

  @NonNull
  public final MaterialButton firstButton;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView message;

  @NonNull
  public final ImageView picture;

  @NonNull
  public final MaterialButton secondButton;

  @NonNull
  public final TextView title;

  private DialogViewNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView background, @NonNull MaterialButton firstButton,
      @NonNull ImageView icon, @NonNull LinearLayout linearLayout, @NonNull TextView message,
      @NonNull ImageView picture, @NonNull MaterialButton secondButton, @NonNull TextView title) {
    this.rootView = rootView;
    this.background = background;
    this.firstButton = firstButton;
    this.icon = icon;
    this.linearLayout = linearLayout;
    this.message = message;
    this.picture = picture;
    this.secondButton = secondButton;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogViewNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogViewNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout params for
    // that parent without adding it; attaching is done by hand below.
    View root = inflater.inflate(R.layout.dialog_view_new, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogViewNewBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the ID that was
    // not found, skipping the constructor call.
    missingId: {
      id = R.id.background;
      ShapeableImageView background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.firstButton;
      MaterialButton firstButton = ViewBindings.findChildViewById(rootView, id);
      if (firstButton == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.picture;
      ImageView picture = ViewBindings.findChildViewById(rootView, id);
      if (picture == null) {
        break missingId;
      }

      id = R.id.secondButton;
      MaterialButton secondButton = ViewBindings.findChildViewById(rootView, id);
      if (secondButton == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null views.
      return new DialogViewNewBinding((ConstraintLayout) rootView, background, firstButton, icon,
          linearLayout, message, picture, secondButton, title);
    }
    // Turns the numeric ID into its resource name for the message. For example, if background,
    // firstButton, icon and linearLayout are found but message is absent, id is R.id.message and
    // its name appears in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
