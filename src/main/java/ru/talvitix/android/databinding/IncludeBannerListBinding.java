/*
 * Gives typed access to the title, the description, the recommendation RecyclerView and a nested
 * shimmer placeholder of the include_banner_list layout. bind resolves the four children in order:
 * description, shimmer, list, then title. It wraps the shimmer view in its own
 * IncludeBannerShimmerBinding by delegating to that class's bind. A missing child stops the lookup
 * and produces a NullPointerException with the resource name of the first absent id.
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

public final class IncludeBannerListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView description;

  /**
   * The included shimmer layout is exposed as its own holder rather than as a raw view; its
   * getRoot gives the ShimmerFrameLayout.
   */
  @NonNull
  public final IncludeBannerShimmerBinding includeBannerListShimmer;

  @NonNull
  public final RecyclerView rvRecommendation;

  @NonNull
  public final TextView title;

  private IncludeBannerListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView description, @NonNull IncludeBannerShimmerBinding includeBannerListShimmer,
      @NonNull RecyclerView rvRecommendation, @NonNull TextView title) {
    this.rootView = rootView;
    this.description = description;
    this.includeBannerListShimmer = includeBannerListShimmer;
    this.rvRecommendation = rvRecommendation;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeBannerListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeBannerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation does not attach the view, so the parent only supplies layout parameters. A true
    // attachToParent then calls addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.include_banner_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeBannerListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.include_banner_list_shimmer;
      // This is looked up as a plain View because its type is enforced by the nested bind, which
      // casts it to ShimmerFrameLayout and throws ClassCastException for any other type.
      View includeBannerListShimmer = ViewBindings.findChildViewById(rootView, id);
      if (includeBannerListShimmer == null) {
        break missingId;
      }
      // This runs before the list and title lookups, so a shimmer root of the wrong type fails
      // before those views are checked.
      IncludeBannerShimmerBinding binding_includeBannerListShimmer = IncludeBannerShimmerBinding.bind(includeBannerListShimmer);

      id = R.id.rv_recommendation;
      RecyclerView rvRecommendation = ViewBindings.findChildViewById(rootView, id);
      if (rvRecommendation == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new IncludeBannerListBinding((ConstraintLayout) rootView, description,
          binding_includeBannerListShimmer, rvRecommendation, title);
    }
    // The message uses the resource name of the first missing id. For example, a layout without
    // description reports description even if title is also gone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
