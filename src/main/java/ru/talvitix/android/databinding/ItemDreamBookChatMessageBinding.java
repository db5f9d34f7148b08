/*
 * Gives typed access to the three views of a chat message row: a Lottie loading animation, a user
 * icon and the message text. Unlike the other item bindings, inflate adds the layout straight into
 * the given parent and then binds that parent, so getRoot returns the caller's container and not a
 * newly created view. bind is the only place that checks that the views exist.
 */
package ru.talvitix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import ru.talvitix.android.R;

public final class ItemDreamBookChatMessageBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LottieAnimationView animLoading;

  @NonNull
  public final ImageView ivUserIcon;

  @NonNull
  public final TextView tvMessageText;

  private ItemDreamBookChatMessageBinding(@NonNull View rootView,
      @NonNull LottieAnimationView animLoading, @NonNull ImageView ivUserIcon,
      @NonNull TextView tvMessageText) {
    this.rootView = rootView;
    this.animLoading = animLoading;
    this.ivUserIcon = ivUserIcon;
    this.tvMessageText = tvMessageText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDreamBookChatMessageBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked by hand because the parent is both the attach target and the root that bind
    // searches; a null fails here with the message "parent" instead of later inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, this two-argument inflate attaches the inflated views to the parent at
    // once.
    inflater.inflate(R.layout.item_dream_book_chat_message, parent);
    // The required ids are searched for beneath the parent, which now holds the views just
    // inflated.
    return bind(parent);
  }

  @NonNull
  public static ItemDreamBookChatMessageBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.anim_loading;
      LottieAnimationView animLoading = ViewBindings.findChildViewById(rootView, id);
      if (animLoading == null) {
        break missingId;
      }

      id = R.id.iv_user_icon;
      ImageView ivUserIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivUserIcon == null) {
        break missingId;
      }

      id = R.id.tv_message_text;
      TextView tvMessageText = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageText == null) {
        break missingId;
      }

      return new ItemDreamBookChatMessageBinding(rootView, animLoading, ivUserIcon, tvMessageText);
    }
    // getResourceName turns the numeric id into its resource name, so the error names the id used
    // in the layout and not a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
