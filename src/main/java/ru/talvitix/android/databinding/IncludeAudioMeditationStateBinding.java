/*
 * Holds typed references to the play/pause image and the circular progress view of the
 * include_audio_meditation_state layout, whose root is a FrameLayout. Either inflate overload
 * builds the tree and hands its root to bind. bind finds both children by id and constructs the
 * holder, or throws a NullPointerException carrying the resource name of the first child it could
 * not find.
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

public final class IncludeAudioMeditationStateBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView playPause;

  @NonNull
  public final CircularProgressView progress;

  private IncludeAudioMeditationStateBinding(@NonNull FrameLayout rootView,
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
  public static IncludeAudioMeditationStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeAudioMeditationStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets the parent provide layout parameters without being
    // attached. A true attachToParent then calls addView, so the parent must be non-null in that
    // case.
    View root = inflater.inflate(R.layout.include_audio_meditation_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeAudioMeditationStateBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // playPause is checked before progress, so a layout lacking both reports playPause.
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

      // The cast throws ClassCastException if the layout's root is not a FrameLayout.
      return new IncludeAudioMeditationStateBinding((FrameLayout) rootView, playPause, progress);
    }
    // The numeric id is converted to its resource name, so the message reads like "Missing
    // required view with ID: <package>:id/progress".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
