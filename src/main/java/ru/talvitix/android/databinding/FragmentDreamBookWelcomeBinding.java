/*
 * Gives typed access to the views of the fragment_dream_book_welcome layout. inflate creates the
 * views and hands the root to bind. bind finds each required child by id, and builds the instance
 * only if all exist. Otherwise it throws a NullPointerException naming the first absent id.
 */
package ru.talvitix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.talvitix.android.R;
import ru.talvitix.android.presentation.core.view.ButtonProgressView;

public final class FragmentDreamBookWelcomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The lookup result is assigned to this app view type, so a view of another class under
   * button_select_dream_book fails with a ClassCastException inside bind.
   */
  @NonNull
  public final ButtonProgressView buttonSelectDreamBook;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  private FragmentDreamBookWelcomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ButtonProgressView buttonSelectDreamBook, @NonNull Guideline guideline,
      @NonNull TextView subtitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.buttonSelectDreamBook = buttonSelectDreamBook;
    this.guideline = guideline;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDreamBookWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDreamBookWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent gives the root suitable layout params. Attaching only happens through the
    // addView call below.
    View root = inflater.inflate(R.layout.fragment_dream_book_welcome, parent, false);
    // The flag may be true only with a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDreamBookWelcomeBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported in the exception below.
    int id;
    // The block always ends in a return, so the code after it is reached only by a break, with id
    // naming the view not found.
    missingId: {
      id = R.id.button_select_dream_book;
      ButtonProgressView buttonSelectDreamBook = ViewBindings.findChildViewById(rootView, id);
      if (buttonSelectDreamBook == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast runs after every lookup, so a missing child is reported before a wrong root
      // class.
      return new FragmentDreamBookWelcomeBinding((ConstraintLayout) rootView, buttonSelectDreamBook,
          guideline, subtitle, title);
    }
    // Example: if only subtitle is missing, id holds R.id.subtitle and title is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
