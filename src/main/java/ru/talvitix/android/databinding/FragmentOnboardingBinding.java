/*
 * Binds the onboarding layout's close button, dots indicator, next button and ViewPager2 to final
 * fields. inflate creates R.layout.fragment_onboarding, optionally adds it to a parent, and calls
 * bind, which looks up the four children in order and either builds the binding or throws naming
 * the first missing id.
 */
package ru.talvitix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

import ru.talvitix.android.R;

/**
 * A view binding that simplifies the process of referencing views in the layout file.
 */
public final class FragmentOnboardingBinding implements ViewBinding {
  /**
   * Root returned by getRoot, cast to ConstraintLayout in bind only after all four lookups
   * succeed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton close;

  @NonNull
  public final DotsIndicator dotsIndicator;

  @NonNull
  public final Button next;

  @NonNull
  public final ViewPager2 vpOnboarding;

  private FragmentOnboardingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton close, @NonNull DotsIndicator dotsIndicator, @NonNull Button next,
      @NonNull ViewPager2 vpOnboarding) {
    this.rootView = rootView;
    this.close = close;
    this.dotsIndicator = dotsIndicator;
    this.next = next;
    this.vpOnboarding = vpOnboarding;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; parent only shapes layout params, and addView below
    // attaches when asked, throwing NullPointerException on a null parent.
    View root = inflater.inflate(R.layout.fragment_onboarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // With close present but dots_indicator and next missing, the block is left at dots_indicator,
    // so that is the id reported.
    missingId: {
      id = R.id.close;
      // A view under this id of another class throws ClassCastException here, not the missing-view
      // error.
      ImageButton close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.dots_indicator;
      DotsIndicator dotsIndicator = ViewBindings.findChildViewById(rootView, id);
      if (dotsIndicator == null) {
        break missingId;
      }

      id = R.id.next;
      Button next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.vp_onboarding;
      ViewPager2 vpOnboarding = ViewBindings.findChildViewById(rootView, id);
      if (vpOnboarding == null) {
        break missingId;
      }

      // The ConstraintLayout cast comes last, so a root of another type is reported only when no
      // child is missing.
      return new FragmentOnboardingBinding((ConstraintLayout) rootView, close, dotsIndicator, next,
          vpOnboarding);
    }
    // Turns the last id tried into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
