/*
 * Binds the item_signup_banner layout, exposing only its ConstraintLayout root; with no children
 * to look up, bind fails only on a null view or a root of another type.
 */
package ru.talvitix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.talvitix.android.R;

public final class ItemSignupBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ItemSignupBannerBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSignupBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSignupBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; attaching happens through addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_signup_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSignupBannerBinding bind(@NonNull View rootView) {
    // Explicit guard, because @NonNull does not reject a null at runtime.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is not a ConstraintLayout.
    return new ItemSignupBannerBinding((ConstraintLayout) rootView);
  }
}
