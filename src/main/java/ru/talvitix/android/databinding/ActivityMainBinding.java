/*
 * Wraps the main activity layout. Its FrameLayout root also serves as the container field, and two
 * included sub-layouts are exposed as their own bindings. bind finds the include roots by id,
 * passes each to its binding class's bind, and throws with the name of the first id it does not
 * find.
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

import ru.talvitix.android.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The same object as rootView, because bind assigns the cast root to both fields.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ViewFailureCalendarBinding failure;

  @NonNull
  public final IncludeLoaderBinding loader;

  private ActivityMainBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout container,
      @NonNull ViewFailureCalendarBinding failure, @NonNull IncludeLoaderBinding loader) {
    this.rootView = rootView;
    this.container = container;
    this.failure = failure;
    this.loader = loader;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value as the inflated root rather than parent; attaching, if
    // requested, is done by hand below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The container is the root itself, so this cast throws ClassCastException unless the layout
      // root is a FrameLayout.
      FrameLayout container = (FrameLayout) rootView;

      id = R.id.failure;
      View failure = ViewBindings.findChildViewById(rootView, id);
      if (failure == null) {
        break missingId;
      }
      // Only the include's root view is found here, and the nested binding class wraps it through
      // its own bind.
      ViewFailureCalendarBinding binding_failure = ViewFailureCalendarBinding.bind(failure);

      id = R.id.loader;
      View loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }
      IncludeLoaderBinding binding_loader = IncludeLoaderBinding.bind(loader);

      return new ActivityMainBinding((FrameLayout) rootView, container, binding_failure,
          binding_loader);
    }
    // Reached only after a break; id names whichever of failure or loader was not found first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
