/*
 * Binds the fragment_menu_bottom_sheet layout, whose root is a MaterialCardView, to a cancel
 * button, the card itself and a menu RecyclerView. Inflating ends in bind, which finds the two
 * child ids or throws naming the missing one.
 */
package ru.talvitix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import ru.talvitix.android.R;

public final class FragmentMenuBottomSheetBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialButton cancel;

  /**
   * Same object as the root: bind assigns the root to this field instead of looking it up, so
   * getRoot() and cardView refer to one view.
   */
  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final RecyclerView menuItemsRecycler;

  private FragmentMenuBottomSheetBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialButton cancel, @NonNull MaterialCardView cardView,
      @NonNull RecyclerView menuItemsRecycler) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.cardView = cardView;
    this.menuItemsRecycler = menuItemsRecycler;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMenuBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMenuBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the returned view is the card itself, which bind requires; attaching,
    // when asked for, needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_menu_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMenuBottomSheetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.cancel;
      MaterialButton cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      // No lookup and no null check here: the root view is the card, so id is not changed at this
      // step. A root that is not a MaterialCardView fails here with ClassCastException.
      MaterialCardView cardView = (MaterialCardView) rootView;

      id = R.id.menuItemsRecycler;
      RecyclerView menuItemsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (menuItemsRecycler == null) {
        break missingId;
      }

      return new FragmentMenuBottomSheetBinding((MaterialCardView) rootView, cancel, cardView,
          menuItemsRecycler);
    }
    // Only cancel or menuItemsRecycler can be named here, since they are the only ids searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
