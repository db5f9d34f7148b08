/*
 * Maps the fragment_audio_player layout onto seven typed view references plus a nested binding for
 * the player-control subtree. Either inflate overload builds the view tree and passes its root to
 * bind. bind looks up each reference under that root in a fixed order, and either returns a fully
 * populated instance or throws with the resource name of the first view it could not find. Every
 * field is final, so a returned instance never holds a null reference, and getRoot returns the
 * same root the lookups searched.
 */
package ru.talvitix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import ru.talvitix.android.R;

public final class FragmentAudioPlayerBinding implements ViewBinding {
  /**
   * Private and typed as the concrete layout class, so getRoot can return it without a cast; bind
   * casts the inflated root to this type, so the layout's root element must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final AppCompatImageView info;

  @NonNull
  public final MaterialButton openPlaylist;

  @NonNull
  public final AppCompatImageView placeholderCover;

  /**
   * Holds a binding object rather than a view; its own root is the view found under
   * R.id.playerControl.
   */
  @NonNull
  public final ViewAudioPlayerControlBinding playerControl;

  @NonNull
  public final AppCompatImageView trackCover;

  @NonNull
  public final AppCompatTextView waterMark;

  @NonNull
  public final FrameLayout waterMarkContainer;

  private FragmentAudioPlayerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView close, @NonNull AppCompatImageView info,
      @NonNull MaterialButton openPlaylist, @NonNull AppCompatImageView placeholderCover,
      @NonNull ViewAudioPlayerControlBinding playerControl,
      @NonNull AppCompatImageView trackCover, @NonNull AppCompatTextView waterMark,
      @NonNull FrameLayout waterMarkContainer) {
    this.rootView = rootView;
    this.close = close;
    this.info = info;
    this.openPlaylist = openPlaylist;
    this.placeholderCover = placeholderCover;
    this.playerControl = playerControl;
    this.trackCover = trackCover;
    this.waterMark = waterMark;
    this.waterMarkContainer = waterMarkContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAudioPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no layout params generated by a parent and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAudioPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root can receive layout params from it, but attaching is done
    // separately below, because inflating with attachToRoot true would return the parent instead
    // of this layout's root. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_audio_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAudioPlayerBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching, so a break leaves id naming the absent view;
    // lookups run in a fixed order, so if info and trackCover are both missing, only info is
    // reported.
    missingId: {
      id = R.id.close;
      AppCompatImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.info;
      AppCompatImageView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.openPlaylist;
      MaterialButton openPlaylist = ViewBindings.findChildViewById(rootView, id);
      if (openPlaylist == null) {
        break missingId;
      }

      id = R.id.placeholder_cover;
      AppCompatImageView placeholderCover = ViewBindings.findChildViewById(rootView, id);
      if (placeholderCover == null) {
        break missingId;
      }

      id = R.id.playerControl;
      View playerControl = ViewBindings.findChildViewById(rootView, id);
      if (playerControl == null) {
        break missingId;
      }
      // The found view becomes the root for the nested binding's own lookups, and any error from
      // that call surfaces before trackCover is checked.
      ViewAudioPlayerControlBinding binding_playerControl = ViewAudioPlayerControlBinding.bind(playerControl);

      id = R.id.trackCover;
      AppCompatImageView trackCover = ViewBindings.findChildViewById(rootView, id);
      if (trackCover == null) {
        break missingId;
      }

      id = R.id.waterMark;
      AppCompatTextView waterMark = ViewBindings.findChildViewById(rootView, id);
      if (waterMark == null) {
        break missingId;
      }

      id = R.id.waterMarkContainer;
      FrameLayout waterMarkContainer = ViewBindings.findChildViewById(rootView, id);
      if (waterMarkContainer == null) {
        break missingId;
      }

      // If the root is not a ConstraintLayout, this cast throws ClassCastException instead of the
      // missing-view error.
      return new FragmentAudioPlayerBinding((ConstraintLayout) rootView, close, info, openPlaylist,
          placeholderCover, binding_playerControl, trackCover, waterMark, waterMarkContainer);
    }
    // Reached only through a break; for example, if only R.id.waterMark is missing, the message
    // ends in a name of the form package:id/waterMark.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
