/*
 * Wraps a layout made of one AppCompatTextView that serves as both root and textTV. The inflate
 * overloads create it from R.layout.item_meditation_content_text and route through bind. Because
 * the text view is the root itself, bind only checks for null and casts, with no child search.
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
public final class ItemMeditationContentTextBinding implements ViewBinding {
  /**
   * rootView and textTV always refer to the same instance, since bind passes the one view for
   * both.
   */
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView textTV;

  private ItemMeditationContentTextBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView textTV) {
    this.rootView = rootView;
    this.textTV = textTV;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMeditationContentTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMeditationContentTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the root pick up layout params suited to
    // that parent; the addView below then attaches only when asked.
    View root = inflater.inflate(R.layout.item_meditation_content_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMeditationContentTextBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the inflated root is any other view type.
    AppCompatTextView textTV = (AppCompatTextView) rootView;

    return new ItemMeditationContentTextBinding((AppCompatTextView) rootView, textTV);
  }
}
