/*
 * Binds the include_profile_item layout, whose root is a CardView holding the ImageViews
 * detailArrow and detailIcon and the TextViews detailTooltip and detailValue. detailCard is not
 * looked up but is the root itself, so detailCard and getRoot() return the same object. inflate
 * builds the layout and passes it to bind, which can also be called on an existing root. bind
 * throws on the first child it cannot find, naming that ID.
 */
package ru.talvitix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.talvitix.android.R;

public final class IncludeProfileItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView detailArrow;

  @NonNull
  public final CardView detailCard;

  @NonNull
  public final ImageView detailIcon;

  @NonNull
  public final TextView detailTooltip;

  @NonNull
  public final TextView detailValue;

  private IncludeProfileItemBinding(@NonNull CardView rootView, @NonNull ImageView detailArrow,
      @NonNull CardView detailCard, @NonNull ImageView detailIcon,
      @NonNull TextView detailTooltip, @NonNull TextView detailValue) {
    this.rootView = rootView;
    this.detailArrow = detailArrow;
    this.detailCard = detailCard;
    this.detailIcon = detailIcon;
    this.detailTooltip = detailTooltip;
    this.detailValue = detailValue;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeProfileItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeProfileItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so root is the CardView that bind casts twice; attachment, if requested,
    // is a separate addView.
    View root = inflater.inflate(R.layout.include_profile_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeProfileItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked before the card is assigned, so a root lacking detail_arrow fails here without
      // ever being cast.
      id = R.id.detail_arrow;
      ImageView detailArrow = ViewBindings.findChildViewById(rootView, R.id.detail_arrow);
      if (detailArrow == null) {
        break missingId;
      }

      // The card is the layout root itself
      CardView detailCard = (CardView) rootView;

      // findChildViewById searches the root's children, not the root itself, which is why the card
      // is taken by cast rather than by lookup.
      id = R.id.detail_icon;
      ImageView detailIcon = ViewBindings.findChildViewById(rootView, R.id.detail_icon);
      if (detailIcon == null) {
        break missingId;
      }

      id = R.id.detail_tooltip;
      TextView detailTooltip = ViewBindings.findChildViewById(rootView, R.id.detail_tooltip);
      if (detailTooltip == null) {
        break missingId;
      }

      id = R.id.detail_value;
      TextView detailValue = ViewBindings.findChildViewById(rootView, R.id.detail_value);
      if (detailValue == null) {
        break missingId;
      }

      // rootView fills both the root slot and, through detailCard, the card slot, so changing the
      // card's appearance through either field affects the same view.
      return new IncludeProfileItemBinding((CardView) rootView, detailArrow, detailCard, detailIcon,
          detailTooltip, detailValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
