/*
 * Wraps an inflated bottom-sheet layout so its child views can be used as typed fields instead of
 * repeated lookups. Both inflate overloads build the view tree and pass it to bind, and bind can
 * also be called directly on a tree inflated elsewhere. bind resolves every required id once, in a
 * fixed order, and either returns a holder with every field set or throws for the first id it
 * cannot find.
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

public final class FragmentDoctorAiBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonStart;

  /**
   * This field is not a view but the binding of the included layout found under cardBottomSheet,
   * so that layout's children are reached through this object.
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
  public final ConstraintLayout rootConstraint;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvTextRow1;

  private FragmentDoctorAiBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonStart, @NonNull IncludeBottomSheetIndicatorBinding cardBottomSheet,
      @NonNull LinearLayout containerRow1, @NonNull LinearLayout containerRow2,
      @NonNull LinearLayout containerRow3, @NonNull ConstraintLayout rootConstraint,
      @NonNull TextView title, @NonNull TextView tvTextRow1) {
    this.rootView = rootView;
    this.buttonStart = buttonStart;
    this.cardBottomSheet = cardBottomSheet;
    this.containerRow1 = containerRow1;
    this.containerRow2 = containerRow2;
    this.containerRow3 = containerRow3;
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
  public static FragmentDoctorAiBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDoctorAiBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated with attachToRoot false, so the parent only supplies layout
    // parameters here. The addView call below does the attaching, which means a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_doctor_ai_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDoctorAiBottomSheetBinding bind(@NonNull View rootView) {
    // Leaving the block early reports the id of the first view that was not found.
    int id;
    // id is reassigned before every lookup, so after a break it still names the view that failed.
    // If both title and tv_text_row_1 are absent, the message names title, because it is checked
    // first.
    missingId: {
      id = R.id.button_start;
      // The target type is inferred from the variable. A view under this id that is not a Button
      // fails with ClassCastException rather than the missing-view error.
      Button buttonStart = ViewBindings.findChildViewById(rootView, id);
      if (buttonStart == null) {
        break missingId;
      }

      id = R.id.cardBottomSheet;
      View cardBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (cardBottomSheet == null) {
        break missingId;
      }
      // Binding the include can throw its own missing-view error for a child of the included
      // layout, before any of the ids below are checked.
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

      // rootConstraint needs no lookup because it is the root itself. A root that is not a
      // ConstraintLayout throws ClassCastException here.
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

      return new FragmentDoctorAiBottomSheetBinding((ConstraintLayout) rootView, buttonStart,
          binding_cardBottomSheet, containerRow1, containerRow2, containerRow3, rootConstraint,
          title, tvTextRow1);
    }
    // getResourceName gives the full package:type/entry name of the failed id, which becomes the
    // text of the NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
