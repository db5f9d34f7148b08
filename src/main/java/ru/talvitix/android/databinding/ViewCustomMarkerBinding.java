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
 * A view binding class for the layout file <code>view_custom_marker.xml</code>.
 * <p>
 * This class holds a reference to views with IDs in the corresponding layout file.
 * It also {@link #inflate(LayoutInflater) inflates} the corresponding layout and can bind to an
 * {@link #bind(View) existing view hierarchy}.
 */
@SuppressWarnings("NullableProblems")
public final class ViewCustomMarkerBinding implements ViewBinding {
  /**
   * The root is also exposed as markerParent, because the layout's root view itself carries that
   * ID.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same instance as rootView; bind passes the root for both fields.
   */
  @NonNull
  public final LinearLayout markerParent;

  @NonNull
  public final TextView tvContent;

  private ViewCustomMarkerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout markerParent, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.markerParent = markerParent;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates a new instance of {@link ViewCustomMarkerBinding} by inflating {@code
   * R.layout.view_custom_marker} using {@code inflater}.
   * @param inflater The LayoutInflater used to inflate the bound View.
   * @return A new instance of {@link ViewCustomMarkerBinding}.
   */
  @NonNull
  public static ViewCustomMarkerBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no LayoutParams from its layout_ attributes, so the caller
    // must supply them when adding the view.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new instance of {@link ViewCustomMarkerBinding} by inflating {@code
   * R.layout.view_custom_marker} using {@code inflater}.
   * <p>
   * Unlike {@link #inflate(LayoutInflater)}, it will add the inflated root view as a child of
   * {@code parent}, if {@code attachToParent} is {@code true}.
   * @param inflater The LayoutInflater used to inflate the bound View.
   * @param parent The parent used to create the layout params of the root view, and to attach it to.
   * @param attachToParent Whether to attach the inflated hierarchy to {@code parent}.
   * @return A new instance of {@link ViewCustomMarkerBinding}.
   */
  @NonNull
  public static ViewCustomMarkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's LayoutParams here. Attaching by hand keeps the inflated
    // root, not the parent, as the bound view. If attachToParent is true, parent must be non-null
    // or addView throws.
    View root = inflater.inflate(R.layout.view_custom_marker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds to an already inflated view hierarchy.
   * @param rootView The root view of the inflated hierarchy. This view will also be the root
   * view of the returned binding.
   * @return A new instance of ViewCustomMarkerBinding.
   */
  @NonNull
  public static ViewCustomMarkerBinding bind(@NonNull View rootView) {
    // Throws ClassCastException if the root is not a LinearLayout.
    LinearLayout markerParent = (LinearLayout) rootView;

    // A missing tvContent fails at once with the resource name, so no binding ever holds a null
    // field.
    TextView tvContent = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvContent);
    if (tvContent == null) {
      String resourceName = rootView.getResources().getResourceName(R.id.tvContent);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    return new ViewCustomMarkerBinding(markerParent, markerParent, tvContent);
  }
}
