/*
 * Holds typed references to the views of the fragment_sleep_analisys layout, so callers use fields
 * instead of repeated id lookups. Either inflate overload builds the view tree and then hands its
 * root to bind. bind looks up each required child by id and wraps each of the three included
 * layouts in its own binding. It then passes everything to the private constructor. If any
 * required view is absent, bind stops at the first one and throws a NullPointerException naming
 * that id. The instance only holds final references and keeps no other state.
 */
package ru.talvitix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

import ru.talvitix.android.R;

public final class FragmentSleepAnalisysBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as the root: bind casts rootView once and passes that reference as both rootView
   * and container.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final DotsIndicator dotsIndicator;

  /**
   * A nested binding built by IncludeSleepSurveyEndScreenBinding.bind on the included view, not a
   * raw View.
   */
  @NonNull
  public final IncludeSleepSurveyEndScreenBinding endScreenLayout;

  @NonNull
  public final ViewFailureCalendarBinding failure;

  @NonNull
  public final FrameLayout loadingContainer;

  @NonNull
  public final LottieAnimationView progress;

  @NonNull
  public final LottieAnimationView stars;

  @NonNull
  public final IncludeSleepSurveyStartScreenBinding startScreenLayout;

  @NonNull
  public final ViewPager2 viewPager2;

  private FragmentSleepAnalisysBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout container, @NonNull DotsIndicator dotsIndicator,
      @NonNull IncludeSleepSurveyEndScreenBinding endScreenLayout,
      @NonNull ViewFailureCalendarBinding failure, @NonNull FrameLayout loadingContainer,
      @NonNull LottieAnimationView progress, @NonNull LottieAnimationView stars,
      @NonNull IncludeSleepSurveyStartScreenBinding startScreenLayout,
      @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.container = container;
    this.dotsIndicator = dotsIndicator;
    this.endScreenLayout = endScreenLayout;
    this.failure = failure;
    this.loadingContainer = loadingContainer;
    this.progress = progress;
    this.stars = stars;
    this.startScreenLayout = startScreenLayout;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSleepAnalisysBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root is neither attached nor given layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSleepAnalisysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached and added by hand, so bind always receives the
    // layout's own root. Passing attachToParent as true requires a non-null parent, or addView
    // fails with a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_sleep_analisys, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSleepAnalisysBinding bind(@NonNull View rootView) {
    // Runs before any lookup, so a root that is not a FrameLayout fails here with
    // ClassCastException.
    FrameLayout container = (FrameLayout) rootView;

    // Set before each lookup, so at a break it still holds the id that was not found.
    int id;
    // Any failed lookup breaks out of this block, skipping all later lookups and the constructor,
    // and falls through to the throw.
    missingId: {
      id = R.id.dots_indicator;
      DotsIndicator dotsIndicator = ViewBindings.findChildViewById(rootView, id);
      if (dotsIndicator == null) {
        break missingId;
      }

      id = R.id.endScreenLayout;
      View endScreenLayout = ViewBindings.findChildViewById(rootView, id);
      if (endScreenLayout == null) {
        break missingId;
      }
      // Called only once the included view is found; the nested bind may throw on its own missing
      // children.
      IncludeSleepSurveyEndScreenBinding binding_endScreenLayout = IncludeSleepSurveyEndScreenBinding.bind(endScreenLayout);

      id = R.id.failure;
      View failure = ViewBindings.findChildViewById(rootView, id);
      if (failure == null) {
        break missingId;
      }
      ViewFailureCalendarBinding binding_failure = ViewFailureCalendarBinding.bind(failure);

      id = R.id.loadingContainer;
      FrameLayout loadingContainer = ViewBindings.findChildViewById(rootView, id);
      if (loadingContainer == null) {
        break missingId;
      }

      id = R.id.progress;
      LottieAnimationView progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.stars;
      LottieAnimationView stars = ViewBindings.findChildViewById(rootView, id);
      if (stars == null) {
        break missingId;
      }

      id = R.id.startScreenLayout;
      View startScreenLayout = ViewBindings.findChildViewById(rootView, id);
      if (startScreenLayout == null) {
        break missingId;
      }
      IncludeSleepSurveyStartScreenBinding binding_startScreenLayout = IncludeSleepSurveyStartScreenBinding.bind(startScreenLayout);

      id = R.id.view_pager_2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed.
      return new FragmentSleepAnalisysBinding((FrameLayout) rootView, container, dotsIndicator,
          binding_endScreenLayout, binding_failure, loadingContainer, progress, stars,
          binding_startScreenLayout, viewPager2);
    }
    // Reached only through a break. For example, if stars is missing, id is R.id.stars here and
    // the message ends with that entry's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
