/*
 * Binds the view_audio_player_control layout, a ConstraintLayout holding text views for title,
 * description, position and duration, image buttons for previous, play/pause and next, and a
 * media3 DefaultTimeBar. Inflating through either inflate method and calling bind directly both
 * end in the same lookup. That lookup finds all eight children by id and stops at the first one
 * that is missing. The fields are final and set once by the private constructor.
 */
package ru.talvitix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.DefaultTimeBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import ru.talvitix.android.R;

public final class ViewAudioPlayerControlBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView description;

  @NonNull
  public final MaterialTextView duration;

  @NonNull
  public final AppCompatImageButton next;

  @NonNull
  public final AppCompatImageButton playPause;

  @NonNull
  public final MaterialTextView position;

  @NonNull
  public final AppCompatImageButton previous;

  @NonNull
  public final DefaultTimeBar timeBar;

  @NonNull
  public final MaterialTextView title;

  /**
   * Only bind calls this, after all eight lookups have returned non-null views.
   */
  private ViewAudioPlayerControlBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView description, @NonNull MaterialTextView duration,
      @NonNull AppCompatImageButton next, @NonNull AppCompatImageButton playPause,
      @NonNull MaterialTextView position, @NonNull AppCompatImageButton previous,
      @NonNull DefaultTimeBar timeBar, @NonNull MaterialTextView title) {
    this.rootView = rootView;
    this.description = description;
    this.duration = duration;
    this.next = next;
    this.playPause = playPause;
    this.position = position;
    this.previous = previous;
    this.timeBar = timeBar;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAudioPlayerControlBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAudioPlayerControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from it while
    // still returning the inflated root, which is what bind needs; addView attaches it afterwards.
    View root = inflater.inflate(R.layout.view_audio_player_control, parent, false);
    // A null parent with attachToParent set to true fails here with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAudioPlayerControlBinding bind(@NonNull View rootView) {
    // The view with the first missing id is reported.
    int id;
    // id is overwritten before every lookup, so breaking out of this block keeps the id of the
    // failed lookup for the error message.
    missingId: {
      id = R.id.description;
      MaterialTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.duration;
      MaterialTextView duration = ViewBindings.findChildViewById(rootView, id);
      if (duration == null) {
        break missingId;
      }

      id = R.id.next;
      AppCompatImageButton next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.playPause;
      AppCompatImageButton playPause = ViewBindings.findChildViewById(rootView, id);
      if (playPause == null) {
        break missingId;
      }

      id = R.id.position;
      MaterialTextView position = ViewBindings.findChildViewById(rootView, id);
      if (position == null) {
        break missingId;
      }

      id = R.id.previous;
      AppCompatImageButton previous = ViewBindings.findChildViewById(rootView, id);
      if (previous == null) {
        break missingId;
      }

      id = R.id.timeBar;
      DefaultTimeBar timeBar = ViewBindings.findChildViewById(rootView, id);
      if (timeBar == null) {
        break missingId;
      }

      id = R.id.title;
      MaterialTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is given a root that is not a ConstraintLayout.
      return new ViewAudioPlayerControlBinding((ConstraintLayout) rootView, description, duration,
          next, playPause, position, previous, timeBar, title);
    }
    // Turns the numeric id into its resource name so the exception names the view; for example, a
    // missing timeBar reports the timeBar entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
