/*
 * Binds the include_report_recommendations layout, a FrameLayout root holding ImageView, TextView,
 * CardView and RelativeLayout children. bind looks up seven children by id in a fixed order and
 * takes the root itself as recommendParent. It builds the binding only when all seven are present;
 * otherwise it throws naming the first absent id. The inflate overloads inflate the layout, attach
 * it if asked, then delegate to bind.
 */
package ru.talvitix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.talvitix.android.R;

public final class IncludeReportRecommendationsBinding implements ViewBinding {
  /**
   * A FrameLayout here, unlike the RelativeLayout roots of the neighbouring bindings, so getRoot
   * returns FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final CardView badgeCard;

  @NonNull
  public final TextView badgeText;

  @NonNull
  public final TextView recommendComment;

  @NonNull
  public final RelativeLayout recommendContainer;

  @NonNull
  public final ImageView recommendIcon;

  /**
   * Refers to the same FrameLayout as rootView.
   */
  @NonNull
  public final FrameLayout recommendParent;

  @NonNull
  public final TextView recommendTitle;

  private IncludeReportRecommendationsBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView arrow, @NonNull CardView badgeCard, @NonNull TextView badgeText,
      @NonNull TextView recommendComment, @NonNull RelativeLayout recommendContainer,
      @NonNull ImageView recommendIcon, @NonNull FrameLayout recommendParent,
      @NonNull TextView recommendTitle) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.badgeCard = badgeCard;
    this.badgeText = badgeText;
    this.recommendComment = recommendComment;
    this.recommendContainer = recommendContainer;
    this.recommendIcon = recommendIcon;
    this.recommendParent = recommendParent;
    this.recommendTitle = recommendTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeReportRecommendationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeReportRecommendationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is this layout's root. Attaching to parent
    // happens only on request below and needs a non-null parent.
    View root = inflater.inflate(R.layout.include_report_recommendations, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeReportRecommendationsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order arrow, badgeCard, badgeText, recommend_comment,
    // recommend_container, recommend_icon, recommend_title, and the first null breaks out with id
    // naming it. For example, a missing badgeText leaves id at R.id.badgeText even if later views
    // are missing too.
    missingId: {
      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.badgeCard;
      CardView badgeCard = ViewBindings.findChildViewById(rootView, id);
      if (badgeCard == null) {
        break missingId;
      }

      id = R.id.badgeText;
      TextView badgeText = ViewBindings.findChildViewById(rootView, id);
      if (badgeText == null) {
        break missingId;
      }

      id = R.id.recommend_comment;
      TextView recommendComment = ViewBindings.findChildViewById(rootView, id);
      if (recommendComment == null) {
        break missingId;
      }

      id = R.id.recommend_container;
      RelativeLayout recommendContainer = ViewBindings.findChildViewById(rootView, id);
      if (recommendContainer == null) {
        break missingId;
      }

      id = R.id.recommend_icon;
      ImageView recommendIcon = ViewBindings.findChildViewById(rootView, id);
      if (recommendIcon == null) {
        break missingId;
      }

      // Sits between lookups but needs no null check: the root is cast directly because
      // findChildViewById does not match the root view itself.
      FrameLayout recommendParent = (FrameLayout) rootView;

      id = R.id.recommend_title;
      TextView recommendTitle = ViewBindings.findChildViewById(rootView, id);
      if (recommendTitle == null) {
        break missingId;
      }

      // The root is cast twice, once here for rootView and once earlier for recommendParent; both
      // hold the same reference.
      return new IncludeReportRecommendationsBinding((FrameLayout) rootView, arrow, badgeCard,
          badgeText, recommendComment, recommendContainer, recommendIcon, recommendParent,
          recommendTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
