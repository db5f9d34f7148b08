/*
 * Wraps a FrameLayout inflated from R.layout.include_main_moon_loader and the LottieAnimationView
 * found under it. bind needs only that one child id, and it exposes the root both through getRoot
 * and through the loader field.
 */
package ru.talvitix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import ru.talvitix.android.R;

public final class IncludeMainMoonLoaderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Refers to the root view itself, not a child; bind assigns the cast root here.
   */
  @NonNull
  public final FrameLayout loader;

  @NonNull
  public final LottieAnimationView lottieBackground;

  private IncludeMainMoonLoaderBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout loader, @NonNull LottieAnimationView lottieBackground) {
    this.rootView = rootView;
    this.loader = loader;
    this.lottieBackground = lottieBackground;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeMainMoonLoaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeMainMoonLoaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the layout root is returned; the parent, when given, only
    // shapes its layout params.
    View root = inflater.inflate(R.layout.include_main_moon_loader, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeMainMoonLoaderBinding bind(@NonNull View rootView) {
    // Cast before the lookup, so a non-FrameLayout root throws ClassCastException before the
    // lottie_background check.
    FrameLayout loader = (FrameLayout) rootView;

    int id;
    missingId: {
      id = R.id.lottie_background;
      LottieAnimationView lottieBackground = ViewBindings.findChildViewById(rootView, id);
      if (lottieBackground == null) {
        break missingId;
      }

      return new IncludeMainMoonLoaderBinding((FrameLayout) rootView, loader, lottieBackground);
    }
    // Only reached when lottie_background was absent, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
