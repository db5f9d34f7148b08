/*
 * Binds a header item whose whole layout is one AppCompatTextView, exposed both as the root and as
 * headerTV; bind does no child lookups.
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

public final class ItemMeditationContentHeaderBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView headerTV;

  private ItemMeditationContentHeaderBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView headerTV) {
    this.rootView = rootView;
    this.headerTV = headerTV;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMeditationContentHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMeditationContentHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build the text view's layout params, while adding it
    // stays under attachToParent.
    View root = inflater.inflate(R.layout.item_meditation_content_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMeditationContentHeaderBinding bind(@NonNull View rootView) {
    // With no lookup that could fail, this explicit check is the only place a null root is
    // reported, with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Both fields point at the same view; the cast throws ClassCastException if the layout root is
    // any other view type.
    AppCompatTextView headerTV = (AppCompatTextView) rootView;

    return new ItemMeditationContentHeaderBinding((AppCompatTextView) rootView, headerTV);
  }
}
