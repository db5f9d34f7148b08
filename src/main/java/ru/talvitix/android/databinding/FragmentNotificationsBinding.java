/*
 * Holds typed references to the views of the notifications fragment layout, so callers read fields
 * instead of looking views up by id. Either inflate overload inflates
 * R.layout.fragment_notifications and hands the root to bind. bind looks up each required child in
 * a fixed order, wraps the two included layouts in their own binding classes, and builds the
 * instance through the private constructor. All fields are final and set once, so a binding
 * reflects the view tree as it stood when bind ran, and a missing child makes bind throw instead
 * of returning a partial binding.
 */
package ru.talvitix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textview.MaterialTextView;

import ru.talvitix.android.R;

/**
 * A view binding that simplifies the process of referencing views in the layout file.
 */
public final class FragmentNotificationsBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind casts the passed view to FrameLayout
   * only after every lookup succeeds, so a root of another type fails there with
   * ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageButton back;

  /**
   * Binding of the included failure layout rather than the raw view, built in bind from the view
   * found under R.id.failure.
   */
  @NonNull
  public final ViewFailureCalendarBinding failure;

  @NonNull
  public final IncludeNoNotificationsBinding includeNoNotifications;

  @NonNull
  public final RecyclerView notificationsList;

  @NonNull
  public final LinearLayout placeholders;

  @NonNull
  public final LottieAnimationView progress;

  @NonNull
  public final MaterialTextView title;

  private FragmentNotificationsBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageButton back, @NonNull ViewFailureCalendarBinding failure,
      @NonNull IncludeNoNotificationsBinding includeNoNotifications,
      @NonNull RecyclerView notificationsList, @NonNull LinearLayout placeholders,
      @NonNull LottieAnimationView progress, @NonNull MaterialTextView title) {
    this.rootView = rootView;
    this.back = back;
    this.failure = failure;
    this.includeNoNotifications = includeNoNotifications;
    this.notificationsList = notificationsList;
    this.placeholders = placeholders;
    this.progress = progress;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater create layout params suited to it, while false keeps the
    // inflater from attaching; attaching happens only through addView below, and only when asked.
    View root = inflater.inflate(R.layout.fragment_notifications, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent this line throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Checks run in field order, so if both back and title are absent the exception names back,
    // because the block is left at the first miss.
    missingId: {
      id = R.id.back;
      // A view that exists under this id but is of another class fails with ClassCastException at
      // this assignment, not with the missing-view error.
      AppCompatImageButton back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.failure;
      View failure = ViewBindings.findChildViewById(rootView, id);
      if (failure == null) {
        break missingId;
      }
      // Built only after the failure view is found, so the nested bind is never handed null.
      ViewFailureCalendarBinding binding_failure = ViewFailureCalendarBinding.bind(failure);

      id = R.id.include_no_notifications;
      View includeNoNotifications = ViewBindings.findChildViewById(rootView, id);
      if (includeNoNotifications == null) {
        break missingId;
      }
      IncludeNoNotificationsBinding binding_includeNoNotifications = IncludeNoNotificationsBinding.bind(includeNoNotifications);

      id = R.id.notificationsList;
      RecyclerView notificationsList = ViewBindings.findChildViewById(rootView, id);
      if (notificationsList == null) {
        break missingId;
      }

      id = R.id.placeholders;
      LinearLayout placeholders = ViewBindings.findChildViewById(rootView, id);
      if (placeholders == null) {
        break missingId;
      }

      id = R.id.progress;
      LottieAnimationView progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.title;
      MaterialTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all seven lookups found their views.
      return new FragmentNotificationsBinding((FrameLayout) rootView, back, binding_failure,
          binding_includeNoNotifications, notificationsList, placeholders, progress, title);
    }
    // id still holds the value set just before the failed lookup, and its full resource name goes
    // into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
