/*
 * Binds the views of the fragment_device_connecting layout: two Lottie animations, a back button,
 * a progress text, a title, and a SleepScoreView together with the RelativeLayout that contains
 * it. Either inflate method inflates the layout, optionally adds it to a parent, and passes its
 * root to bind. bind finds the seven ids in declaration order and throws at the first one absent.
 * Otherwise it returns an instance whose fields are all non-null and fixed for its lifetime.
 */
package ru.talvitix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import ru.talvitix.android.R;
import ru.talvitix.android.presentation.core.view.SleepScoreView;

public final class FragmentDeviceConnectingBinding implements ViewBinding {
  /**
   * Private; exposed only through getRoot, typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView background;

  @NonNull
  public final ImageButton imageButtonBack;

  @NonNull
  public final TextView progressDescription;

  /**
   * scoreView and scoreViewGroup are bound separately: scoreViewGroup is a RelativeLayout that
   * callers can reach on its own, apart from the SleepScoreView.
   */
  @NonNull
  public final SleepScoreView scoreView;

  @NonNull
  public final RelativeLayout scoreViewGroup;

  @NonNull
  public final LottieAnimationView shining;

  @NonNull
  public final TextView title;

  /**
   * Private, so every instance comes from bind with each argument already checked against null.
   */
  private FragmentDeviceConnectingBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView background, @NonNull ImageButton imageButtonBack,
      @NonNull TextView progressDescription, @NonNull SleepScoreView scoreView,
      @NonNull RelativeLayout scoreViewGroup, @NonNull LottieAnimationView shining,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.background = background;
    this.imageButtonBack = imageButtonBack;
    this.progressDescription = progressDescription;
    this.scoreView = scoreView;
    this.scoreViewGroup = scoreViewGroup;
    this.shining = shining;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeviceConnectingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeviceConnectingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here, because attachToRoot is false. That keeps the
    // returned view the layout root that bind casts below.
    View root = inflater.inflate(R.layout.fragment_device_connecting, parent, false);
    // If attachToParent is true, parent must not be null, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeviceConnectingBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The first null lookup breaks out of this labeled block, skipping the remaining lookups and
    // the return.
    missingId: {
      id = R.id.background;
      LottieAnimationView background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.imageButton_back;
      ImageButton imageButtonBack = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonBack == null) {
        break missingId;
      }

      id = R.id.progress_description;
      TextView progressDescription = ViewBindings.findChildViewById(rootView, id);
      if (progressDescription == null) {
        break missingId;
      }

      id = R.id.score_view;
      SleepScoreView scoreView = ViewBindings.findChildViewById(rootView, id);
      if (scoreView == null) {
        break missingId;
      }

      // Looked up as a RelativeLayout, so a view with this id of another type fails here with
      // ClassCastException instead of producing null.
      id = R.id.score_view_group;
      RelativeLayout scoreViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (scoreViewGroup == null) {
        break missingId;
      }

      id = R.id.shining;
      LottieAnimationView shining = ViewBindings.findChildViewById(rootView, id);
      if (shining == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed; a root of another type
      // throws ClassCastException even after all seven views were found.
      return new FragmentDeviceConnectingBinding((ConstraintLayout) rootView, background,
          imageButtonBack, progressDescription, scoreView, scoreViewGroup, shining, title);
    }
    // The failed id becomes a name of the form package:id/score_view_group. The
    // NullPointerException below reports that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
