/*
 * Gives typed access to a dream book type card: its background image, a RelativeLayout container,
 * a Lottie progress view, and a title and subtitle inside a LinearLayout. All inflate overloads
 * end in bind, which checks six children in the order the fields are declared and fails on the
 * first one missing. cardDreambook needs no check because it is the root card itself.
 */
package ru.talvitix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;

import ru.talvitix.android.R;

public final class ItemDreamBookTypeBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView cardBackground;

  /**
   * This refers to the same MaterialCardView as the root and is filled by a cast, not by an id
   * lookup.
   */
  @NonNull
  public final MaterialCardView cardDreambook;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final LottieAnimationView progress;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout titleContainer;

  private ItemDreamBookTypeBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView cardBackground, @NonNull MaterialCardView cardDreambook,
      @NonNull RelativeLayout container, @NonNull LottieAnimationView progress,
      @NonNull TextView subtitle, @NonNull TextView title, @NonNull LinearLayout titleContainer) {
    this.rootView = rootView;
    this.cardBackground = cardBackground;
    this.cardDreambook = cardDreambook;
    this.container = container;
    this.progress = progress;
    this.subtitle = subtitle;
    this.title = title;
    this.titleContainer = titleContainer;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDreamBookTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no layout params are built for the root, and the caller must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDreamBookTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params, since attach is forced to false; the add
    // below happens only on attachToParent, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_dream_book_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDreamBookTypeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The id variable keeps the last value assigned before a break. If both progress and title
    // were absent, the message would name progress, because the block exits at the first null.
    missingId: {
      id = R.id.card_background;
      ImageView cardBackground = ViewBindings.findChildViewById(rootView, id);
      if (cardBackground == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a MaterialCardView; this
      // check comes only after card_background has been found.
      MaterialCardView cardDreambook = (MaterialCardView) rootView;

      id = R.id.container;
      RelativeLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.progress;
      LottieAnimationView progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_container;
      LinearLayout titleContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleContainer == null) {
        break missingId;
      }

      // The root is cast a second time here, so rootView and cardDreambook hold the same object.
      return new ItemDreamBookTypeBinding((MaterialCardView) rootView, cardBackground,
          cardDreambook, container, progress, subtitle, title, titleContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
