/*
 * Wraps the ConstraintLayout from item_bottom_sheet_menu and exposes its single MaterialButton.
 * The inflate overloads delegate to bind, which finds that button by ID and fails loudly if the
 * layout lacks it.
 */
package ru.talvitix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import ru.talvitix.android.R;

public final class ItemBottomSheetMenuBinding implements ViewBinding {
  /**
   * bind casts the root to ConstraintLayout, so getRoot's type depends on the layout keeping that
   * top view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton bottomSheetMenuItem;

  private ItemBottomSheetMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton bottomSheetMenuItem) {
    this.rootView = rootView;
    this.bottomSheetMenuItem = bottomSheetMenuItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBottomSheetMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces an unattached view with no parent LayoutParams applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBottomSheetMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself. The separate addView below requires a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_bottom_sheet_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBottomSheetMenuBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // With only one lookup, a break can leave id holding only bottomSheetMenuItem.
    missingId: {
      id = R.id.bottomSheetMenuItem;
      MaterialButton bottomSheetMenuItem = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetMenuItem == null) {
        break missingId;
      }

      return new ItemBottomSheetMenuBinding((ConstraintLayout) rootView, bottomSheetMenuItem);
    }
    // The resource name of bottomSheetMenuItem goes into the message, making a layout mismatch
    // visible at bind time rather than at first use.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
