/*
 * Binds the item_smart_clock_empty layout, whose root is a LinearLayout with no child views
 * referenced. inflate produces the root and bind checks it and casts it; getRoot is the only
 * accessor.
 */
package ru.talvitix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.talvitix.android.R;

public final class ItemSmartClockEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemSmartClockEmptyBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSmartClockEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is inflated detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSmartClockEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_smart_clock_empty, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSmartClockEmptyBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      // Casting null would succeed, so this guard is what keeps a null root out of the binding.
      throw new NullPointerException("rootView");
    }

    // Any root type other than LinearLayout fails this cast.
    return new ItemSmartClockEmptyBinding((LinearLayout) rootView);
  }
}
