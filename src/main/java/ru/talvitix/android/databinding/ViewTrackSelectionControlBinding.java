/*
 * Binds a playback control panel whose RelativeLayout root holds a controls LinearLayout, three
 * AppCompatImageButtons, four MaterialTextViews and a media3 DefaultTimeBar. inflate builds a
 * standalone root, optionally adds it to a parent, and then hands it to bind. bind finds all nine
 * children in a fixed order before casting the root, so callers receive either a fully populated
 * binding or an exception naming the first missing ID. getRoot returns the RelativeLayout type, so
 * callers need no cast to use layout-specific methods.
 */
package ru.talvitix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.media3.ui.DefaultTimeBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import ru.talvitix.android.R;

public final class ViewTrackSelectionControlBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout controls;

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

  /**
   * DefaultTimeBar comes from the media3 UI library. The view with the timeBar ID must be that
   * class or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final DefaultTimeBar timeBar;

  @NonNull
  public final MaterialTextView title;

  private ViewTrackSelectionControlBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout controls, @NonNull MaterialTextView description,
      @NonNull MaterialTextView duration, @NonNull AppCompatImageButton next,
      @NonNull AppCompatImageButton playPause, @NonNull MaterialTextView position,
      @NonNull AppCompatImageButton previous, @NonNull DefaultTimeBar timeBar,
      @NonNull MaterialTextView title) {
    this.rootView = rootView;
    this.controls = controls;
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
  public RelativeLayout getRoot() {
    // The return type is narrowed from View to RelativeLayout. It is the same object that was
    // passed to bind, cast once at construction.
    return rootView;
  }

  @NonNull
  public static ViewTrackSelectionControlBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached panel with no parent layout params; the caller must add it to a view
    // hierarchy before it can be shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTrackSelectionControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to generate matching layout params. attachToRoot is false so that
    // attaching stays under the caller's control below.
    View root = inflater.inflate(R.layout.view_track_selection_control, parent, false);
    if (attachToParent) {
      // Callers that pass true for attachToParent must also pass a non-null parent, or this line
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTrackSelectionControlBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      // The nine lookups run in this order, and the first miss stops them. For example, if
      // controls and description are found but duration is missing, the message names
      // R.id.duration, and the views from next through title are never searched.
      id = R.id.controls;
      LinearLayout controls = ViewBindings.findChildViewById(rootView, id);
      if (controls == null) {
        break missingId;
      }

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

      // The cast comes only after all nine lookups succeed, so a root that is not a RelativeLayout
      // throws ClassCastException instead of the missing-view exception.
      return new ViewTrackSelectionControlBinding((RelativeLayout) rootView, controls, description,
          duration, next, playPause, position, previous, timeBar, title);
    }
    // Only a break reaches this line, so id always refers to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
