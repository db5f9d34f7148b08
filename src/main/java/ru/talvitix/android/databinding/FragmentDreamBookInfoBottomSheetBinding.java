/*
 * Gives typed access to the views of the fragment_dream_book_info_bottom_sheet layout. An instance
 * comes from inflate or bind, because the constructor is private. bind checks each required child
 * id in order, wraps the cardBottomSheet view in an IncludeBottomSheetIndicatorBinding, and throws
 * a NullPointerException naming the first absent id. The root is exposed twice: as the private
 * rootView behind getRoot and as the public rootConstraint field. Both refer to the same object.
 */
package ru.talvitix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.talvitix.android.R;

public final class FragmentDreamBookInfoBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonStart;

  /**
   * The nested binding over the cardBottomSheet include, not the include view itself.
   */
  @NonNull
  public final IncludeBottomSheetIndicatorBinding cardBottomSheet;

  @NonNull
  public final LinearLayout containerRow1;

  @NonNull
  public final LinearLayout containerRow2;

  @NonNull
  public final LinearLayout containerRow3;

  @NonNull
  public final LinearLayout containerRow4;

  /**
   * The same object as rootView. bind takes it by casting the root, not through a child lookup.
   */
  @NonNull
  public final ConstraintLayout rootConstraint;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvTextRow1;

  /**
   * Called only from bind once every lookup has succeeded, so no argument reaching it is null.
   */
  private FragmentDreamBookInfoBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonStart, @NonNull IncludeBottomSheetIndicatorBinding cardBottomSheet,
      @NonNull LinearLayout containerRow1, @NonNull LinearLayout containerRow2,
      @NonNull LinearLayout containerRow3, @NonNull LinearLayout containerRow4,
      @NonNull ConstraintLayout rootConstraint, @NonNull TextView title,
      @NonNull TextView tvTextRow1) {
    this.rootView = rootView;
    this.buttonStart = buttonStart;
    this.cardBottomSheet = cardBottomSheet;
    this.containerRow1 = containerRow1;
    this.containerRow2 = containerRow2;
    this.containerRow3 = containerRow3;
    this.containerRow4 = containerRow4;
    this.rootConstraint = rootConstraint;
    this.title = title;
    this.tvTextRow1 = tvTextRow1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDreamBookInfoBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDreamBookInfoBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets LayoutInflater give the root fitting layout params. Attachment is
    // handled separately below, so bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.fragment_dream_book_info_bottom_sheet, parent, false);
    // When the flag is true, parent must be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDreamBookInfoBottomSheetBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported in the exception below.
    int id;
    // The block ends in a return, so only a break out of a failed lookup reaches the exception
    // code, and id names that lookup.
    missingId: {
      id = R.id.button_start;
      Button buttonStart = ViewBindings.findChildViewById(rootView, id);
      if (buttonStart == null) {
        break missingId;
      }

      id = R.id.cardBottomSheet;
      View cardBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (cardBottomSheet == null) {
        break missingId;
      }
      IncludeBottomSheetIndicatorBinding binding_cardBottomSheet = IncludeBottomSheetIndicatorBinding.bind(cardBottomSheet);

      id = R.id.container_row_1;
      LinearLayout containerRow1 = ViewBindings.findChildViewById(rootView, id);
      if (containerRow1 == null) {
        break missingId;
      }

      id = R.id.container_row_2;
      LinearLayout containerRow2 = ViewBindings.findChildViewById(rootView, id);
      if (containerRow2 == null) {
        break missingId;
      }

      id = R.id.container_row_3;
      LinearLayout containerRow3 = ViewBindings.findChildViewById(rootView, id);
      if (containerRow3 == null) {
        break missingId;
      }

      id = R.id.container_row_4;
      LinearLayout containerRow4 = ViewBindings.findChildViewById(rootView, id);
      if (containerRow4 == null) {
        break missingId;
      }

      // The root is cast here, not searched for as a child. This step can never break out. A root
      // that is not a ConstraintLayout throws a ClassCastException here, before title and
      // tv_text_row_1 are checked.
      ConstraintLayout rootConstraint = (ConstraintLayout) rootView;

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_text_row_1;
      TextView tvTextRow1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTextRow1 == null) {
        break missingId;
      }

      // This cast repeats the one above on the same root and yields the same object that
      // rootConstraint holds.
      return new FragmentDreamBookInfoBottomSheetBinding((ConstraintLayout) rootView, buttonStart,
          binding_cardBottomSheet, containerRow1, containerRow2, containerRow3, containerRow4,
          rootConstraint, title, tvTextRow1);
    }
    // Example: with container_row_3 absent, bind breaks right after that lookup. id holds
    // R.id.container_row_3 and the message names it, while container_row_4 and later ids are never
    // searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
