/*
 * Holds the views of a language list row whose root is a CardView: a check-mark image, the
 * language name, a secondary name and a LinearLayout. Every inflate path ends in bind, which looks
 * up the four ids in a fixed order (checked, language_name, language_sub_name, linear) and throws
 * for the first one it does not find.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.talvitix.android.R;

public final class ItemLanguageBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView checked;

  @NonNull
  public final TextView languageName;

  @NonNull
  public final TextView languageSubName;

  @NonNull
  public final LinearLayout linear;

  private ItemLanguageBinding(@NonNull CardView rootView, @NonNull ImageView checked,
      @NonNull TextView languageName, @NonNull TextView languageSubName,
      @NonNull LinearLayout linear) {
    this.rootView = rootView;
    this.checked = checked;
    this.languageName = languageName;
    this.languageSubName = languageSubName;
    this.linear = linear;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater builds no layout params for the root, and the caller must
    // add it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false, so the parent only supplies layout params; attachToParent then
    // adds the root, and it needs a non-null parent when true.
    View root = inflater.inflate(R.layout.item_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLanguageBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Since checked is looked up first, a layout missing every required view reports checked.
      id = R.id.checked;
      ImageView checked = ViewBindings.findChildViewById(rootView, id);
      if (checked == null) {
        break missingId;
      }

      id = R.id.language_name;
      TextView languageName = ViewBindings.findChildViewById(rootView, id);
      if (languageName == null) {
        break missingId;
      }

      id = R.id.language_sub_name;
      TextView languageSubName = ViewBindings.findChildViewById(rootView, id);
      if (languageSubName == null) {
        break missingId;
      }

      id = R.id.linear;
      LinearLayout linear = ViewBindings.findChildViewById(rootView, id);
      if (linear == null) {
        break missingId;
      }

      // The cast to CardView comes last, only after all four children are found. A root of another
      // type throws ClassCastException here and not the missing-view error.
      return new ItemLanguageBinding((CardView) rootView, checked, languageName, languageSubName,
          linear);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
