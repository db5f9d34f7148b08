/*
 * Binds a single add-preset tile: a FrameLayout root that must contain a MaterialCardView with ID
 * add_preset. Inflate creates the tile from R.layout.item_preset_add and routes it through bind.
 * bind searches under the root for the card and returns the binding. If the card is absent, it
 * throws a NullPointerException naming the ID.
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

import com.google.android.material.card.MaterialCardView;

import ru.talvitix.android.R;

@SuppressWarnings("all")
public final class ItemPresetAddBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Exposed as a public final field, so callers attach listeners to it directly after binding.
   */
  @NonNull
  public final MaterialCardView addPreset;

  private ItemPresetAddBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialCardView addPreset) {
    this.rootView = rootView;
    this.addPreset = addPreset;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPresetAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPresetAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root parent-suited layout params
    // before the optional addView.
    View root = inflater.inflate(R.layout.item_preset_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPresetAddBinding bind(@NonNull View rootView) {
    int id;
    // With only one lookup, any break here means add_preset itself was not found.
    missingId: {
      id = R.id.add_preset;
      MaterialCardView addPreset = ViewBindings.findChildViewById(rootView, id);
      if (addPreset == null) {
        break missingId;
      }

      // Casts the root to FrameLayout; a different root type throws ClassCastException instead of
      // reaching the constructor.
      return new ItemPresetAddBinding((FrameLayout) rootView, addPreset);
    }
    // Builds the error text from the ID's resource name rather than its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
