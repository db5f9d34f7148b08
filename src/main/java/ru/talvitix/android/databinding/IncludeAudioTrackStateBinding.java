/*
 * Gives typed access to the play/pause image and CircularProgressView inside the
 * include_audio_track_state layout, whose root is a FrameLayout. The inflate overloads create the
 * view tree and pass its root to bind. bind resolves both children in order and returns the
 * holder, or throws a NullPointerException whose message names the first id that was not found.
 */
package ru.talvitix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.talvitix.android.R;
import ru.talvitix.android.presentation.core.view.CircularProgressView;

public final class IncludeAudioTrackStateBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView playPause;

  @NonNull
  public final CircularProgressView progress;

  private IncludeAudioTrackStateBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView playPause, @NonNull CircularProgressView progress) {
    this.rootView = rootView;
    this.playPause = playPause;
    this.progress = progress;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeAudioTrackStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeAudioTrackStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached during inflation; when attachToParent is true it is added
    // afterwards with addView. Passing true with a null parent fails on that call.
    View root = inflater.inflate(R.layout.include_audio_track_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeAudioTrackStateBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The labelled block lets any lookup jump straight to the error path with id still set to the
    // view that was absent. playPause is reported first if both are missing.
    missingId: {
      id = R.id.playPause;
      AppCompatImageView playPause = ViewBindings.findChildViewById(rootView, id);
      if (playPause == null) {
        break missingId;
      }

      id = R.id.progress;
      CircularProgressView progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so a layout with a different root type throws
      // ClassCastException here.
      return new IncludeAudioTrackStateBinding((FrameLayout) rootView, playPause, progress);
    }
    // The message includes the resource name, not the raw integer, so a missing view can be
    // identified in the layout file.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
