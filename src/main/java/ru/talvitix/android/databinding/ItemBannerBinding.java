/*
 * Wraps the ConstraintLayout from item_banner and exposes a CardView and the ImageView inside the
 * cover. Both inflate paths end in bind, which finds the two children by ID or throws naming the
 * missing one.
 */
package ru.talvitix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.talvitix.android.R;

public final class ItemBannerBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout to match the cast in bind, so the layout's top view must be of that
   * type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvCover;

  @NonNull
  public final ImageView ivCover;

  private ItemBannerBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cvCover,
      @NonNull ImageView ivCover) {
    this.rootView = rootView;
    this.cvCover = cvCover;
    this.ivCover = ivCover;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_banner, parent, false);
    // Attaching happens after a detached inflate, which needs a non-null parent when
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBannerBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Searches start from the root's children, so cv_cover and iv_cover must be descendants and
    // not the root itself.
    missingId: {
      id = R.id.cv_cover;
      CardView cvCover = ViewBindings.findChildViewById(rootView, id);
      if (cvCover == null) {
        break missingId;
      }

      // Looked up only after cv_cover is found, so a layout missing both reports cv_cover.
      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      return new ItemBannerBinding((ConstraintLayout) rootView, cvCover, ivCover);
    }
    // getResourceName converts the failing numeric ID into its readable resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
