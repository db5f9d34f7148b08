/*
 * Binds the include_error_placeholder layout, a ConstraintLayout holding an image, title and
 * message TextView items, and a ButtonProgressView repeat button. The root is exposed twice,
 * through getRoot and through the public parentContainer field, which bind sets by casting the
 * root rather than searching below it. bind checks the children in order and throws a
 * NullPointerException naming the first missing ID.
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
import ru.talvitix.android.presentation.core.view.ButtonProgressView;

public final class IncludeErrorPlaceholderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ButtonProgressView btnRepeat;

  /**
   * Same object as rootView, so changes made through either reach the one view.
   */
  @NonNull
  public final ConstraintLayout parentContainer;

  @NonNull
  public final ImageView topImage;

  @NonNull
  public final TextView tvErrorMessage;

  @NonNull
  public final TextView tvErrorTitle;

  private IncludeErrorPlaceholderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ButtonProgressView btnRepeat, @NonNull ConstraintLayout parentContainer,
      @NonNull ImageView topImage, @NonNull TextView tvErrorMessage,
      @NonNull TextView tvErrorTitle) {
    this.rootView = rootView;
    this.btnRepeat = btnRepeat;
    this.parentContainer = parentContainer;
    this.topImage = topImage;
    this.tvErrorMessage = tvErrorMessage;
    this.tvErrorTitle = tvErrorTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeErrorPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeErrorPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is false in this call; the step after it does the attaching, and needs a
    // non-null parent when it does.
    View root = inflater.inflate(R.layout.include_error_placeholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeErrorPlaceholderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // btn_repeat is looked up before the root is cast, so a missing button is reported even when
      // the root type would also fail the cast.
      id = R.id.btn_repeat;
      ButtonProgressView btnRepeat = ViewBindings.findChildViewById(rootView, id);
      if (btnRepeat == null) {
        break missingId;
      }

      // The root is cast here rather than found, because findChildViewById searches only below
      // rootView; a root of another type throws ClassCastException at this point.
      ConstraintLayout parentContainer = (ConstraintLayout) rootView;

      id = R.id.top_image;
      ImageView topImage = ViewBindings.findChildViewById(rootView, id);
      if (topImage == null) {
        break missingId;
      }

      id = R.id.tv_error_message;
      TextView tvErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorMessage == null) {
        break missingId;
      }

      id = R.id.tv_error_title;
      TextView tvErrorTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorTitle == null) {
        break missingId;
      }

      // rootView and parentContainer are passed as the same object, cast twice.
      return new IncludeErrorPlaceholderBinding((ConstraintLayout) rootView, btnRepeat,
          parentContainer, topImage, tvErrorMessage, tvErrorTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
