/*
 * Binds the fragment_device_connect_success layout: two Lottie animation views and two text views
 * under a ConstraintLayout root. inflate builds the tree and calls bind; callers may also call
 * bind on a root they inflated themselves. bind checks the four ids in order, throws at the first
 * one absent, and otherwise returns an instance with every field set.
 */
package ru.talvitix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import ru.talvitix.android.R;

public final class FragmentDeviceConnectSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Both animation fields share the LottieAnimationView type and are told apart only by their ids,
   * background and check.
   */
  @NonNull
  public final LottieAnimationView background;

  @NonNull
  public final LottieAnimationView check;

  @NonNull
  public final TextView realtimedata;

  @NonNull
  public final TextView title;

  private FragmentDeviceConnectSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView background, @NonNull LottieAnimationView check,
      @NonNull TextView realtimedata, @NonNull TextView title) {
    this.rootView = rootView;
    this.background = background;
    this.check = check;
    this.realtimedata = realtimedata;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeviceConnectSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeviceConnectSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind receives the layout's own ConstraintLayout root; any
    // attaching is then done by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_device_connect_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeviceConnectSuccessBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Reaching the return at the end of this labeled block requires all four lookups to find their
    // view. A break exits with id set to the id that failed.
    missingId: {
      id = R.id.background;
      LottieAnimationView background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.check;
      LottieAnimationView check = ViewBindings.findChildViewById(rootView, id);
      if (check == null) {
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

      // Casts the root to ConstraintLayout; a different root type throws ClassCastException here.
      return new FragmentDeviceConnectSuccessBinding((ConstraintLayout) rootView, background, check,
          realtimedata, title);
    }
    // For example, if realtimedata were absent, the message would carry a name of the form
    // package:id/realtimedata rather than the raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
