/*
 * Binds the fragment_audio_albums layout, a ConstraintLayout holding a RecyclerView, two Lottie
 * animations, a back button, a title and an included failure layout. Inflation produces the view
 * tree, and bind resolves the six children by ID in a fixed order, wrapping the failure view in
 * its own ViewFailureBinding. The resulting binding gives typed, final access to each child
 * alongside getRoot.
 */
package ru.talvitix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textview.MaterialTextView;

import ru.talvitix.android.R;

public final class FragmentAudioAlbumsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView albumList;

  @NonNull
  public final LottieAnimationView animTop;

  @NonNull
  public final AppCompatImageButton back;

  /**
   * A nested binding for the included failure layout, built in bind from the view under
   * R.id.failure rather than stored as a raw View.
   */
  @NonNull
  public final ViewFailureBinding failure;

  @NonNull
  public final LottieAnimationView progress;

  @NonNull
  public final MaterialTextView title;

  private FragmentAudioAlbumsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView albumList, @NonNull LottieAnimationView animTop,
      @NonNull AppCompatImageButton back, @NonNull ViewFailureBinding failure,
      @NonNull LottieAnimationView progress, @NonNull MaterialTextView title) {
    this.rootView = rootView;
    this.albumList = albumList;
    this.animTop = animTop;
    this.back = back;
    this.failure = failure;
    this.progress = progress;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAudioAlbumsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAudioAlbumsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params. Attaching is a separate step that requires
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_audio_albums, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAudioAlbumsBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.albumList;
      RecyclerView albumList = ViewBindings.findChildViewById(rootView, id);
      if (albumList == null) {
        break missingId;
      }

      id = R.id.anim_top;
      LottieAnimationView animTop = ViewBindings.findChildViewById(rootView, id);
      if (animTop == null) {
        break missingId;
      }

      id = R.id.back;
      AppCompatImageButton back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      // Checked for presence before binding, so an absent failure view is reported by
      // R.id.failure. Once it is found, ViewFailureBinding.bind runs before progress and title are
      // looked up, and any exception it raises propagates unchanged.
      id = R.id.failure;
      View failure = ViewBindings.findChildViewById(rootView, id);
      if (failure == null) {
        break missingId;
      }
      ViewFailureBinding binding_failure = ViewFailureBinding.bind(failure);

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

      return new FragmentAudioAlbumsBinding((ConstraintLayout) rootView, albumList, animTop, back,
          binding_failure, progress, title);
    }
    // For instance, if only title is missing, the five earlier lookups succeed, id is left at
    // R.id.title and its resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
