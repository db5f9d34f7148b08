/*
 * Binds a FrameLayout-rooted dialog, made up of an icon, a title, a message and two buttons, to
 * named fields. inflate creates the view tree, and bind resolves the five children in declaration
 * order. It returns a binding only when all five are present and otherwise throws a
 * NullPointerException that names the first missing id.
 */
package ru.talvitix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import ru.talvitix.android.R;

public final class DialogAppUpdateBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton firstButton;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView message;

  @NonNull
  public final MaterialButton secondButton;

  @NonNull
  public final TextView title;

  /**
   * Reachable only from bind, so every stored view has already been checked for null.
   */
  private DialogAppUpdateBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton firstButton, @NonNull ImageView icon, @NonNull TextView message,
      @NonNull MaterialButton secondButton, @NonNull TextView title) {
    this.rootView = rootView;
    this.firstButton = firstButton;
    this.icon = icon;
    this.message = message;
    this.secondButton = secondButton;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAppUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAppUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the inflated FrameLayout instead of parent.
    View root = inflater.inflate(R.layout.dialog_app_update, parent, false);
    // Precondition: parent must be non-null whenever this flag is true, because addView is called
    // on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAppUpdateBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is reassigned before each lookup, so after a break it identifies exactly the view that
    // came back null.
    missingId: {
      id = R.id.firstButton;
      MaterialButton firstButton = ViewBindings.findChildViewById(rootView, id);
      if (firstButton == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.secondButton;
      MaterialButton secondButton = ViewBindings.findChildViewById(rootView, id);
      if (secondButton == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast assumes the layout root is a FrameLayout; any other root type throws
      // ClassCastException here.
      return new DialogAppUpdateBinding((FrameLayout) rootView, firstButton, icon, message,
          secondButton, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
