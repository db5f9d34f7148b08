/*
 * Holds typed references to the views of the include_ergomotion_connecting_failed layout: a
 * LinearLayout root with center, progress, reconnect and refreshComment below it. Callers either
 * inflate the layout through an inflate overload, which always ends in bind, or call bind on a
 * view that is already inflated. bind resolves each child by ID once, so the fields stay fixed for
 * the life of the binding.
 */
package ru.talvitix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.talvitix.android.R;

public final class IncludeErgomotionConnectingFailedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View center;

  @NonNull
  public final ImageView progress;

  @NonNull
  public final Button reconnect;

  @NonNull
  public final TextView refreshComment;

  private IncludeErgomotionConnectingFailedBinding(@NonNull LinearLayout rootView,
      @NonNull View center, @NonNull ImageView progress, @NonNull Button reconnect,
      @NonNull TextView refreshComment) {
    this.rootView = rootView;
    this.center = center;
    this.progress = progress;
    this.reconnect = reconnect;
    this.refreshComment = refreshComment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeErgomotionConnectingFailedBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from one and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeErgomotionConnectingFailedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so the parent only supplies layout params here and the
    // root is added by hand below; a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.include_ergomotion_connecting_failed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeErgomotionConnectingFailedBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up, so after a break the message can name the view that was
    // missing.
    int id;
    missingId: {
      id = R.id.center;
      View center = ViewBindings.findChildViewById(rootView, id);
      if (center == null) {
        break missingId;
      }

      id = R.id.progress;
      ImageView progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.reconnect;
      Button reconnect = ViewBindings.findChildViewById(rootView, id);
      if (reconnect == null) {
        break missingId;
      }

      id = R.id.refresh_comment;
      TextView refreshComment = ViewBindings.findChildViewById(rootView, id);
      if (refreshComment == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is given a root that is not a LinearLayout.
      return new IncludeErgomotionConnectingFailedBinding((LinearLayout) rootView, center,
          progress, reconnect, refreshComment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example: "Missing required view with ID: ru.talvitix.android:id/reconnect".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
