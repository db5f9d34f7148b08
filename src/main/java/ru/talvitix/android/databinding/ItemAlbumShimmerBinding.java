/*
 * Binds the item_album_shimmer layout, a ShimmerFrameLayout root holding one CardView found under
 * album_cover. Both inflate overloads end in bind, which needs that child and throws a
 * NullPointerException naming it when it is absent.
 */
package ru.talvitix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;

import ru.talvitix.android.R;

public final class ItemAlbumShimmerBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  @NonNull
  public final CardView albumCover;

  /**
   * Only bind creates instances, after confirming the card view exists.
   */
  private ItemAlbumShimmerBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull CardView albumCover) {
    this.rootView = rootView;
    this.albumCover = albumCover;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAlbumShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAlbumShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached, then added only on request, so bind always receives the
    // layout root; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_album_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAlbumShimmerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported after the block.
    int id;
    // With a single lookup, the exception below can only name album_cover.
    missingId: {
      id = R.id.album_cover;
      CardView albumCover = ViewBindings.findChildViewById(rootView, id);
      if (albumCover == null) {
        break missingId;
      }

      // The root must be a ShimmerFrameLayout or the cast throws.
      return new ItemAlbumShimmerBinding((ShimmerFrameLayout) rootView, albumCover);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
