/*
 * Binds the include_dream_analisys layout, a ConstraintLayout holding two ImageViews, in a
 * ViewBinding. inflate delegates to bind, which finds ai_image and then title by ID and throws a
 * NullPointerException naming the first one missing.
 */
package ru.talvitix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.talvitix.android.R;

public final class IncludeDreamAnalisysBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView aiImage;

  /**
   * title is declared as an ImageView, not a TextView, so it takes image content and not text.
   */
  @NonNull
  public final ImageView title;

  private IncludeDreamAnalisysBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView aiImage, @NonNull ImageView title) {
    this.rootView = rootView;
    this.aiImage = aiImage;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeDreamAnalisysBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root unattached and without container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeDreamAnalisysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for the root's layout attributes, so bind receives the inflated
    // ConstraintLayout rather than the parent.
    View root = inflater.inflate(R.layout.include_dream_analisys, parent, false);
    // If attachToParent is true while parent is null, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeDreamAnalisysBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ai_image;
      ImageView aiImage = ViewBindings.findChildViewById(rootView, id);
      if (aiImage == null) {
        break missingId;
      }

      id = R.id.title;
      // The generic lookup casts on assignment. A view with this ID that is not an ImageView
      // throws ClassCastException.
      ImageView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; otherwise this cast throws after both lookups have
      // passed.
      return new IncludeDreamAnalisysBinding((ConstraintLayout) rootView, aiImage, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
