/*
 * Wraps a layout whose root is a single AppCompatTextView and exposes that one view twice: as the
 * root and as the quote field. Both inflate overloads build the view from
 * R.layout.item_meditation_content_quote and pass it to bind. Because there is no child to look
 * up, bind only null-checks and casts.
 */
package ru.talvitix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import ru.talvitix.android.R;

@SuppressWarnings("all")
public final class ItemMeditationContentQuoteBinding implements ViewBinding {
  /**
   * Holds the same object as quote; getRoot returns it typed as AppCompatTextView rather than
   * plain View.
   */
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView quote;

  private ItemMeditationContentQuoteBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView quote) {
    this.rootView = rootView;
    this.quote = quote;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMeditationContentQuoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMeditationContentQuoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed but attach is false, so the inflater can take layout params from the
    // parent without adding the view; attaching happens afterwards.
    View root = inflater.inflate(R.layout.item_meditation_content_quote, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMeditationContentQuoteBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be an AppCompatTextView or this cast throws ClassCastException.
    AppCompatTextView quote = (AppCompatTextView) rootView;

    return new ItemMeditationContentQuoteBinding((AppCompatTextView) rootView, quote);
  }
}
