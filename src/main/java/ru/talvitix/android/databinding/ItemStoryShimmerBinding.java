/*
 * Wraps the item_story_shimmer layout: inflate produces the view tree, and bind collects the cover
 * card and two title views under a LinearLayout root. The title fields are typed only as View, so
 * callers get no text methods from them. Any lookup that comes back null stops binding with a
 * NullPointerException naming that resource.
 */
package ru.talvitix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.talvitix.android.R;

public final class ItemStoryShimmerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvCover;

  @NonNull
  public final View title;

  @NonNull
  public final View title2;

  private ItemStoryShimmerBinding(@NonNull LinearLayout rootView, @NonNull CardView cvCover,
      @NonNull View title, @NonNull View title2) {
    this.rootView = rootView;
    this.cvCover = cvCover;
    this.title = title;
    this.title2 = title2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStoryShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStoryShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to resolve layout parameters here; attaching happens below when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_story_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStoryShimmerBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go cv_cover, title, title2; if, say, title is absent, id still holds R.id.title at
    // the break, and the message reports its resource name.
    missingId: {
      id = R.id.cv_cover;
      CardView cvCover = ViewBindings.findChildViewById(rootView, id);
      if (cvCover == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title2;
      View title2 = ViewBindings.findChildViewById(rootView, id);
      if (title2 == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws.
      return new ItemStoryShimmerBinding((LinearLayout) rootView, cvCover, title, title2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
