/*
 * Wraps a card-shaped history row whose root is a MaterialCardView and exposes its like button and
 * four text views as fields. Both inflate overloads lead to the three-argument one, which inflates
 * without attaching, optionally adds the root to the parent, and then calls bind. bind looks up
 * each required child in a fixed order and either builds the binding or throws, naming the first
 * id it cannot find.
 */
package ru.talvitix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import ru.talvitix.android.R;

public final class ItemDreamBookHistoryBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageButton btnLike;

  /**
   * This is the same object as the root; it has no lookup of its own, so a missing-view error can
   * never name it.
   */
  @NonNull
  public final MaterialCardView itemCard;

  @NonNull
  public final TextView tvDreambookType;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvMessageText;

  @NonNull
  public final TextView tvTimestamp;

  private ItemDreamBookHistoryBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageButton btnLike, @NonNull MaterialCardView itemCard,
      @NonNull TextView tvDreambookType, @NonNull TextView tvHeader,
      @NonNull TextView tvMessageText, @NonNull TextView tvTimestamp) {
    this.rootView = rootView;
    this.btnLike = btnLike;
    this.itemCard = itemCard;
    this.tvDreambookType = tvDreambookType;
    this.tvHeader = tvHeader;
    this.tvMessageText = tvMessageText;
    this.tvTimestamp = tvTimestamp;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDreamBookHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflater builds no layout params for the root, and the caller
    // must add it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDreamBookHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while forcing attach to false lets the inflater build the root's layout
    // params from that parent without adding it. The add happens below only when requested, and
    // then the parent must be non-null.
    View root = inflater.inflate(R.layout.item_dream_book_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDreamBookHistoryBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The lookup order decides the error: if both tv_header and tv_timestamp were absent, the
      // break would happen at tv_header, so the message would name it.
      id = R.id.btn_like;
      ImageButton btnLike = ViewBindings.findChildViewById(rootView, id);
      if (btnLike == null) {
        break missingId;
      }

      // Cast, not looked up: the root must itself be a MaterialCardView, otherwise this throws
      // ClassCastException before the remaining lookups run.
      MaterialCardView itemCard = (MaterialCardView) rootView;

      id = R.id.tv_dreambook_type;
      TextView tvDreambookType = ViewBindings.findChildViewById(rootView, id);
      if (tvDreambookType == null) {
        break missingId;
      }

      id = R.id.tv_header;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.tv_message_text;
      TextView tvMessageText = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageText == null) {
        break missingId;
      }

      id = R.id.tv_timestamp;
      TextView tvTimestamp = ViewBindings.findChildViewById(rootView, id);
      if (tvTimestamp == null) {
        break missingId;
      }

      return new ItemDreamBookHistoryBinding((MaterialCardView) rootView, btnLike, itemCard,
          tvDreambookType, tvHeader, tvMessageText, tvTimestamp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
