/*
 * Wraps the inflated view tree of R.layout.fragment_login_success: a MotionLayout root plus a
 * Lottie animation, an image and two text views, each kept in a final field. Callers either
 * inflate the layout through one of the two inflate overloads or pass an existing tree to bind.
 * Both paths end in bind, which looks up every child by id and either builds the holder or throws,
 * naming the first id it could not find.
 */
package ru.talvitix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import ru.talvitix.android.R;

public final class FragmentLoginSuccessBinding implements ViewBinding {
  @NonNull
  private final MotionLayout rootView;

  @NonNull
  public final LottieAnimationView background;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final TextView realtimedata;

  @NonNull
  public final TextView title;

  private FragmentLoginSuccessBinding(@NonNull MotionLayout rootView,
      @NonNull LottieAnimationView background, @NonNull ImageView logoImage,
      @NonNull TextView realtimedata, @NonNull TextView title) {
    this.rootView = rootView;
    this.background = background;
    this.logoImage = logoImage;
    this.realtimedata = realtimedata;
    this.title = title;
  }

  @Override
  @NonNull
  public MotionLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the root is created detached and the caller decides
    // where it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with attach set to false even when attachToParent is true. Inflating
    // with attach true would return the parent instead of the layout's root. Adding the root by
    // hand below means bind receives the layout's own root in both cases.
    View root = inflater.inflate(R.layout.fragment_login_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginSuccessBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this labeled block while id still holds the id that failed.
    // For example, if background is found but logo_image is not, id equals R.id.logo_image at the
    // break, and the error names that id.
    missingId: {
      id = R.id.background;
      LottieAnimationView background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.logo_image;
      ImageView logoImage = ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      id = R.id.realtimedata;
      TextView realtimedata = ViewBindings.findChildViewById(rootView, id);
      if (realtimedata == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a MotionLayout; any other root type fails here with
      // ClassCastException.
      return new FragmentLoginSuccessBinding((MotionLayout) rootView, background, logoImage,
          realtimedata, title);
    }
    // Turns the numeric id into its resource name, in the form package:id/entry, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
