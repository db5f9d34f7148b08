/*
 * Binds the include_ergomotion_presets layout, a FrameLayout root holding a presets_bg FrameLayout
 * and an included bottom sheet. The sheet is not kept as a plain view: bind hands the found view
 * to IncludeErgomotionPresetsBottomSheetBinding.bind, so callers reach its children through that
 * nested binding. Both inflate overloads end in bind.
 */
package ru.talvitix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.talvitix.android.R;

public final class IncludeErgomotionPresetsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Nested binding for the included sheet; its root is the view found under the
   * ergomotion_presets_bottom_sheet ID.
   */
  @NonNull
  public final IncludeErgomotionPresetsBottomSheetBinding ergomotionPresetsBottomSheet;

  @NonNull
  public final FrameLayout presetsBg;

  private IncludeErgomotionPresetsBinding(@NonNull FrameLayout rootView,
      @NonNull IncludeErgomotionPresetsBottomSheetBinding ergomotionPresetsBottomSheet,
      @NonNull FrameLayout presetsBg) {
    this.rootView = rootView;
    this.ergomotionPresetsBottomSheet = ergomotionPresetsBottomSheet;
    this.presetsBg = presetsBg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeErgomotionPresetsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeErgomotionPresetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only supplies layout params here; attaching happens in the next
    // step.
    View root = inflater.inflate(R.layout.include_ergomotion_presets, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeErgomotionPresetsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ergomotion_presets_bottom_sheet;
      View ergomotionPresetsBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (ergomotionPresetsBottomSheet == null) {
        break missingId;
      }
      // The nested bind runs before presets_bg is looked up, so a child missing inside the sheet
      // throws from there, naming that child's ID, before this method checks presets_bg.
      IncludeErgomotionPresetsBottomSheetBinding binding_ergomotionPresetsBottomSheet = IncludeErgomotionPresetsBottomSheetBinding.bind(ergomotionPresetsBottomSheet);

      id = R.id.presets_bg;
      FrameLayout presetsBg = ViewBindings.findChildViewById(rootView, id);
      if (presetsBg == null) {
        break missingId;
      }

      return new IncludeErgomotionPresetsBinding((FrameLayout) rootView,
          binding_ergomotionPresetsBottomSheet, presetsBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
