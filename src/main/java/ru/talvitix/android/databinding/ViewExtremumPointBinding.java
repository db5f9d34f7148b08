package ru.talvitix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.talvitix.android.R;

/**
 * A view binding class for the layout file <code>view_extremum_point.xml</code>.
 * <p>
 * This class holds a reference to views with IDs in the corresponding layout file.
 * It also {@link #inflate(LayoutInflater) inflates} the corresponding layout and can bind to an
 * {@link #bind(View) existing view hierarchy}.
 */
@SuppressWarnings("NullableProblems")
public final class ViewExtremumPointBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View circle;

  @NonNull
  public final TextView valueTextView;

  private ViewExtremumPointBinding(@NonNull RelativeLayout rootView, @NonNull View circle,
      @NonNull TextView valueTextView) {
    this.rootView = rootView;
    this.circle = circle;
    this.valueTextView = valueTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates a new instance of {@link ViewExtremumPointBinding} by inflating {@code
   * R.layout.view_extremum_point} using {@code inflater}.
   * @param inflater The LayoutInflater used to inflate the bound View.
   * @return A new instance of {@link ViewExtremumPointBinding}.
   */
  @NonNull
  public static ViewExtremumPointBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without LayoutParams from its layout_ attributes; callers must
    // set them when adding it.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new instance of {@link ViewExtremumPointBinding} by inflating {@code
   * R.layout.view_extremum_point} using {@code inflater}.
   * <p>
   * Unlike {@link #inflate(LayoutInflater)}, it will add the inflated root view as a child of
   * {@code parent}, if {@code attachToParent} is {@code true}.
   * @param inflater The LayoutInflater used to inflate the bound View.
   * @param parent The parent used to create the layout params of the root view, and to attach it to.
   * @param attachToParent Whether to attach the inflated hierarchy to {@code parent}.
   * @return A new instance of {@link ViewExtremumPointBinding}.
   */
  @NonNull
  public static ViewExtremumPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build the root's LayoutParams. Attaching afterwards keeps the
    // inflated root as the return value. attachToParent true with a null parent throws in addView.
    View root = inflater.inflate(R.layout.view_extremum_point, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds to an already inflated view hierarchy.
   * @param rootView The root view of the inflated hierarchy. This view will also be the root
   * view of the returned binding.
   * @return A new instance of ViewExtremumPointBinding.
   */
  @NonNull
  public static ViewExtremumPointBinding bind(@NonNull View rootView) {
    // The ID of the view being looked up, reported if it is missing.
    int id = R.id.circle;
    // circle is typed as a plain View, so any view class with this ID is accepted. The first
    // missing ID ends the search.
    View circle = ViewBindings.findChildViewById(rootView, R.id.circle);
    if (circle != null) {
      // Updated before the lookup, so a failure below reports valueTextView rather than circle.
      id = R.id.valueTextView;
      TextView valueTextView = (TextView) ViewBindings.findChildViewById(rootView, R.id.valueTextView);
      if (valueTextView != null) {
        // Throws ClassCastException if the root is not a RelativeLayout.
        return new ViewExtremumPointBinding((RelativeLayout) rootView, circle, valueTextView);
      }
    }
    // Only reached when one of the two lookups returned null.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
