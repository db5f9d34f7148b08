/*
 * Binds the include_reports_enough layout: the inflate methods build the view tree and hand its
 * root to bind. bind looks up sixteen child views by ID and packs them, with the root, into one
 * holder whose references are final and set once. Lookups run in a fixed order and stop at the
 * first one that returns null, so the exception names only the earliest missing ID. bind also
 * requires the root to be a RelativeLayout, because it casts the root once every lookup has
 * succeeded.
 */
package ru.talvitix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.talvitix.android.R;

public final class IncludeReportsEnoughBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same object bind received, cast to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The public view fields are filled only by the private constructor, which bind calls after
   * every lookup returned non-null, so none of them is null on a constructed instance.
   */
  @NonNull
  public final CardView badgeCard;

  @NonNull
  public final CardView badgeCardBottom;

  @NonNull
  public final CardView badgeCardMedium;

  @NonNull
  public final TextView badgeText;

  @NonNull
  public final TextView badgeTextBottom;

  @NonNull
  public final TextView badgeTextMedium;

  @NonNull
  public final FrameLayout bottom;

  @NonNull
  public final CardView bottomCard;

  @NonNull
  public final TextView bottomComment;

  @NonNull
  public final FrameLayout medium;

  @NonNull
  public final CardView mediumCard;

  @NonNull
  public final TextView mediumComment;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final FrameLayout top;

  @NonNull
  public final CardView topCard;

  @NonNull
  public final TextView topComment;

  /**
   * Private, so bind is the only way to get an instance; it stores each argument in the field of
   * the same name.
   */
  private IncludeReportsEnoughBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView badgeCard, @NonNull CardView badgeCardBottom,
      @NonNull CardView badgeCardMedium, @NonNull TextView badgeText,
      @NonNull TextView badgeTextBottom, @NonNull TextView badgeTextMedium,
      @NonNull FrameLayout bottom, @NonNull CardView bottomCard, @NonNull TextView bottomComment,
      @NonNull FrameLayout medium, @NonNull CardView mediumCard, @NonNull TextView mediumComment,
      @NonNull ScrollView scrollView, @NonNull FrameLayout top, @NonNull CardView topCard,
      @NonNull TextView topComment) {
    this.rootView = rootView;
    this.badgeCard = badgeCard;
    this.badgeCardBottom = badgeCardBottom;
    this.badgeCardMedium = badgeCardMedium;
    this.badgeText = badgeText;
    this.badgeTextBottom = badgeTextBottom;
    this.badgeTextMedium = badgeTextMedium;
    this.bottom = bottom;
    this.bottomCard = bottomCard;
    this.bottomComment = bottomComment;
    this.medium = medium;
    this.mediumCard = mediumCard;
    this.mediumComment = mediumComment;
    this.scrollView = scrollView;
    this.top = top;
    this.topCard = topCard;
    this.topComment = topComment;
  }

  /**
   * Satisfies ViewBinding with the narrower RelativeLayout type, so callers need no cast for
   * layout-specific methods.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and the caller
   * must add getRoot to a view tree itself.
   */
  @NonNull
  public static IncludeReportsEnoughBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since it is dereferenced to add the
   * root.
   */
  @NonNull
  public static IncludeReportsEnoughBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, parent still supplies layout params, and the inflater returns this
    // layout's own root rather than parent, which is what bind must receive; addView attaches it
    // afterwards.
    View root = inflater.inflate(R.layout.include_reports_enough, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException instead of returning null when a required child is absent; if both
   * top and topCard are missing, only top is named, because its lookup runs first.
   */
  @NonNull
  public static IncludeReportsEnoughBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // Each null check breaks out of this block; only a full pass reaches the return inside it, so
    // the lines after the block run solely on failure.
    missingId: {
      id = R.id.badgeCard;
      CardView badgeCard = ViewBindings.findChildViewById(rootView, id);
      if (badgeCard == null) {
        break missingId;
      }

      id = R.id.badgeCardBottom;
      CardView badgeCardBottom = ViewBindings.findChildViewById(rootView, id);
      if (badgeCardBottom == null) {
        break missingId;
      }

      id = R.id.badgeCardMedium;
      CardView badgeCardMedium = ViewBindings.findChildViewById(rootView, id);
      if (badgeCardMedium == null) {
        break missingId;
      }

      id = R.id.badgeText;
      TextView badgeText = ViewBindings.findChildViewById(rootView, id);
      if (badgeText == null) {
        break missingId;
      }

      id = R.id.badgeTextBottom;
      TextView badgeTextBottom = ViewBindings.findChildViewById(rootView, id);
      if (badgeTextBottom == null) {
        break missingId;
      }

      id = R.id.badgeTextMedium;
      TextView badgeTextMedium = ViewBindings.findChildViewById(rootView, id);
      if (badgeTextMedium == null) {
        break missingId;
      }

      id = R.id.bottom;
      FrameLayout bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.bottom_card;
      CardView bottomCard = ViewBindings.findChildViewById(rootView, id);
      if (bottomCard == null) {
        break missingId;
      }

      id = R.id.bottom_comment;
      TextView bottomComment = ViewBindings.findChildViewById(rootView, id);
      if (bottomComment == null) {
        break missingId;
      }

      id = R.id.medium;
      FrameLayout medium = ViewBindings.findChildViewById(rootView, id);
      if (medium == null) {
        break missingId;
      }

      id = R.id.medium_card;
      CardView mediumCard = ViewBindings.findChildViewById(rootView, id);
      if (mediumCard == null) {
        break missingId;
      }

      id = R.id.medium_comment;
      TextView mediumComment = ViewBindings.findChildViewById(rootView, id);
      if (mediumComment == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.top;
      FrameLayout top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      id = R.id.top_card;
      CardView topCard = ViewBindings.findChildViewById(rootView, id);
      if (topCard == null) {
        break missingId;
      }

      id = R.id.top_comment;
      TextView topComment = ViewBindings.findChildViewById(rootView, id);
      if (topComment == null) {
        break missingId;
      }

      // The cast comes after all lookups, so a root of another type fails with ClassCastException
      // only once every child was found.
      return new IncludeReportsEnoughBinding((RelativeLayout) rootView, badgeCard, badgeCardBottom,
          badgeCardMedium, badgeText, badgeTextBottom, badgeTextMedium, bottom, bottomCard,
          bottomComment, medium, mediumCard, mediumComment, scrollView, top, topCard, topComment);
    }
    // getResourceName turns the numeric ID left in id into its package:type/name form so the
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
