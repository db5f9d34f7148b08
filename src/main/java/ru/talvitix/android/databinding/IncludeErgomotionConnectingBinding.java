/*
 * Binds the include_ergomotion_connecting layout, a LinearLayout holding a Lottie animation view
 * and a TextView, in a ViewBinding. inflate delegates to bind, which looks up the animation and
 * then the text by ID. It throws a NullPointerException naming the first one missing.
 */
package ru.talvitix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import ru.talvitix.android.R;

public final class IncludeErgomotionConnectingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LottieAnimationView progress;

  @NonNull
  public final TextView refreshComment;

  private IncludeErgomotionConnectingBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView progress, @NonNull TextView refreshComment) {
    this.rootView = rootView;
    this.progress = progress;
    this.refreshComment = refreshComment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeErgomotionConnectingBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root unattached and without container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeErgomotionConnectingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for the root's layout attributes, so bind receives the inflated
    // LinearLayout rather than the parent.
    View root = inflater.inflate(R.layout.include_ergomotion_connecting, parent, false);
    // If attachToParent is true while parent is null, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeErgomotionConnectingBinding bind(@NonNull View rootView) {
    // id outlives the labeled block so the failure path can name the lookup that came back empty.
    int id;
    missingId: {
      id = R.id.progress;
      // The generic lookup casts on assignment, so a view with this ID that is not a
      // LottieAnimationView throws ClassCastException.
      LottieAnimationView progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.refresh_comment;
      TextView refreshComment = ViewBindings.findChildViewById(rootView, id);
      if (refreshComment == null) {
        break missingId;
      }

      // The root must be a LinearLayout; otherwise this cast throws after both lookups have
      // passed.
      return new IncludeErgomotionConnectingBinding((LinearLayout) rootView, progress,
          refreshComment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the full resource name of the first missing ID, either progress or
    // refresh_comment.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
