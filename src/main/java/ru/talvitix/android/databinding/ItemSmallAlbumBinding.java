/*
 * Binds the item_small_album layout, a ConstraintLayout root holding a cover card, a cover image,
 * a shimmer container and two text views. Each child is found by id and kept in a public field.
 * Both inflate overloads create the tree and pass it to bind. bind stops at the first missing
 * child and throws a NullPointerException that names it; otherwise it returns the filled binding,
 * whose getRoot is the ConstraintLayout.
 */
package ru.talvitix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;

import ru.talvitix.android.R;

public final class ItemSmallAlbumBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvCover;

  @NonNull
  public final ImageView ivCover;

  /**
   * A ShimmerFrameLayout found as a child of the root; bind only stores it and starts no effect.
   */
  @NonNull
  public final ShimmerFrameLayout smallAlbumShimmer;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  private ItemSmallAlbumBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cvCover,
      @NonNull ImageView ivCover, @NonNull ShimmerFrameLayout smallAlbumShimmer,
      @NonNull TextView subtitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.cvCover = cvCover;
    this.ivCover = ivCover;
    this.smallAlbumShimmer = smallAlbumShimmer;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSmallAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent and nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSmallAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false in this call; parent only provides layout params, and the add below
    // is explicit.
    View root = inflater.inflate(R.layout.item_small_album, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true makes this line throw.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSmallAlbumBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Checked in order cv_cover, iv_cover, smallAlbumShimmer, subtitle, title; if iv_cover and
      // title are both missing, only iv_cover is named.
      id = R.id.cv_cover;
      CardView cvCover = ViewBindings.findChildViewById(rootView, id);
      if (cvCover == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.smallAlbumShimmer;
      ShimmerFrameLayout smallAlbumShimmer = ViewBindings.findChildViewById(rootView, id);
      if (smallAlbumShimmer == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // All five found; the root must be a ConstraintLayout or this cast throws
      // ClassCastException.
      return new ItemSmallAlbumBinding((ConstraintLayout) rootView, cvCover, ivCover,
          smallAlbumShimmer, subtitle, title);
    }
    // Reached only through a break, with id set to the first missing view, which is resolved to
    // its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
