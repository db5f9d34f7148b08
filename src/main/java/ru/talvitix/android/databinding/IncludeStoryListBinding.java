/*
 * Binds the include_story_list layout, a FrameLayout holding a RecyclerView and an included
 * shimmer layout. Either inflate overload ends in bind. bind finds the include's root by id and
 * wraps it in its own IncludeStoryShimmerBinding, then finds the RecyclerView. It fails with a
 * NullPointerException naming the first id not found.
 */
package ru.talvitix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.talvitix.android.R;

public final class IncludeStoryListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Holds a nested binding for the included shimmer layout rather than the raw view; its root is
   * the view found under include_story_list_shimmer.
   */
  @NonNull
  public final IncludeStoryShimmerBinding includeStoryListShimmer;

  @NonNull
  public final RecyclerView rvStories;

  private IncludeStoryListBinding(@NonNull FrameLayout rootView,
      @NonNull IncludeStoryShimmerBinding includeStoryListShimmer,
      @NonNull RecyclerView rvStories) {
    this.rootView = rootView;
    this.includeStoryListShimmer = includeStoryListShimmer;
    this.rvStories = rvStories;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeStoryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeStoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate attaches by hand after inflating, so bind always receives the layout's own root;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.include_story_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeStoryListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported after the block.
    int id;
    missingId: {
      id = R.id.include_story_list_shimmer;
      View includeStoryListShimmer = ViewBindings.findChildViewById(rootView, id);
      if (includeStoryListShimmer == null) {
        break missingId;
      }
      // The found view is handed to IncludeStoryShimmerBinding.bind, which requires it to be a
      // ShimmerFrameLayout.
      IncludeStoryShimmerBinding binding_includeStoryListShimmer = IncludeStoryShimmerBinding.bind(includeStoryListShimmer);

      id = R.id.rv_stories;
      RecyclerView rvStories = ViewBindings.findChildViewById(rootView, id);
      if (rvStories == null) {
        break missingId;
      }

      // The outer cast requires the layout root to be a FrameLayout.
      return new IncludeStoryListBinding((FrameLayout) rootView, binding_includeStoryListShimmer,
          rvStories);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
