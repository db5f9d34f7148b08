/*
 * Binds an expand control for meditation content: a MaterialTextView acting as the button between
 * a top and a bottom divider view, inside a LinearLayout root. Inflation ends in bind, which looks
 * up expandButton, then expandButtonBottomDivider, then expandButtonTopDivider, and throws naming
 * the first one that is absent.
 */
package ru.talvitix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import ru.talvitix.android.R;

public final class ItemMeditationContentButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialTextView expandButton;

  /**
   * The divider fields are plain View, so the lookup checks only the id and not the widget type.
   */
  @NonNull
  public final View expandButtonBottomDivider;

  @NonNull
  public final View expandButtonTopDivider;

  private ItemMeditationContentButtonBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialTextView expandButton, @NonNull View expandButtonBottomDivider,
      @NonNull View expandButtonTopDivider) {
    this.rootView = rootView;
    this.expandButton = expandButton;
    this.expandButtonBottomDivider = expandButtonBottomDivider;
    this.expandButtonTopDivider = expandButtonTopDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMeditationContentButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, no layout params are built for the root, and the caller must add it to
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMeditationContentButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only, since attach is forced to false. When
    // attachToParent is true, the root is added below, and the parent must then be non-null.
    View root = inflater.inflate(R.layout.item_meditation_content_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMeditationContentButtonBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.expandButton;
      MaterialTextView expandButton = ViewBindings.findChildViewById(rootView, id);
      if (expandButton == null) {
        break missingId;
      }

      // The bottom divider is checked before the top one, so a layout missing both reports
      // expandButtonBottomDivider.
      id = R.id.expandButtonBottomDivider;
      View expandButtonBottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (expandButtonBottomDivider == null) {
        break missingId;
      }

      id = R.id.expandButtonTopDivider;
      View expandButtonTopDivider = ViewBindings.findChildViewById(rootView, id);
      if (expandButtonTopDivider == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout, after all three children have
      // been found.
      return new ItemMeditationContentButtonBinding((LinearLayout) rootView, expandButton,
          expandButtonBottomDivider, expandButtonTopDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
