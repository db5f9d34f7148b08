/*
 * Binds the include_recommendation_sleep_list layout: a ConstraintLayout root with the
 * RecyclerView rvService, the TextView title and an included shimmer layout. The included part is
 * held as its own IncludeServiceSleepShimmerBinding rather than as a plain view. inflate creates
 * the tree and routes it through bind, which finds the include by ID, binds it with the nested
 * class, and then finds rvService and title. A child missing from this layout causes an exception
 * naming its ID.
 */
package ru.talvitix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.talvitix.android.R;

public final class IncludeRecommendationSleepListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding for the included shimmer layout, giving typed access to that layout's own
   * views through its binding class.
   */
  @NonNull
  public final IncludeServiceSleepShimmerBinding includeServiceSleepListShimmer;

  @NonNull
  public final RecyclerView rvService;

  @NonNull
  public final TextView title;

  private IncludeRecommendationSleepListBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncludeServiceSleepShimmerBinding includeServiceSleepListShimmer,
      @NonNull RecyclerView rvService, @NonNull TextView title) {
    this.rootView = rootView;
    this.includeServiceSleepListShimmer = includeServiceSleepListShimmer;
    this.rvService = rvService;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeRecommendationSleepListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeRecommendationSleepListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_recommendation_sleep_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeRecommendationSleepListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.include_service_sleep_list_shimmer;
      // Found as a plain View, since only the nested binding's bind needs its concrete type.
      View includeServiceSleepListShimmer = ViewBindings.findChildViewById(rootView, R.id.include_service_sleep_list_shimmer);
      if (includeServiceSleepListShimmer == null) {
        break missingId;
      }
      // The nested binding is built before rv_service and title are checked, so if either is
      // missing it is discarded; any exception from the nested bind passes straight out and not
      // through the message below.
      IncludeServiceSleepShimmerBinding binding_includeServiceSleepListShimmer = IncludeServiceSleepShimmerBinding.bind(includeServiceSleepListShimmer);

      id = R.id.rv_service;
      RecyclerView rvService = ViewBindings.findChildViewById(rootView, R.id.rv_service);
      if (rvService == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, R.id.title);
      if (title == null) {
        break missingId;
      }

      // All three parts are present; the root must be a ConstraintLayout or the cast throws
      // ClassCastException.
      return new IncludeRecommendationSleepListBinding((ConstraintLayout) rootView,
          binding_includeServiceSleepListShimmer, rvService, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
