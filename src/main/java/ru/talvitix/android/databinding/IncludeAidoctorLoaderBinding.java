/*
 * Binds the views of the include_aidoctor_loader layout to typed fields, so callers do not have to
 * look them up by id. Each inflate overload builds the view tree and passes its root to bind. bind
 * looks up each required child in a fixed order, then either builds the holder or throws an
 * exception naming the first absent id. The holder's fields point at the same view objects that
 * sit in the tree, so changes made through them show on screen.
 */
package ru.talvitix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import ru.talvitix.android.R;

public final class IncludeAidoctorLoaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView backAnimation;

  @NonNull
  public final LottieAnimationView progress;

  /**
   * This is not a child view: bind fills it with the root itself, so it and getRoot return the
   * same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootContainer;

  @NonNull
  public final TextView title;

  private IncludeAidoctorLoaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView backAnimation, @NonNull LottieAnimationView progress,
      @NonNull ConstraintLayout rootContainer, @NonNull TextView title) {
    this.rootView = rootView;
    this.backAnimation = backAnimation;
    this.progress = progress;
    this.rootContainer = rootContainer;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeAidoctorLoaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeAidoctorLoaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the parent only supplies layout parameters. Attaching happens
    // through addView, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.include_aidoctor_loader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeAidoctorLoaderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each id is stored just before its lookup, so a break leaves id holding the view that was
    // absent. If both progress and title are missing, only progress is reported.
    missingId: {
      id = R.id.back_animation;
      LottieAnimationView backAnimation = ViewBindings.findChildViewById(rootView, id);
      if (backAnimation == null) {
        break missingId;
      }

      id = R.id.progress;
      LottieAnimationView progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // The layout's root must be a ConstraintLayout, or this cast throws ClassCastException
      // before title is even checked.
      ConstraintLayout rootContainer = (ConstraintLayout) rootView;

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new IncludeAidoctorLoaderBinding((ConstraintLayout) rootView, backAnimation, progress,
          rootContainer, title);
    }
    // getResourceName turns the numeric id into its package:id/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
