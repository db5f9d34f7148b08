/*
 * Binds the fragment_ai_recommendation layout, a ConstraintLayout whose ten required children
 * include two Lottie animation views, a RecyclerView and an included failure layout. The inflate
 * overloads build the tree and delegate to bind, which looks up the children by ID in declaration
 * order and constructs the binding only when all are present. The failure child is wrapped in its
 * own ViewFailureCalendarBinding rather than stored as a raw view, so callers reach its inner
 * views through that nested binding.
 */
package ru.talvitix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import ru.talvitix.android.R;

public final class FragmentAiRecommendationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView background;

  @NonNull
  public final FrameLayout backgroundLight;

  @NonNull
  public final ImageButton close;

  @NonNull
  public final LinearLayout containerDreamLoading;

  /**
   * Holds the binding of the included failure layout, not a plain View; it is created inside bind
   * from the view found under R.id.failure.
   */
  @NonNull
  public final ViewFailureCalendarBinding failure;

  @NonNull
  public final LinearLayout headerSleepAnalysis;

  @NonNull
  public final LottieAnimationView progressIndicator;

  @NonNull
  public final RecyclerView sleepAnalysisContent;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView variableText;

  private FragmentAiRecommendationBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView background, @NonNull FrameLayout backgroundLight,
      @NonNull ImageButton close, @NonNull LinearLayout containerDreamLoading,
      @NonNull ViewFailureCalendarBinding failure, @NonNull LinearLayout headerSleepAnalysis,
      @NonNull LottieAnimationView progressIndicator, @NonNull RecyclerView sleepAnalysisContent,
      @NonNull TextView title, @NonNull TextView variableText) {
    this.rootView = rootView;
    this.background = background;
    this.backgroundLight = backgroundLight;
    this.close = close;
    this.containerDreamLoading = containerDreamLoading;
    this.failure = failure;
    this.headerSleepAnalysis = headerSleepAnalysis;
    this.progressIndicator = progressIndicator;
    this.sleepAnalysisContent = sleepAnalysisContent;
    this.title = title;
    this.variableText = variableText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAiRecommendationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAiRecommendationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only to resolve layout params; attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_ai_recommendation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAiRecommendationBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // A failed lookup breaks out here with id set to the ID that was not found; later lookups and
    // the constructor call are skipped.
    missingId: {
      id = R.id.background;
      LottieAnimationView background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.background_light;
      FrameLayout backgroundLight = ViewBindings.findChildViewById(rootView, id);
      if (backgroundLight == null) {
        break missingId;
      }

      id = R.id.close;
      ImageButton close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.containerDreamLoading;
      LinearLayout containerDreamLoading = ViewBindings.findChildViewById(rootView, id);
      if (containerDreamLoading == null) {
        break missingId;
      }

      // Found as a plain View and then bound separately, so a missing failure view is reported
      // here by R.id.failure. Any exception from ViewFailureCalendarBinding.bind propagates
      // directly, before the remaining IDs here are checked.
      id = R.id.failure;
      View failure = ViewBindings.findChildViewById(rootView, id);
      if (failure == null) {
        break missingId;
      }
      ViewFailureCalendarBinding binding_failure = ViewFailureCalendarBinding.bind(failure);

      id = R.id.header_sleep_analysis;
      LinearLayout headerSleepAnalysis = ViewBindings.findChildViewById(rootView, id);
      if (headerSleepAnalysis == null) {
        break missingId;
      }

      id = R.id.progress_indicator;
      LottieAnimationView progressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicator == null) {
        break missingId;
      }

      id = R.id.sleep_analysis_content;
      RecyclerView sleepAnalysisContent = ViewBindings.findChildViewById(rootView, id);
      if (sleepAnalysisContent == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.variable_text;
      TextView variableText = ViewBindings.findChildViewById(rootView, id);
      if (variableText == null) {
        break missingId;
      }

      // All ten lookups succeeded at this point; the root cast to ConstraintLayout still throws
      // ClassCastException if the tree's root is another type.
      return new FragmentAiRecommendationBinding((ConstraintLayout) rootView, background,
          backgroundLight, close, containerDreamLoading, binding_failure, headerSleepAnalysis,
          progressIndicator, sleepAnalysisContent, title, variableText);
    }
    // For example, if the first five lookups pass but header_sleep_analysis is missing, id equals
    // R.id.header_sleep_analysis and that resource name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
