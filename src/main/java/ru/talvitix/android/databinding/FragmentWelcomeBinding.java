/*
 * Binds the fragment_welcome layout, rooted at a FrameLayout, to six typed view fields. The
 * inflate overloads create the tree and delegate to bind. bind finds each child by id and builds
 * the binding through the private constructor only when all six exist; otherwise it throws and
 * names the first missing id. Every field of a built binding is therefore a non-null view under
 * getRoot().
 */
package ru.talvitix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;

import ru.talvitix.android.R;

public final class FragmentWelcomeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageButton close;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final LottieAnimationView lottieBackground;

  @NonNull
  public final MaterialButton signInBtn;

  @NonNull
  public final TextView welcomeText;

  /**
   * Private and free of checks; bind is the only caller and has already rejected any null.
   */
  private FragmentWelcomeBinding(@NonNull FrameLayout rootView, @NonNull ImageButton close,
      @NonNull RelativeLayout contentLayout, @NonNull ImageView logoImage,
      @NonNull LottieAnimationView lottieBackground, @NonNull MaterialButton signInBtn,
      @NonNull TextView welcomeText) {
    this.rootView = rootView;
    this.close = close;
    this.contentLayout = contentLayout;
    this.logoImage = logoImage;
    this.lottieBackground = lottieBackground;
    this.signInBtn = signInBtn;
    this.welcomeText = welcomeText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so no container layout params are applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the layout root rather than the parent; addView
    // attaches it when asked, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWelcomeBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.close;
      ImageButton close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      RelativeLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.logo_image;
      ImageView logoImage = ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      id = R.id.lottie_background;
      LottieAnimationView lottieBackground = ViewBindings.findChildViewById(rootView, id);
      if (lottieBackground == null) {
        break missingId;
      }

      id = R.id.sign_in_btn;
      MaterialButton signInBtn = ViewBindings.findChildViewById(rootView, id);
      if (signInBtn == null) {
        break missingId;
      }

      id = R.id.welcome_text;
      TextView welcomeText = ViewBindings.findChildViewById(rootView, id);
      if (welcomeText == null) {
        break missingId;
      }

      // The FrameLayout cast runs only after every lookup succeeds, so a root of another type
      // throws ClassCastException instead of the missing-view error.
      return new FragmentWelcomeBinding((FrameLayout) rootView, close, contentLayout, logoImage,
          lottieBackground, signInBtn, welcomeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
