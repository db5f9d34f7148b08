/*
 * Maps the fragment_audio_tracks layout onto ten typed view references plus a nested binding for
 * the failure subtree. inflate builds the tree and delegates to bind. bind looks up each reference
 * under the root in a fixed order, stops at the first one that is absent and throws with that
 * view's resource name. A returned instance therefore has no null fields, and getRoot returns the
 * same ConstraintLayout the lookups searched.
 */
package ru.talvitix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textview.MaterialTextView;

import ru.talvitix.android.R;

public final class FragmentAudioTracksBinding implements ViewBinding {
  /**
   * bind casts the inflated root to ConstraintLayout, so the layout's root element must be of that
   * class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView albumCover;

  @NonNull
  public final AppCompatImageButton back;

  @NonNull
  public final MaterialTextView description;

  /**
   * A binding rather than a view; the children of the R.id.failure subtree are reached through it.
   */
  @NonNull
  public final ViewFailureBinding failure;

  /**
   * Group and Guideline are ConstraintLayout helper views, so they are found by ID and
   * null-checked like any other child.
   */
  @NonNull
  public final Group groupForLoader;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatImageButton info;

  @NonNull
  public final LottieAnimationView progress;

  @NonNull
  public final MaterialTextView title;

  @NonNull
  public final RecyclerView trackList;

  @NonNull
  public final FrameLayout tracksContainer;

  private FragmentAudioTracksBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView albumCover, @NonNull AppCompatImageButton back,
      @NonNull MaterialTextView description, @NonNull ViewFailureBinding failure,
      @NonNull Group groupForLoader, @NonNull Guideline guideline,
      @NonNull AppCompatImageButton info, @NonNull LottieAnimationView progress,
      @NonNull MaterialTextView title, @NonNull RecyclerView trackList,
      @NonNull FrameLayout tracksContainer) {
    this.rootView = rootView;
    this.albumCover = albumCover;
    this.back = back;
    this.description = description;
    this.failure = failure;
    this.groupForLoader = groupForLoader;
    this.guideline = guideline;
    this.info = info;
    this.progress = progress;
    this.title = title;
    this.trackList = trackList;
    this.tracksContainer = tracksContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAudioTracksBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no layout params generated by a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAudioTracksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns this layout's root rather than the parent; the
    // parent still supplies layout params, and attaching happens only when asked. attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_audio_tracks, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAudioTracksBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so breaking out leaves it naming the first missing view in
    // this order, even if later ones are missing too.
    missingId: {
      id = R.id.album_cover;
      AppCompatImageView albumCover = ViewBindings.findChildViewById(rootView, id);
      if (albumCover == null) {
        break missingId;
      }

      id = R.id.back;
      AppCompatImageButton back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.description;
      MaterialTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.failure;
      View failure = ViewBindings.findChildViewById(rootView, id);
      if (failure == null) {
        break missingId;
      }
      // The nested bind runs before group_for_loader is looked up, so any error from it surfaces
      // before later IDs here are checked.
      ViewFailureBinding binding_failure = ViewFailureBinding.bind(failure);

      id = R.id.group_for_loader;
      Group groupForLoader = ViewBindings.findChildViewById(rootView, id);
      if (groupForLoader == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.info;
      AppCompatImageButton info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.progress;
      LottieAnimationView progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.title;
      MaterialTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.trackList;
      RecyclerView trackList = ViewBindings.findChildViewById(rootView, id);
      if (trackList == null) {
        break missingId;
      }

      id = R.id.tracksContainer;
      FrameLayout tracksContainer = ViewBindings.findChildViewById(rootView, id);
      if (tracksContainer == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with ClassCastException, not the
      // missing-view message.
      return new FragmentAudioTracksBinding((ConstraintLayout) rootView, albumCover, back,
          description, binding_failure, groupForLoader, guideline, info, progress, title, trackList,
          tracksContainer);
    }
    // Only reached by a break; for example, with every earlier view present and R.id.trackList
    // absent, the message ends in a name of the form package:id/trackList.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
