/*
 * Binds the player-control layout (a ConstraintLayout root holding title, description, position
 * and duration text, a DefaultTimeBar and six image buttons) to typed fields. Both inflate
 * overloads funnel into bind, which looks up every required child by id in a fixed order. It
 * either builds an instance holding all ten views or throws on the first one that is absent.
 * Instances never change after construction, so callers read views through the public final fields
 * and getRoot.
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

public final class ViewMeditationPlayerControlBinding implements ViewBinding {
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
  public final AppCompatImageButton rewindBack;

  @NonNull
  public final AppCompatImageButton rewindForward;

  @NonNull
  public final DefaultTimeBar timeBar;

  @NonNull
  public final MaterialTextView title;

  /**
   * Private so that instances come only from bind, which guarantees every argument was found and
   * is non-null.
   */
  private ViewMeditationPlayerControlBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView description, @NonNull MaterialTextView duration,
      @NonNull AppCompatImageButton next, @NonNull AppCompatImageButton playPause,
      @NonNull MaterialTextView position, @NonNull AppCompatImageButton previous,
      @NonNull AppCompatImageButton rewindBack, @NonNull AppCompatImageButton rewindForward,
      @NonNull DefaultTimeBar timeBar, @NonNull MaterialTextView title) {
    this.rootView = rootView;
    this.description = description;
    this.duration = duration;
    this.next = next;
    this.playPause = playPause;
    this.position = position;
    this.previous = previous;
    this.rewindBack = rewindBack;
    this.rewindForward = rewindForward;
    this.timeBar = timeBar;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMeditationPlayerControlBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attaching; the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMeditationPlayerControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // without adding the view yet, leaving attachment to the step below.
    View root = inflater.inflate(R.layout.view_meditation_player_control, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMeditationPlayerControlBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block and report its id.
    int id;
    // The labelled block gives one exit point for every failed lookup, and id always holds the id
    // currently being tried. Example: if playPause is absent, description, duration and next are
    // found, id is R.id.playPause at the break, and the message names that id.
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

      id = R.id.rewindBack;
      AppCompatImageButton rewindBack = ViewBindings.findChildViewById(rootView, id);
      if (rewindBack == null) {
        break missingId;
      }

      id = R.id.rewindForward;
      AppCompatImageButton rewindForward = ViewBindings.findChildViewById(rootView, id);
      if (rewindForward == null) {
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

      // Reached only when all ten lookups succeed; the cast throws ClassCastException if rootView
      // is not a ConstraintLayout.
      return new ViewMeditationPlayerControlBinding((ConstraintLayout) rootView, description,
          duration, next, playPause, position, previous, rewindBack, rewindForward, timeBar, title);
    }
    // getResourceName turns the integer id into its package:type/entry name, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
