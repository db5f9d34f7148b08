/*
 * Wraps the root ShimmerFrameLayout of include_banner_shimmer. No child views are bound, so the
 * holder carries only its root. IncludeBannerListBinding builds one of these from its nested
 * shimmer view.
 */
package ru.talvitix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

import ru.talvitix.android.R;

public final class IncludeBannerShimmerBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  private IncludeBannerShimmerBinding(@NonNull ShimmerFrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeBannerShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeBannerShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation does not attach the view, so the parent only supplies layout parameters. Attaching
    // through addView needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.include_banner_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeBannerShimmerBinding bind(@NonNull View rootView) {
    // This check is made because there is no child lookup that would otherwise reject a null root.
    // A null root throws a NullPointerException with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // There is no id check at all, so the only failure for a non-null root is a ClassCastException
    // when it is not a ShimmerFrameLayout.
    return new IncludeBannerShimmerBinding((ShimmerFrameLayout) rootView);
  }
}
