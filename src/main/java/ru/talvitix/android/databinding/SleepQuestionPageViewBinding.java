/*
 * Binds the sleep_question_page_view layout: a ConstraintLayout root with navigation icons, a
 * button row, a submit ButtonProgressView, framed images and a Lottie progress animation. inflate
 * builds the tree and passes it to bind, which looks up all eight children by id and constructs
 * the binding only when each is found; a missing one ends in a NullPointerException naming its
 * resource. Field types must match the layout, since each lookup result is cast on assignment.
 */
package ru.talvitix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import ru.talvitix.android.R;
import ru.talvitix.android.presentation.core.view.ButtonProgressView;

public final class SleepQuestionPageViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayout buttons;

  @NonNull
  public final ButtonProgressView buttonSubmit;

  @NonNull
  public final ImageView close;

  @NonNull
  public final FrameLayout imageFrame;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final ImageView ivMain;

  @NonNull
  public final LottieAnimationView progress;

  private SleepQuestionPageViewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull LinearLayout buttons, @NonNull ButtonProgressView buttonSubmit,
      @NonNull ImageView close, @NonNull FrameLayout imageFrame, @NonNull ImageView ivBackground,
      @NonNull ImageView ivMain, @NonNull LottieAnimationView progress) {
    this.rootView = rootView;
    this.back = back;
    this.buttons = buttons;
    this.buttonSubmit = buttonSubmit;
    this.close = close;
    this.imageFrame = imageFrame;
    this.ivBackground = ivBackground;
    this.ivMain = ivMain;
    this.progress = progress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SleepQuestionPageViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and returns a root the caller must attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SleepQuestionPageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, with parent used only for layout params; addView then attaches it when
    // asked and needs a non-null parent.
    View root = inflater.inflate(R.layout.sleep_question_page_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SleepQuestionPageViewBinding bind(@NonNull View rootView) {
    // The view with the first missing id is reported.
    int id;
    // Lookups run in id order rather than field order: button_submit is tried before buttons, so
    // when both are missing button_submit is the one named.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.button_submit;
      ButtonProgressView buttonSubmit = ViewBindings.findChildViewById(rootView, id);
      if (buttonSubmit == null) {
        break missingId;
      }

      id = R.id.buttons;
      LinearLayout buttons = ViewBindings.findChildViewById(rootView, id);
      if (buttons == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.image_frame;
      FrameLayout imageFrame = ViewBindings.findChildViewById(rootView, id);
      if (imageFrame == null) {
        break missingId;
      }

      id = R.id.iv_background;
      ImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.iv_main;
      ImageView ivMain = ViewBindings.findChildViewById(rootView, id);
      if (ivMain == null) {
        break missingId;
      }

      id = R.id.progress;
      // The assignment casts to LottieAnimationView; a progress view of another type in the layout
      // throws ClassCastException here, not a missing-id error.
      LottieAnimationView progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // Arguments follow the constructor's order, which differs from the lookup order above, so
      // buttons comes before buttonSubmit here.
      return new SleepQuestionPageViewBinding((ConstraintLayout) rootView, back, buttons,
          buttonSubmit, close, imageFrame, ivBackground, ivMain, progress);
    }
    // getResourceName converts the id captured at the break into the readable name used in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
