/*
 * Wraps the item_banner_shimmer layout, whose top view is a single CardView. Unlike the other
 * bindings, it does no child lookup; bind exposes the root itself as cvCover.
 */
package ru.talvitix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import ru.talvitix.android.R;

public final class ItemBannerShimmerBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cvCover;

  /**
   * Both arguments are the same object when built through bind.
   */
  private ItemBannerShimmerBinding(@NonNull CardView rootView, @NonNull CardView cvCover) {
    this.rootView = rootView;
    this.cvCover = cvCover;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBannerShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBannerShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_banner_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBannerShimmerBinding bind(@NonNull View rootView) {
    // This explicit null check makes a null argument fail with a NullPointerException naming
    // rootView, before the cast is reached.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // There is no findChildViewById call here: the root card is reused as cvCover. A top view that
    // is not a CardView throws ClassCastException.
    CardView cvCover = (CardView) rootView;

    return new ItemBannerShimmerBinding((CardView) rootView, cvCover);
  }
}
