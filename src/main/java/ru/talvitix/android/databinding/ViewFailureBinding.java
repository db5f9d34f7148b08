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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import ru.talvitix.android.R;

/**
 * A view binding class for the layout file <code>view_failure.xml</code>.
 * <p>
 * This class holds a reference to views with IDs in the corresponding layout file.
 * It also {@link #inflate(LayoutInflater) inflates} the corresponding layout and can bind to an
 * {@link #bind(View) existing view hierarchy}.
 */
@SuppressWarnings("NullableProblems")
public final class ViewFailureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView description;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final MaterialButton repeat;

  @NonNull
  public final MaterialTextView title;

  private ViewFailureBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView description, @NonNull AppCompatImageView image,
      @NonNull MaterialButton repeat, @NonNull MaterialTextView title) {
    this.rootView = rootView;
    this.description = description;
    this.image = image;
    this.repeat = repeat;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates a new instance of {@link ViewFailureBinding} by inflating {@code
   * R.layout.view_failure} using {@code inflater}.
   * @param inflater The LayoutInflater used to inflate the bound View.
   * @return A new instance of {@link ViewFailureBinding}.
   */
  @NonNull
  public static ViewFailureBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes produce no LayoutParams until the
    // caller attaches it.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new instance of {@link ViewFailureBinding} by inflating {@code
   * R.layout.view_failure} using {@code inflater}.
   * <p>
   * Unlike {@link #inflate(LayoutInflater)}, it will add the inflated root view as a child of
   * {@code parent}, if {@code attachToParent} is {@code true}.
   * @param inflater The LayoutInflater used to inflate the bound View.
   * @param parent The parent used to create the layout params of the root view, and to attach it to.
   * @param attachToParent Whether to attach the inflated hierarchy to {@code parent}.
   * @return A new instance of {@link ViewFailureBinding}.
   */
  @NonNull
  public static ViewFailureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams. Adding the view by hand returns the inflated root
    // instead of the parent. If attachToParent is true, parent must not be null, or addView
    // throws.
    View root = inflater.inflate(R.layout.view_failure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds to an already inflated view hierarchy.
   * @param rootView The root view of the inflated hierarchy. This view will also be the root
   * view of the returned binding.
   * @return A new instance of ViewFailureBinding.
   */
  @NonNull
  public static ViewFailureBinding bind(@NonNull View rootView) {
    // The ID of the view being looked up, reported if it is missing.
    int id = R.id.description;
    // Views are looked up in this order: description, image, repeat, title. The first one missing
    // stops the search and is the only one reported.
    MaterialTextView description = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.description);
    if (description != null) {
      // id always names the lookup about to run, so the exception identifies the failing view.
      id = R.id.image;
      // The view must be an AppCompatImageView or a subclass, otherwise the cast throws
      // ClassCastException.
      AppCompatImageView image = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.image);
      if (image != null) {
        id = R.id.repeat;
        MaterialButton repeat = (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.repeat);
        if (repeat != null) {
          id = R.id.title;
          MaterialTextView title = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.title);
          if (title != null) {
            // Throws ClassCastException if the root is not a ConstraintLayout.
            return new ViewFailureBinding((ConstraintLayout) rootView, description, image, repeat, title);
          }
        }
      }
    }
    // Reached only when a lookup returned null.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
