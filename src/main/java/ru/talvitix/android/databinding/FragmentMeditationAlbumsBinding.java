/*
 * Binds the views of the fragment_meditation_albums layout into one object, with one typed field
 * per view. A caller either inflates the layout through one of the two inflate methods, which both
 * end in bind, or passes an already inflated root straight to bind. bind looks up every required
 * child by id and wraps the failure child in its own nested binding. It then either builds the
 * object or throws, naming the first id it could not find. The root is held privately and reached
 * through getRoot.
 */
package ru.talvitix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textview.MaterialTextView;

import ru.talvitix.android.R;

public final class FragmentMeditationAlbumsBinding implements ViewBinding {
  /**
   * Root of the layout; bind casts the view it receives to ConstraintLayout, so a layout whose
   * root is another type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animTop;

  @NonNull
  public final AppCompatImageButton back;

  /**
   * Not a raw view: the child with id failure is passed to ViewFailureBinding.bind, so its own
   * children are reached through this nested binding.
   */
  @NonNull
  public final ViewFailureBinding failure;

  @NonNull
  public final RecyclerView meditationsRV;

  @NonNull
  public final MaterialTextView noMeditationsDescriptionTV;

  /**
   * A ConstraintLayout Group, which lets the views it references be shown or hidden together
   * through one visibility change.
   */
  @NonNull
  public final Group noMeditationsGroup;

  @NonNull
  public final AppCompatImageView noMeditationsIV;

  @NonNull
  public final MaterialTextView noMeditationsTV;

  @NonNull
  public final LottieAnimationView progress;

  @NonNull
  public final MaterialTextView subtitle;

  @NonNull
  public final MaterialTextView title;

  /**
   * Private so that instances come only from bind, which stores an argument only after its lookup
   * returned a non-null view.
   */
  private FragmentMeditationAlbumsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animTop, @NonNull AppCompatImageButton back,
      @NonNull ViewFailureBinding failure, @NonNull RecyclerView meditationsRV,
      @NonNull MaterialTextView noMeditationsDescriptionTV, @NonNull Group noMeditationsGroup,
      @NonNull AppCompatImageView noMeditationsIV, @NonNull MaterialTextView noMeditationsTV,
      @NonNull LottieAnimationView progress, @NonNull MaterialTextView subtitle,
      @NonNull MaterialTextView title) {
    this.rootView = rootView;
    this.animTop = animTop;
    this.back = back;
    this.failure = failure;
    this.meditationsRV = meditationsRV;
    this.noMeditationsDescriptionTV = noMeditationsDescriptionTV;
    this.noMeditationsGroup = noMeditationsGroup;
    this.noMeditationsIV = noMeditationsIV;
    this.noMeditationsTV = noMeditationsTV;
    this.progress = progress;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMeditationAlbumsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent no LayoutParams are built from a container, so layout_ attributes on the
    // layout's root are not applied; use the three-argument form when the target container is
    // known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMeditationAlbumsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root rather than
    // the parent; the parent is still used to build matching LayoutParams, and attaching is done
    // by hand below.
    View root = inflater.inflate(R.layout.fragment_meditation_albums, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMeditationAlbumsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id in id before searching, so a break out of this block leaves id
    // holding the first required view that was absent; later views are not checked, so only one
    // missing id is reported per call.
    missingId: {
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

      id = R.id.failure;
      View failure = ViewBindings.findChildViewById(rootView, id);
      if (failure == null) {
        break missingId;
      }
      ViewFailureBinding binding_failure = ViewFailureBinding.bind(failure);

      id = R.id.meditationsRV;
      RecyclerView meditationsRV = ViewBindings.findChildViewById(rootView, id);
      if (meditationsRV == null) {
        break missingId;
      }

      id = R.id.noMeditationsDescriptionTV;
      MaterialTextView noMeditationsDescriptionTV = ViewBindings.findChildViewById(rootView, id);
      if (noMeditationsDescriptionTV == null) {
        break missingId;
      }

      id = R.id.noMeditationsGroup;
      Group noMeditationsGroup = ViewBindings.findChildViewById(rootView, id);
      if (noMeditationsGroup == null) {
        break missingId;
      }

      id = R.id.noMeditationsIV;
      AppCompatImageView noMeditationsIV = ViewBindings.findChildViewById(rootView, id);
      if (noMeditationsIV == null) {
        break missingId;
      }

      id = R.id.noMeditationsTV;
      MaterialTextView noMeditationsTV = ViewBindings.findChildViewById(rootView, id);
      if (noMeditationsTV == null) {
        break missingId;
      }

      id = R.id.progress;
      LottieAnimationView progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.subtitle;
      MaterialTextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      MaterialTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded.
      return new FragmentMeditationAlbumsBinding((ConstraintLayout) rootView, animTop, back,
          binding_failure, meditationsRV, noMeditationsDescriptionTV, noMeditationsGroup,
          noMeditationsIV, noMeditationsTV, progress, subtitle, title);
    }
    // Example: if anim_top and back are found but failure is not, id still holds R.id.failure, and
    // getResourceName turns it into a name of the form package:id/failure for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
