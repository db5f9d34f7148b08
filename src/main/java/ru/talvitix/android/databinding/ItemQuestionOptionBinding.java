/*
 * Binds a question-option row: a ConstraintLayout root holding an icon and a TextView, with the
 * root also exposed as linearRoot. Inflate creates it from R.layout.item_question_option and
 * delegates to bind. bind looks up iconOptionX and optionX by ID, takes linearRoot directly from
 * the root, and throws a NullPointerException naming the first child that is absent.
 */
package ru.talvitix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.talvitix.android.R;

@SuppressWarnings("all")
public final class ItemQuestionOptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iconOptionX;

  /**
   * Refers to the same object as rootView, so both the field and getRoot return the same
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout linearRoot;

  @NonNull
  public final TextView optionX;

  private ItemQuestionOptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView iconOptionX, @NonNull ConstraintLayout linearRoot,
      @NonNull TextView optionX) {
    this.rootView = rootView;
    this.iconOptionX = iconOptionX;
    this.linearRoot = linearRoot;
    this.optionX = optionX;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuestionOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuestionOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent for layout params, leaving attachment to the attachToParent
    // branch.
    View root = inflater.inflate(R.layout.item_question_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuestionOptionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The icon is checked before the root is cast, so an absent icon is reported as a missing ID
      // rather than a cast failure.
      id = R.id.iconOptionX;
      ImageView iconOptionX = ViewBindings.findChildViewById(rootView, id);
      if (iconOptionX == null) {
        break missingId;
      }

      // The layout's root view is itself the linearRoot view
      ConstraintLayout linearRoot = (ConstraintLayout) rootView;

      // id is set again here because linearRoot involved no lookup; a break now names optionX, not
      // the icon.
      id = R.id.optionX;
      TextView optionX = ViewBindings.findChildViewById(rootView, id);
      if (optionX == null) {
        break missingId;
      }

      // rootView is passed twice: once as the root and once, via linearRoot, as the exposed field.
      return new ItemQuestionOptionBinding((ConstraintLayout) rootView, iconOptionX, linearRoot,
          optionX);
    }
    // Translates whichever ID failed into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
