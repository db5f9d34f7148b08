/*
 * Binds the include_ergomotion_presets_bottom_sheet layout, whose root is a MaterialCardView, to
 * typed fields for ten views found below it, among them a RecyclerView, a NestedScrollView and
 * three ControlButtonView items. IncludeErgomotionPresetsBinding builds it by calling bind on the
 * included sheet, and inflate can also create it on its own. bind looks the children up in a fixed
 * order and stops at the first one not found, throwing with that ID. A binding therefore exists
 * only when every field is non-null.
 */
package ru.talvitix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import ru.talvitix.android.R;
import ru.talvitix.android.presentation.core.view.ControlButtonView;

public final class IncludeErgomotionPresetsBottomSheetBinding implements ViewBinding {
  /**
   * Same object as bottomSheet; kept private and returned by getRoot.
   */
  @NonNull
  private final MaterialCardView rootView;

  /**
   * The root view itself rather than a child, set from the cast in bind.
   */
  @NonNull
  public final MaterialCardView bottomSheet;

  @NonNull
  public final MaterialButton change;

  @NonNull
  public final View changeAnchor;

  @NonNull
  public final ConstraintLayout ergoPresets;

  @NonNull
  public final TextView favoritesLabel;

  @NonNull
  public final ControlButtonView flat;

  @NonNull
  public final RecyclerView presets;

  @NonNull
  public final ControlButtonView relax;

  @NonNull
  public final TextView savedLabel;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ControlButtonView tv;

  private IncludeErgomotionPresetsBottomSheetBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView bottomSheet, @NonNull MaterialButton change,
      @NonNull View changeAnchor, @NonNull ConstraintLayout ergoPresets,
      @NonNull TextView favoritesLabel, @NonNull ControlButtonView flat,
      @NonNull RecyclerView presets, @NonNull ControlButtonView relax,
      @NonNull TextView savedLabel, @NonNull NestedScrollView scrollView,
      @NonNull ControlButtonView tv) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.change = change;
    this.changeAnchor = changeAnchor;
    this.ergoPresets = ergoPresets;
    this.favoritesLabel = favoritesLabel;
    this.flat = flat;
    this.presets = presets;
    this.relax = relax;
    this.savedLabel = savedLabel;
    this.scrollView = scrollView;
    this.tv = tv;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeErgomotionPresetsBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent, the layout_ attributes on the XML root produce no layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeErgomotionPresetsBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied below rather than here; passing parent still lets the inflater
    // build layout params for the root.
    View root = inflater.inflate(R.layout.include_ergomotion_presets_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeErgomotionPresetsBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The card is the root, so it is cast rather than searched for, because findChildViewById
      // looks only below rootView. A root of another type throws ClassCastException here, before
      // any lookup.
      MaterialCardView bottomSheet = (MaterialCardView) rootView;

      // Lookups run in this order, and the first missing view ends the block without checking
      // later IDs, so each call reports only one missing ID.
      id = R.id.change;
      MaterialButton change = ViewBindings.findChildViewById(rootView, id);
      if (change == null) {
        break missingId;
      }

      id = R.id.change_anchor;
      View changeAnchor = ViewBindings.findChildViewById(rootView, id);
      if (changeAnchor == null) {
        break missingId;
      }

      id = R.id.ergo_presets;
      ConstraintLayout ergoPresets = ViewBindings.findChildViewById(rootView, id);
      if (ergoPresets == null) {
        break missingId;
      }

      id = R.id.favorites_label;
      TextView favoritesLabel = ViewBindings.findChildViewById(rootView, id);
      if (favoritesLabel == null) {
        break missingId;
      }

      id = R.id.flat;
      ControlButtonView flat = ViewBindings.findChildViewById(rootView, id);
      if (flat == null) {
        break missingId;
      }

      id = R.id.presets;
      RecyclerView presets = ViewBindings.findChildViewById(rootView, id);
      if (presets == null) {
        break missingId;
      }

      id = R.id.relax;
      ControlButtonView relax = ViewBindings.findChildViewById(rootView, id);
      if (relax == null) {
        break missingId;
      }

      id = R.id.saved_label;
      TextView savedLabel = ViewBindings.findChildViewById(rootView, id);
      if (savedLabel == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // This is the last lookup; if it succeeds, all ten children were found and the constructor
      // below gets no null.
      id = R.id.tv;
      ControlButtonView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      return new IncludeErgomotionPresetsBottomSheetBinding((MaterialCardView) rootView,
          bottomSheet, change, changeAnchor, ergoPresets, favoritesLabel, flat, presets, relax,
          savedLabel, scrollView, tv);
    }
    // The message uses the full resource name, such as "ru.talvitix.android:id/scroll_view".
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException here signals a layout that does not match this binding, not a null
    // argument.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
