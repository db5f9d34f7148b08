/*
 * Exposes the include_no_notifications layout as fields: a ConstraintLayout root, the TextViews
 * noNotificationsTv and noNotificationsDesc, and the ImageView noNotificationsImage. Callers
 * either inflate, which builds the layout and hands its root to bind, or call bind on an existing
 * root. bind finds each child by ID in turn. If one is absent it skips the constructor and throws
 * an exception that names that ID, so no instance ever exists with a null field.
 */
package ru.talvitix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.talvitix.android.R;

public final class IncludeNoNotificationsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView noNotificationsDesc;

  @NonNull
  public final ImageView noNotificationsImage;

  @NonNull
  public final TextView noNotificationsTv;

  private IncludeNoNotificationsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView noNotificationsDesc, @NonNull ImageView noNotificationsImage,
      @NonNull TextView noNotificationsTv) {
    this.rootView = rootView;
    this.noNotificationsDesc = noNotificationsDesc;
    this.noNotificationsImage = noNotificationsImage;
    this.noNotificationsTv = noNotificationsTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeNoNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeNoNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from returning parent in place of the new root; the manual addView
    // below gives the same attachment when requested.
    View root = inflater.inflate(R.layout.include_no_notifications, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeNoNotificationsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked first, so a layout that lacks every child reports no_notifications_desc.
      id = R.id.no_notifications_desc;
      TextView noNotificationsDesc = ViewBindings.findChildViewById(rootView, R.id.no_notifications_desc);
      if (noNotificationsDesc == null) {
        break missingId;
      }

      id = R.id.no_notifications_image;
      ImageView noNotificationsImage = ViewBindings.findChildViewById(rootView, R.id.no_notifications_image);
      if (noNotificationsImage == null) {
        break missingId;
      }

      id = R.id.no_notifications_tv;
      TextView noNotificationsTv = ViewBindings.findChildViewById(rootView, R.id.no_notifications_tv);
      if (noNotificationsTv == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; the root must also be a ConstraintLayout or
      // the cast throws ClassCastException.
      return new IncludeNoNotificationsBinding((ConstraintLayout) rootView, noNotificationsDesc,
          noNotificationsImage, noNotificationsTv);
    }
    // The readable resource name is used instead of the integer ID, and the exception is a
    // NullPointerException whichever child was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
