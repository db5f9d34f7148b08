/*
 * Gives typed access to the views of the notifications permission layout: a background image,
 * enable and skip buttons and two text views. inflate creates
 * R.layout.fragment_notifications_permission and passes the root to bind, which finds each child
 * by id in a fixed order and throws if any is absent. The container field is the root itself, so
 * container and getRoot return the same object.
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

import com.google.android.material.button.MaterialButton;

import ru.talvitix.android.R;

/**
 * A view binding that simplifies the process of referencing views in the layout file.
 */
public final class FragmentNotificationsPermissionBinding implements ViewBinding {
  /**
   * Root view returned by getRoot; bind fills it by casting the view it was given.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView background;

  @NonNull
  public final MaterialButton buttonEnable;

  @NonNull
  public final MaterialButton buttonSkip;

  /**
   * Same object as rootView; bind takes it from the root cast rather than from a child lookup.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  private FragmentNotificationsPermissionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView background, @NonNull MaterialButton buttonEnable,
      @NonNull MaterialButton buttonSkip, @NonNull ConstraintLayout container,
      @NonNull TextView subtitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.background = background;
    this.buttonEnable = buttonEnable;
    this.buttonSkip = buttonSkip;
    this.container = container;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotificationsPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotificationsPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here; the inflater never attaches, and addView below
    // does so only when attachToParent is true, throwing NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.fragment_notifications_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationsPermissionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Order is background, button_enable, button_skip, subtitle, title; the first one missing
    // decides which id the error names.
    missingId: {
      id = R.id.background;
      // A view found under the id but of another class fails with ClassCastException at this
      // assignment rather than with the missing-view error.
      ImageView background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.button_enable;
      MaterialButton buttonEnable = ViewBindings.findChildViewById(rootView, id);
      if (buttonEnable == null) {
        break missingId;
      }

      id = R.id.button_skip;
      MaterialButton buttonSkip = ViewBindings.findChildViewById(rootView, id);
      if (buttonSkip == null) {
        break missingId;
      }

      // This cast runs before subtitle and title are checked, so a root that is not a
      // ConstraintLayout fails with ClassCastException even when those views are also missing.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as container.
      return new FragmentNotificationsPermissionBinding((ConstraintLayout) rootView, background,
          buttonEnable, buttonSkip, container, subtitle, title);
    }
    // id holds the last id tried, which is the missing one; its full resource name is put into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
