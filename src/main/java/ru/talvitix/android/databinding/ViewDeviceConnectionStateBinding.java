package ru.talvitix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;

import ru.talvitix.android.R;

/**
 * A view binding class for the layout file <code>view_device_connection_state.xml</code>.
 * <p>
 * This class holds a reference to views with IDs in the corresponding layout file.
 * It also {@link #inflate(LayoutInflater) inflates} the corresponding layout and can bind to an
 * {@link #bind(View) existing view hierarchy}.
 */
@SuppressWarnings("NullableProblems")
public final class ViewDeviceConnectionStateBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout connectingState;

  @NonNull
  public final LinearLayout notFoundState;

  @NonNull
  public final LottieAnimationView radar;

  @NonNull
  public final MaterialButton retrySearch;

  @NonNull
  public final TextView title;

  private ViewDeviceConnectionStateBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout connectingState, @NonNull LinearLayout notFoundState,
      @NonNull LottieAnimationView radar, @NonNull MaterialButton retrySearch,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.connectingState = connectingState;
    this.notFoundState = notFoundState;
    this.radar = radar;
    this.retrySearch = retrySearch;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates a new instance of {@link ViewDeviceConnectionStateBinding} by inflating {@code
   * R.layout.view_device_connection_state} using {@code inflater}.
   * @param inflater The LayoutInflater used to inflate the bound View.
   * @return A new instance of {@link ViewDeviceConnectionStateBinding}.
   */
  @NonNull
  public static ViewDeviceConnectionStateBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes give no LayoutParams, so the caller sets them
    // when attaching.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new instance of {@link ViewDeviceConnectionStateBinding} by inflating {@code
   * R.layout.view_device_connection_state} using {@code inflater}.
   * <p>
   * Unlike {@link #inflate(LayoutInflater)}, it will add the inflated root view as a child of
   * {@code parent}, if {@code attachToParent} is {@code true}.
   * @param inflater The LayoutInflater used to inflate the bound View.
   * @param parent The parent used to create the layout params of the root view, and to attach it to.
   * @param attachToParent Whether to attach the inflated hierarchy to {@code parent}.
   * @return A new instance of {@link ViewDeviceConnectionStateBinding}.
   */
  @NonNull
  public static ViewDeviceConnectionStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's LayoutParams. Adding the root by hand makes inflate return
    // it rather than the parent. If attachToParent is true and parent is null, addView throws.
    View root = inflater.inflate(R.layout.view_device_connection_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds to an already inflated view hierarchy.
   * @param rootView The root view of the inflated hierarchy. This view will also be the root
   * view of the returned binding.
   * @return A new instance of ViewDeviceConnectionStateBinding.
   */
  @NonNull
  public static ViewDeviceConnectionStateBinding bind(@NonNull View rootView) {
    // The ID of the view being looked up, reported if it is missing.
    int id = R.id.connecting_state;
    // Lookups run in this fixed order and stop at the first missing view. Only that ID is
    // reported, and later views are not checked.
    FrameLayout connectingState = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.connecting_state);
    if (connectingState != null) {
      // id is advanced before each lookup, so the throw below names the view that failed.
      id = R.id.not_found_state;
      LinearLayout notFoundState = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.not_found_state);
      if (notFoundState != null) {
        id = R.id.radar;
        LottieAnimationView radar = (LottieAnimationView) ViewBindings.findChildViewById(rootView, R.id.radar);
        if (radar != null) {
          id = R.id.retry_search;
          MaterialButton retrySearch = (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.retry_search);
          if (retrySearch != null) {
            id = R.id.title;
            TextView title = (TextView) ViewBindings.findChildViewById(rootView, R.id.title);
            if (title != null) {
              // Reached only when all five views exist. Throws ClassCastException if the root is
              // not a FrameLayout.
              return new ViewDeviceConnectionStateBinding((FrameLayout) rootView, connectingState,
                  notFoundState, radar, retrySearch, title);
            }
          }
        }
      }
    }
    // Reached only after a lookup returned null. id then holds that lookup's ID.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
