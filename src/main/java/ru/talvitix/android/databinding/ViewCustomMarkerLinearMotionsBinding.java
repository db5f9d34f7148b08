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
 * A view binding class for the layout file <code>view_custom_marker_linear_motions.xml</code>.
 * <p>
 * This class holds a reference to views with IDs in the corresponding layout file.
 * It also {@link #inflate(LayoutInflater) inflates} the corresponding layout and can bind to an
 * {@link #bind(View) existing view hierarchy}.
 */
@SuppressWarnings("NullableProblems")
public final class ViewCustomMarkerLinearMotionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvContent;

  private ViewCustomMarkerLinearMotionsBinding(@NonNull LinearLayout rootView,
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
   * Inflates a new instance of {@link ViewCustomMarkerLinearMotionsBinding} from {@code R.layout.view_custom_marker_linear_motions}
   * using the provided {@link LayoutInflater}.
   * @param inflater The LayoutInflater used to inflate the View of this binding.
   * @return A new instance of ViewCustomMarkerLinearMotionsBinding.
   */
  @NonNull
  public static ViewCustomMarkerLinearMotionsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes produce no LayoutParams until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new instance of {@link ViewCustomMarkerLinearMotionsBinding} from {@code R.layout.view_custom_marker_linear_motions}
   * using the provided {@link LayoutInflater}.
   * @param inflater The LayoutInflater used to inflate the View of this binding.
   * @param parent The parent used to create the layout params of the root view, and to attach it to.
   * @param attachToParent Whether to attach the inflated hierarchy to {@code parent}.
   * @return A new instance of ViewCustomMarkerLinearMotionsBinding.
   */
  @NonNull
  public static ViewCustomMarkerLinearMotionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build LayoutParams for the root. Attaching separately keeps the
    // return value the inflated root. If attachToParent is true, parent cannot be null, or addView
    // throws.
    View root = inflater.inflate(R.layout.view_custom_marker_linear_motions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds to an already inflated view hierarchy.
   * @param rootView The root view of the inflated hierarchy. This view will also be the root
   * view of the returned binding.
   * @return A new instance of ViewCustomMarkerLinearMotionsBinding.
   */
  @NonNull
  public static ViewCustomMarkerLinearMotionsBinding bind(@NonNull View rootView) {
    // Fails fast with the resource name when tvContent is absent, so the public field is never
    // null.
    TextView tvContent = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvContent);
    if (tvContent == null) {
      String resourceName = rootView.getResources().getResourceName(R.id.tvContent);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    // Throws ClassCastException if the root is not a LinearLayout.
    return new ViewCustomMarkerLinearMotionsBinding((LinearLayout) rootView, tvContent);
  }
}
