/*
 * Inflates fragment_recommendations and binds ten of its child views into final fields. Four of
 * those views are included sub-layouts, each wrapped in its own binding class, and two are
 * ConstraintLayout Group helpers. bind looks up each id in a fixed order and wraps each included
 * view as soon as its null check passes. It builds the object only after every lookup succeeds. A
 * missing id ends the sequence with a NullPointerException that names that id.
 */
package ru.talvitix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import ru.talvitix.android.R;

public final class FragmentRecommendationsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton back;

  /**
   * Stores the binding produced from the view under the congratulationsLayout id; enoughLayout,
   * failure and notEnoughLayout are filled the same way.
   */
  @NonNull
  public final IncludeReportsCongratulationsBinding congratulationsLayout;

  @NonNull
  public final IncludeReportsEnoughBinding enoughLayout;

  @NonNull
  public final ViewFailureCalendarBinding failure;

  /**
   * A Group is found by id like any other view. In ConstraintLayout, a Group applies its
   * visibility to the views it references, so it holds no content of its own.
   */
  @NonNull
  public final Group groupContent;

  @NonNull
  public final Group groupLoading;

  @NonNull
  public final ImageButton info;

  @NonNull
  public final IncludeReportsNotEnoughBinding notEnoughLayout;

  @NonNull
  public final LottieAnimationView progress;

  @NonNull
  public final TextView title;

  /**
   * Order must match the call in bind. back and info are both ImageButtons and the two Groups
   * share a type, so swapping either pair would compile and bind the wrong view.
   */
  private FragmentRecommendationsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton back,
      @NonNull IncludeReportsCongratulationsBinding congratulationsLayout,
      @NonNull IncludeReportsEnoughBinding enoughLayout, @NonNull ViewFailureCalendarBinding failure,
      @NonNull Group groupContent, @NonNull Group groupLoading, @NonNull ImageButton info,
      @NonNull IncludeReportsNotEnoughBinding notEnoughLayout, @NonNull LottieAnimationView progress,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.back = back;
    this.congratulationsLayout = congratulationsLayout;
    this.enoughLayout = enoughLayout;
    this.failure = failure;
    this.groupContent = groupContent;
    this.groupLoading = groupLoading;
    this.info = info;
    this.notEnoughLayout = notEnoughLayout;
    this.progress = progress;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecommendationsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root gets no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecommendationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false; attaching is done by addView, which needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_recommendations, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecommendationsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.back;
      ImageButton back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.congratulationsLayout;
      // The include is fetched as a plain View and must pass its null check before being wrapped,
      // so a missing include reports this id.
      View congratulationsLayout = ViewBindings.findChildViewById(rootView, id);
      if (congratulationsLayout == null) {
        break missingId;
      }
      IncludeReportsCongratulationsBinding binding_congratulationsLayout = IncludeReportsCongratulationsBinding.bind(congratulationsLayout);

      id = R.id.enoughLayout;
      View enoughLayout = ViewBindings.findChildViewById(rootView, id);
      if (enoughLayout == null) {
        break missingId;
      }
      IncludeReportsEnoughBinding binding_enoughLayout = IncludeReportsEnoughBinding.bind(enoughLayout);

      id = R.id.failure;
      View failure = ViewBindings.findChildViewById(rootView, id);
      if (failure == null) {
        break missingId;
      }
      // The id is failure but the wrapping class is ViewFailureCalendarBinding; the field keeps
      // that binding, not the raw view.
      ViewFailureCalendarBinding binding_failure = ViewFailureCalendarBinding.bind(failure);

      id = R.id.group_content;
      Group groupContent = ViewBindings.findChildViewById(rootView, id);
      if (groupContent == null) {
        break missingId;
      }

      id = R.id.group_loading;
      Group groupLoading = ViewBindings.findChildViewById(rootView, id);
      if (groupLoading == null) {
        break missingId;
      }

      id = R.id.info;
      ImageButton info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.notEnoughLayout;
      View notEnoughLayout = ViewBindings.findChildViewById(rootView, id);
      if (notEnoughLayout == null) {
        break missingId;
      }
      IncludeReportsNotEnoughBinding binding_notEnoughLayout = IncludeReportsNotEnoughBinding.bind(notEnoughLayout);

      id = R.id.progress;
      LottieAnimationView progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all ten lookups and the four nested binds have completed; a root of
      // another type throws ClassCastException here.
      return new FragmentRecommendationsBinding((ConstraintLayout) rootView, back,
          binding_congratulationsLayout, binding_enoughLayout, binding_failure, groupContent,
          groupLoading, info, binding_notEnoughLayout, progress, title);
    }
    // The id holds the value from the lookup that broke out; a missing info view, for example,
    // gives a message ending in id/info.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
