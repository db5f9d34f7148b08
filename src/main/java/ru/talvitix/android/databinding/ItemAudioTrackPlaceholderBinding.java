/*
 * Wraps the FrameLayout from item_audio_track_placeholder and exposes three card views standing in
 * for cover, duration and name, plus a playing icon. Unlike the audio track binding, it has no
 * nested binding. The inflate overloads funnel into bind, which resolves the four children in
 * order and stops at the first missing ID.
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

import com.google.android.material.card.MaterialCardView;

import ru.talvitix.android.R;

public final class ItemAudioTrackPlaceholderBinding implements ViewBinding {
  /**
   * bind casts the root to FrameLayout, so the layout's top view must be one.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialCardView coverPlaceholder;

  @NonNull
  public final MaterialCardView durationPlaceholder;

  @NonNull
  public final MaterialCardView namePlaceholder;

  @NonNull
  public final AppCompatImageView playing;

  private ItemAudioTrackPlaceholderBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialCardView coverPlaceholder, @NonNull MaterialCardView durationPlaceholder,
      @NonNull MaterialCardView namePlaceholder, @NonNull AppCompatImageView playing) {
    this.rootView = rootView;
    this.coverPlaceholder = coverPlaceholder;
    this.durationPlaceholder = durationPlaceholder;
    this.namePlaceholder = namePlaceholder;
    this.playing = playing;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAudioTrackPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, giving a free-standing view that is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAudioTrackPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies LayoutParams during inflation. Attaching is a separate
    // step, and parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_audio_track_placeholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAudioTrackPlaceholderBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Each successful lookup overwrites id before the next one runs, so after a break id names
    // exactly the view that was not found.
    missingId: {
      id = R.id.coverPlaceholder;
      MaterialCardView coverPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (coverPlaceholder == null) {
        break missingId;
      }

      id = R.id.durationPlaceholder;
      MaterialCardView durationPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (durationPlaceholder == null) {
        break missingId;
      }

      id = R.id.namePlaceholder;
      MaterialCardView namePlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (namePlaceholder == null) {
        break missingId;
      }

      id = R.id.playing;
      AppCompatImageView playing = ViewBindings.findChildViewById(rootView, id);
      if (playing == null) {
        break missingId;
      }

      // Reached only when all four children are non-null, which keeps the @NonNull fields honest.
      return new ItemAudioTrackPlaceholderBinding((FrameLayout) rootView, coverPlaceholder,
          durationPlaceholder, namePlaceholder, playing);
    }
    // For example, if coverPlaceholder and durationPlaceholder exist but namePlaceholder does not,
    // the exception names namePlaceholder and playing is never searched for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
