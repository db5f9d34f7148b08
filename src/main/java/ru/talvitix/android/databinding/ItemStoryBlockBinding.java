/*
 * Wraps the item_story_block layout, whose root is itself a StoryView, so getRoot() and the
 * container field refer to the same object. inflate builds the tree, and bind only checks and
 * casts it.
 */
package ru.talvitix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.talvitix.android.R;
import ru.talvitix.android.presentation.story.storyblockview.StoryView;

public final class ItemStoryBlockBinding implements ViewBinding {
  @NonNull
  private final StoryView rootView;

  @NonNull
  public final StoryView container;

  private ItemStoryBlockBinding(@NonNull StoryView rootView, @NonNull StoryView container) {
    this.rootView = rootView;
    this.container = container;
  }

  @Override
  @NonNull
  public StoryView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStoryBlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStoryBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_story_block, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStoryBlockBinding bind(@NonNull View rootView) {
    // With no child lookups, the only check is for a null root, which is reported with the
    // parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type fails this cast with a ClassCastException.
    StoryView container = (StoryView) rootView;
    return new ItemStoryBlockBinding((StoryView) rootView, container);
  }
}
