/*
 * Binds the fifteen views of the fragment_meditation_tracks layout to typed fields;
 * expandButtonLayout and failure are held as nested bindings of included layouts. inflate inflates
 * the layout and hands the root to bind, and bind alone calls the private constructor, after
 * finding every id in the order the fields are declared. The first id not found stops the search
 * and is reported by resource name in a NullPointerException. getRoot returns the ConstraintLayout
 * the lookups were made under.
 */
package ru.talvitix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import ru.talvitix.android.R;

public final class FragmentMeditationTracksBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView albumCover;

  @NonNull
  public final AppCompatImageButton back;

  @NonNull
  public final AppCompatImageView contentForeground;

  /**
   * A list separate from tracksRV; both are required and are looked up independently.
   */
  @NonNull
  public final RecyclerView contentRV;

  @NonNull
  public final AppCompatTextView descriptionTV;

  @NonNull
  public final NestedScrollView detailsContainer;

  /**
   * Nested binding: the child with id expandButtonLayout is passed to
   * ItemMeditationContentButtonBinding.bind, so its inner views are fields of that object.
   */
  @NonNull
  public final ItemMeditationContentButtonBinding expandButtonLayout;

  @NonNull
  public final ViewFailureBinding failure;

  /**
   * A ConstraintLayout Group for views whose visibility changes together; its layout id is
   * group_for_loader.
   */
  @NonNull
  public final Group groupForLoader;

  /**
   * A ConstraintLayout Guideline, an invisible positioning aid that other views in the layout can
   * be constrained to.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final MaterialButton listenButton;

  @NonNull
  public final MaterialTextView programTextView;

  @NonNull
  public final LottieAnimationView progress;

  @NonNull
  public final MaterialTextView title;

  @NonNull
  public final RecyclerView tracksRV;

  private FragmentMeditationTracksBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView albumCover, @NonNull AppCompatImageButton back,
      @NonNull AppCompatImageView contentForeground, @NonNull RecyclerView contentRV,
      @NonNull AppCompatTextView descriptionTV, @NonNull NestedScrollView detailsContainer,
      @NonNull ItemMeditationContentButtonBinding expandButtonLayout,
      @NonNull ViewFailureBinding failure, @NonNull Group groupForLoader,
      @NonNull Guideline guideline, @NonNull MaterialButton listenButton,
      @NonNull MaterialTextView programTextView, @NonNull LottieAnimationView progress,
      @NonNull MaterialTextView title, @NonNull RecyclerView tracksRV) {
    this.rootView = rootView;
    this.albumCover = albumCover;
    this.back = back;
    this.contentForeground = contentForeground;
    this.contentRV = contentRV;
    this.descriptionTV = descriptionTV;
    this.detailsContainer = detailsContainer;
    this.expandButtonLayout = expandButtonLayout;
    this.failure = failure;
    this.groupForLoader = groupForLoader;
    this.guideline = guideline;
    this.listenButton = listenButton;
    this.programTextView = programTextView;
    this.progress = progress;
    this.title = title;
    this.tracksRV = tracksRV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMeditationTracksBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent, so no LayoutParams from a container are created for the
    // layout's root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMeditationTracksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the inflater returns this layout's root; attaching is done by hand below,
    // so bind always receives that root and not the parent.
    View root = inflater.inflate(R.layout.fragment_meditation_tracks, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMeditationTracksBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order; a null result breaks out with id still holding the id just
    // searched, so the first missing view in this order is the one reported even when several are
    // missing.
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

      id = R.id.contentForeground;
      AppCompatImageView contentForeground = ViewBindings.findChildViewById(rootView, id);
      if (contentForeground == null) {
        break missingId;
      }

      id = R.id.contentRV;
      RecyclerView contentRV = ViewBindings.findChildViewById(rootView, id);
      if (contentRV == null) {
        break missingId;
      }

      id = R.id.descriptionTV;
      AppCompatTextView descriptionTV = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTV == null) {
        break missingId;
      }

      id = R.id.detailsContainer;
      NestedScrollView detailsContainer = ViewBindings.findChildViewById(rootView, id);
      if (detailsContainer == null) {
        break missingId;
      }

      // An include's id is looked up as a plain View and bound to its own binding class only after
      // the null check, so a missing include is reported under its own id here.
      id = R.id.expandButtonLayout;
      View expandButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (expandButtonLayout == null) {
        break missingId;
      }
      ItemMeditationContentButtonBinding binding_expandButtonLayout = ItemMeditationContentButtonBinding.bind(expandButtonLayout);

      id = R.id.failure;
      View failure = ViewBindings.findChildViewById(rootView, id);
      if (failure == null) {
        break missingId;
      }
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

      id = R.id.listenButton;
      MaterialButton listenButton = ViewBindings.findChildViewById(rootView, id);
      if (listenButton == null) {
        break missingId;
      }

      id = R.id.programTextView;
      MaterialTextView programTextView = ViewBindings.findChildViewById(rootView, id);
      if (programTextView == null) {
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

      id = R.id.tracksRV;
      RecyclerView tracksRV = ViewBindings.findChildViewById(rootView, id);
      if (tracksRV == null) {
        break missingId;
      }

      // All fifteen lookups succeeded. Keep the arguments in the constructor's parameter order:
      // several share a type, for example contentRV and tracksRV, or albumCover and
      // contentForeground, so a swap would still compile.
      return new FragmentMeditationTracksBinding((ConstraintLayout) rootView, albumCover, back,
          contentForeground, contentRV, descriptionTV, detailsContainer,
          binding_expandButtonLayout, binding_failure, groupForLoader, guideline, listenButton,
          programTextView, progress, title, tracksRV);
    }
    // Example: with every view present except guideline, id equals R.id.guideline and the message
    // ends with that id's full resource name, of the form package:id/guideline.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
