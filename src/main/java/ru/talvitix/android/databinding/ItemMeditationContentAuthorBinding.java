/*
 * Binds an author entry of meditation content: a MaterialTextView for the author, a plain View
 * used as a divider, and a quote image, all under a ConstraintLayout root. The inflate overloads
 * lead to bind, which requires authorTV, divider and quote in that order and throws for the first
 * one it cannot find.
 */
package ru.talvitix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import ru.talvitix.android.R;

public final class ItemMeditationContentAuthorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView authorTV;

  /**
   * Typed as a plain View, so any view carrying the divider id satisfies the lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView quote;

  private ItemMeditationContentAuthorBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView authorTV, @NonNull View divider,
      @NonNull AppCompatImageView quote) {
    this.rootView = rootView;
    this.authorTV = authorTV;
    this.divider = divider;
    this.quote = quote;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMeditationContentAuthorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params and the caller must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMeditationContentAuthorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false, so the parent only supplies layout params; the root is added to
    // it below when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_meditation_content_author, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMeditationContentAuthorBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.authorTV;
      MaterialTextView authorTV = ViewBindings.findChildViewById(rootView, id);
      if (authorTV == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.quote;
      AppCompatImageView quote = ViewBindings.findChildViewById(rootView, id);
      if (quote == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after all three lookups pass; a root of another type
      // throws ClassCastException.
      return new ItemMeditationContentAuthorBinding((ConstraintLayout) rootView, authorTV, divider,
          quote);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
