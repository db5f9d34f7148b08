package ru.talvitix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import ru.talvitix.android.R;
import ru.talvitix.android.presentation.core.view.ButtonProgressView;

/**
 * A view binding class for the layout file <code>view_failure_calendar.xml</code>.
 * <p>
 * This class holds a reference to views with IDs in the corresponding layout file.
 * It also {@link #inflate(LayoutInflater) inflates} the corresponding layout and can bind to an
 * {@link #bind(View) existing view hierarchy}.
 */
@SuppressWarnings("NullableProblems")
public final class ViewFailureCalendarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView description;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final ButtonProgressView repeatFetch;

  @NonNull
  public final MaterialTextView title;

  private ViewFailureCalendarBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView description, @NonNull AppCompatImageView image,
      @NonNull ButtonProgressView repeatFetch, @NonNull MaterialTextView title) {
    this.rootView = rootView;
    this.description = description;
    this.image = image;
    this.repeatFetch = repeatFetch;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates a new instance of {@link ViewFailureCalendarBinding} by inflating {@code
   * R.layout.view_failure_calendar} using {@code inflater}.
   * @param inflater The LayoutInflater used to inflate the bound View.
   * @return A new instance of {@link ViewFailureCalendarBinding}.
   */
  @NonNull
  public static ViewFailureCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes give no LayoutParams; the caller provides
    // them when attaching.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new instance of {@link ViewFailureCalendarBinding} by inflating {@code
   * R.layout.view_failure_calendar} using {@code inflater}.
   * <p>
   * Unlike {@link #inflate(LayoutInflater)}, it will add the inflated root view as a child of
   * {@code parent}, if {@code attachToParent} is {@code true}.
   * @param inflater The LayoutInflater used to inflate the bound View.
   * @param parent The parent used to create the layout params of the root view, and to attach it to.
   * @param attachToParent Whether to attach the inflated hierarchy to {@code parent}.
   * @return A new instance of {@link ViewFailureCalendarBinding}.
   */
  @NonNull
  public static ViewFailureCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to build LayoutParams for the root. The manual addView lets
    // inflate return the root rather than the parent. A true flag with a null parent throws in
    // addView.
    View root = inflater.inflate(R.layout.view_failure_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds to an already inflated view hierarchy.
   * @param rootView The root view of the inflated hierarchy. This view will also be the root
   * view of the returned binding.
   * @return A new instance of ViewFailureCalendarBinding.
   */
  @NonNull
  public static ViewFailureCalendarBinding bind(@NonNull View rootView) {
    // The ID of the view being looked up, reported if it is missing.
    int id = R.id.description;
    // Lookup order is description, image, repeat_fetch, title. The first missing view ends the
    // search and is the one named in the exception.
    MaterialTextView description = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.description);
    if (description != null) {
      // id is set before each lookup so the final throw reports the right resource.
      id = R.id.image;
      AppCompatImageView image = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.image);
      if (image != null) {
        id = R.id.repeat_fetch;
        // The view must be a ButtonProgressView, otherwise the cast throws ClassCastException.
        ButtonProgressView repeatFetch = (ButtonProgressView) ViewBindings.findChildViewById(rootView,
            R.id.repeat_fetch);
        if (repeatFetch != null) {
          id = R.id.title;
          MaterialTextView title = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.title);
          if (title != null) {
            // Throws ClassCastException if the root is not a ConstraintLayout.
            return new ViewFailureCalendarBinding((ConstraintLayout) rootView, description, image,
                repeatFetch, title);
          }
        }
      }
    }
    // Reached only after some lookup returned null.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
