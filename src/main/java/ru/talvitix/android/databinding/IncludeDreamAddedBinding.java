/*
 * Binds the include_dream_added layout, a LinearLayout holding a user icon ImageView and a message
 * TextView, in a ViewBinding. inflate inflates the root and passes it to bind. bind looks up the
 * icon and then the text by ID and throws a NullPointerException naming whichever is missing
 * first.
 */
package ru.talvitix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.talvitix.android.R;

public final class IncludeDreamAddedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivUserIcon;

  @NonNull
  public final TextView tvMessageText;

  private IncludeDreamAddedBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivUserIcon,
      @NonNull TextView tvMessageText) {
    this.rootView = rootView;
    this.ivUserIcon = ivUserIcon;
    this.tvMessageText = tvMessageText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeDreamAddedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeDreamAddedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only resolves the root's layout attributes. Attaching is done below so that bind
    // gets the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.include_dream_added, parent, false);
    // If attachToParent is true while parent is null, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeDreamAddedBinding bind(@NonNull View rootView) {
    // id stays in scope after the labeled block, so the error message can name the failed lookup.
    int id;
    missingId: {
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

      // The cast requires a LinearLayout root; any other root type throws ClassCastException.
      return new IncludeDreamAddedBinding((LinearLayout) rootView, ivUserIcon, tvMessageText);
    }
    // If the icon is absent, id is still R.id.iv_user_icon, and its full resource name ends the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
