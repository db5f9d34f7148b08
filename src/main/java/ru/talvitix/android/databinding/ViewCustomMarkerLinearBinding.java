package ru.talvitix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.talvitix.android.R;

/**
 * A view binding class for the layout file <code>view_custom_marker_linear.xml</code>.
 * <p>
 * This class holds a reference to views with IDs in the corresponding layout file.
 * It also {@link #inflate(LayoutInflater) inflates} the corresponding layout and can bind to an
 * {@link #bind(View) existing view hierarchy}.
 */
@SuppressWarnings("NullableProblems")
public final class ViewCustomMarkerLinearBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvContent;

  private ViewCustomMarkerLinearBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates a new instance of {@link ViewCustomMarkerLinearBinding} from {@code R.layout.view_custom_marker_linear}
   * using the provided {@link LayoutInflater}.
   * @param inflater The LayoutInflater used to inflate the View of this binding.
   * @return A new instance of ViewCustomMarkerLinearBinding.
   */
  @NonNull
  public static ViewCustomMarkerLinearBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without LayoutParams from its layout_ attributes; the caller
    // sets them when adding it.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new instance of {@link ViewCustomMarkerLinearBinding} from {@code R.layout.view_custom_marker_linear}
   * using the provided {@link LayoutInflater}.
   * @param inflater The LayoutInflater used to inflate the View of this binding.
   * @param parent The parent used to create the layout params of the root view, and to attach it to.
   * @param attachToParent Whether to attach the inflated hierarchy to {@code parent}.
   * @return A new instance of ViewCustomMarkerLinearBinding.
   */
  @NonNull
  public static ViewCustomMarkerLinearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false only builds matching LayoutParams. Adding it below
    // returns the inflated root rather than the parent. A true flag with a null parent throws in
    // addView.
    View root = inflater.inflate(R.layout.view_custom_marker_linear, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds to an already inflated view hierarchy.
   * @param rootView The root view of the inflated hierarchy. This view will also be the root
   * view of the returned binding.
   * @return A new instance of ViewCustomMarkerLinearBinding.
   */
  @NonNull
  public static ViewCustomMarkerLinearBinding bind(@NonNull View rootView) {
    // The view is required. Its absence throws NullPointerException naming the ID instead of
    // returning a partial binding.
    TextView tvContent = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvContent);
    if (tvContent == null) {
      String resourceName = rootView.getResources().getResourceName(R.id.tvContent);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    // Throws ClassCastException if the root is not a LinearLayout.
    return new ViewCustomMarkerLinearBinding((LinearLayout) rootView, tvContent);
  }
}
