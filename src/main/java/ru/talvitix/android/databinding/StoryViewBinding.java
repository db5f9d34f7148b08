/*
 * Holds typed references to the views of the story_view layout, whose root is a FrameLayout. A
 * caller either inflates the layout through one of the two inflate methods or passes an already
 * inflated root to bind. Both paths end in bind, which looks up each required child by id and
 * builds the binding only when every child is found. The references are fixed at construction and
 * read through the public fields, while getRoot returns the top-level FrameLayout.
 */
package ru.talvitix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;

import ru.talvitix.android.R;
import ru.talvitix.android.presentation.story.storyblockview.StoriesProgressView;

public final class StoryViewBinding implements ViewBinding {
  /**
   * Top-level view of the layout; it stays private and is reached only through getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton button1;

  @NonNull
  public final MaterialButton button2;

  @NonNull
  public final MaterialButton button3;

  @NonNull
  public final LinearLayout buttons;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final ImageView ivMain;

  @NonNull
  public final LottieAnimationView progress;

  @NonNull
  public final View reverse;

  @NonNull
  public final View skip;

  @NonNull
  public final StoriesProgressView storiesProgressView;

  /**
   * Private, so the only instances come from bind after every lookup has succeeded; it stores the
   * arguments without checking them.
   */
  private StoryViewBinding(@NonNull FrameLayout rootView, @NonNull MaterialButton button1,
      @NonNull MaterialButton button2, @NonNull MaterialButton button3,
      @NonNull LinearLayout buttons, @NonNull ImageView close, @NonNull ImageView ivBackground,
      @NonNull ImageView ivMain, @NonNull LottieAnimationView progress, @NonNull View reverse,
      @NonNull View skip, @NonNull StoriesProgressView storiesProgressView) {
    this.rootView = rootView;
    this.button1 = button1;
    this.button2 = button2;
    this.button3 = button3;
    this.buttons = buttons;
    this.close = close;
    this.ivBackground = ivBackground;
    this.ivMain = ivMain;
    this.progress = progress;
    this.reverse = reverse;
    this.skip = skip;
    this.storiesProgressView = storiesProgressView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoryViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoryViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, lets the inflater create matching layout params for the root.
    // Attachment is done by hand below, so bind always receives the layout root rather than the
    // parent that inflate returns when it attaches.
    View root = inflater.inflate(R.layout.story_view, parent, false);
    // If attachToParent is true, parent must not be null, or addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoryViewBinding bind(@NonNull View rootView) {
    // The view with the first missing id is reported.
    int id;
    // Labelled block: each step stores its id before searching, so a break leaves id naming the
    // first missing view and control falls through to the error below.
    missingId: {
      id = R.id.button1;
      MaterialButton button1 = ViewBindings.findChildViewById(rootView, id);
      if (button1 == null) {
        break missingId;
      }

      id = R.id.button2;
      MaterialButton button2 = ViewBindings.findChildViewById(rootView, id);
      if (button2 == null) {
        break missingId;
      }

      id = R.id.button3;
      MaterialButton button3 = ViewBindings.findChildViewById(rootView, id);
      if (button3 == null) {
        break missingId;
      }

      id = R.id.buttons;
      LinearLayout buttons = ViewBindings.findChildViewById(rootView, id);
      if (buttons == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.iv_background;
      ImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.iv_main;
      ImageView ivMain = ViewBindings.findChildViewById(rootView, id);
      if (ivMain == null) {
        break missingId;
      }

      id = R.id.progress;
      LottieAnimationView progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.reverse;
      View reverse = ViewBindings.findChildViewById(rootView, id);
      if (reverse == null) {
        break missingId;
      }

      id = R.id.skip;
      View skip = ViewBindings.findChildViewById(rootView, id);
      if (skip == null) {
        break missingId;
      }

      id = R.id.stories_progress_view;
      StoriesProgressView storiesProgressView = ViewBindings.findChildViewById(rootView, id);
      if (storiesProgressView == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed; the cast requires the root to be a
      // FrameLayout.
      return new StoryViewBinding((FrameLayout) rootView, button1, button2, button3, buttons, close,
          ivBackground, ivMain, progress, reverse, skip, storiesProgressView);
    }
    // For example, if iv_main is absent, id still holds R.id.iv_main and the message ends with
    // that view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
