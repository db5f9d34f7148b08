/*
 * Binds a layout that is inflated straight into a caller's ViewGroup, not into a view of its own,
 * and exposes the loading animation and message text found there. There is only one inflate, and
 * it requires a parent. That parent then serves as the root handed to bind, so getRoot returns the
 * caller's container rather than a new view.
 */
package ru.talvitix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import ru.talvitix.android.R;

public final class ItemDoctorAiChatMessageBinding implements ViewBinding {
  /**
   * Typed as plain View because it is whatever container the caller passed. No cast narrows it.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final LottieAnimationView animLoading;

  @NonNull
  public final TextView tvMessageText;

  private ItemDoctorAiChatMessageBinding(@NonNull View rootView,
      @NonNull LottieAnimationView animLoading, @NonNull TextView tvMessageText) {
    this.rootView = rootView;
    this.animLoading = animLoading;
    this.tvMessageText = tvMessageText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no overload without a parent, since the content has no top view of its own to return
   * detached.
   */
  @NonNull
  public static ItemDoctorAiChatMessageBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The explicit check makes a null parent fail with a NullPointerException naming parent,
    // before any inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate with a non-null parent attaches the content to parent. Its return
    // value is not kept because bind searches parent directly.
    inflater.inflate(R.layout.item_doctor_ai_chat_message, parent);
    // parent becomes rootView, so both lookups search the children of the caller's container.
    return bind(parent);
  }

  @NonNull
  public static ItemDoctorAiChatMessageBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.anim_loading;
      LottieAnimationView animLoading = ViewBindings.findChildViewById(rootView, id);
      if (animLoading == null) {
        break missingId;
      }

      id = R.id.tv_message_text;
      TextView tvMessageText = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageText == null) {
        break missingId;
      }

      // Unlike the other bindings, no cast is applied, so any View type is accepted as root.
      return new ItemDoctorAiChatMessageBinding(rootView, animLoading, tvMessageText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
