/*
 * Binds the views of R.layout.fragment_manually_connect: a MotionLayout root carrying a card with
 * a device list, progress animation, image, message and step title, plus close, refresh, red-light
 * and plain buttons. Both inflate overloads build the tree and pass it to bind. bind checks eleven
 * ids in declaration order and returns the holder, or throws with the first missing id's resource
 * name. The root is exposed twice, as getRoot and as motionLayout, and both refer to one object.
 */
package ru.talvitix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import ru.talvitix.android.R;

public final class FragmentManuallyConnectBinding implements ViewBinding {
  /**
   * Same object as motionLayout; bind passes the root for both.
   */
  @NonNull
  private final MotionLayout rootView;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final LinearLayout cardContent;

  @NonNull
  public final ImageButton close;

  @NonNull
  public final RecyclerView deviceList;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView message;

  /**
   * Not found by id; bind sets it to the root view cast to MotionLayout, so motion transitions are
   * driven on the root itself.
   */
  @NonNull
  public final MotionLayout motionLayout;

  @NonNull
  public final LottieAnimationView progress;

  @NonNull
  public final MaterialButton redLightButton;

  @NonNull
  public final MaterialButton refreshButton;

  @NonNull
  public final TextView stepTitle;

  private FragmentManuallyConnectBinding(@NonNull MotionLayout rootView,
      @NonNull MaterialButton button, @NonNull MaterialCardView card,
      @NonNull LinearLayout cardContent, @NonNull ImageButton close,
      @NonNull RecyclerView deviceList, @NonNull ImageView image, @NonNull TextView message,
      @NonNull MotionLayout motionLayout, @NonNull LottieAnimationView progress,
      @NonNull MaterialButton redLightButton, @NonNull MaterialButton refreshButton,
      @NonNull TextView stepTitle) {
    this.rootView = rootView;
    this.button = button;
    this.card = card;
    this.cardContent = cardContent;
    this.close = close;
    this.deviceList = deviceList;
    this.image = image;
    this.message = message;
    this.motionLayout = motionLayout;
    this.progress = progress;
    this.redLightButton = redLightButton;
    this.refreshButton = refreshButton;
    this.stepTitle = stepTitle;
  }

  @Override
  @NonNull
  public MotionLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentManuallyConnectBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: no parent, no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentManuallyConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is kept false here because inflate with attach true returns the parent rather than
    // the inflated root. The root is attached by addView below when requested, so bind always
    // receives this layout's root.
    View root = inflater.inflate(R.layout.fragment_manually_connect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentManuallyConnectBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so a break leaves id naming the first view that was not
    // found. For example, if card is found but card_content is not, the error names card_content.
    missingId: {
      id = R.id.button;
      MaterialButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.card;
      MaterialCardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.card_content;
      LinearLayout cardContent = ViewBindings.findChildViewById(rootView, id);
      if (cardContent == null) {
        break missingId;
      }

      id = R.id.close;
      ImageButton close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.device_list;
      RecyclerView deviceList = ViewBindings.findChildViewById(rootView, id);
      if (deviceList == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      // A root that is not a MotionLayout fails this cast with ClassCastException, before progress
      // and the later views are checked.
      MotionLayout motionLayout = (MotionLayout) rootView;

      id = R.id.progress;
      LottieAnimationView progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.red_light_button;
      MaterialButton redLightButton = ViewBindings.findChildViewById(rootView, id);
      if (redLightButton == null) {
        break missingId;
      }

      id = R.id.refresh_button;
      MaterialButton refreshButton = ViewBindings.findChildViewById(rootView, id);
      if (refreshButton == null) {
        break missingId;
      }

      id = R.id.step_title;
      TextView stepTitle = ViewBindings.findChildViewById(rootView, id);
      if (stepTitle == null) {
        break missingId;
      }

      // button, redLightButton and refreshButton share the type MaterialButton, as do message and
      // stepTitle (TextView). Argument order must match the constructor, or those fields would be
      // silently crossed.
      return new FragmentManuallyConnectBinding((MotionLayout) rootView, button, card, cardContent,
          close, deviceList, image, message, motionLayout, progress, redLightButton, refreshButton,
          stepTitle);
    }
    // Converts the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
