package ru.talvitix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.talvitix.android.R;

/**
 * A view binding class for the layout file <code>view_delete_alarm.xml</code>.
 * <p>
 * This class holds a reference to views with IDs in the corresponding layout file.
 * It also {@link #inflate(LayoutInflater) inflates} the corresponding layout and can bind to an
 * {@link #bind(View) existing view hierarchy}.
 */
@SuppressWarnings("NullableProblems")
public final class ViewDeleteAlarmBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView deleteIcon;

  private ViewDeleteAlarmBinding(@NonNull FrameLayout rootView, @NonNull ImageView deleteIcon) {
    this.rootView = rootView;
    this.deleteIcon = deleteIcon;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates a new instance of {@link ViewDeleteAlarmBinding} by inflating {@code
   * R.layout.view_delete_alarm} using {@code inflater}.
   * @param inflater The LayoutInflater used to inflate the bound View.
   * @return A new instance of {@link ViewDeleteAlarmBinding}.
   */
  @NonNull
  public static ViewDeleteAlarmBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes yield no LayoutParams; the caller must
    // provide them when adding the view.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new instance of {@link ViewDeleteAlarmBinding} by inflating {@code
   * R.layout.view_delete_alarm} using {@code inflater}.
   * <p>
   * Unlike {@link #inflate(LayoutInflater)}, it will add the inflated root view as a child of
   * {@code parent}, if {@code attachToParent} is {@code true}.
   * @param inflater The LayoutInflater used to inflate the bound View.
   * @param parent The parent used to create the layout params of the root view, and to attach it to.
   * @param attachToParent Whether to attach the inflated hierarchy to {@code parent}.
   * @return A new instance of {@link ViewDeleteAlarmBinding}.
   */
  @NonNull
  public static ViewDeleteAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here. The root is attached by hand so that inflate
    // returns it and not the parent. With attachToParent true, parent must be non-null, or addView
    // throws.
    View root = inflater.inflate(R.layout.view_delete_alarm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds to an already inflated view hierarchy.
   * @param rootView The root view of the inflated hierarchy. This view will also be the root
   * view of the returned binding.
   * @return A new instance of ViewDeleteAlarmBinding.
   */
  @NonNull
  public static ViewDeleteAlarmBinding bind(@NonNull View rootView) {
    // The lookup uses the layout ID delete_icon. Its absence throws NullPointerException naming
    // that resource.
    ImageView deleteIcon = (ImageView) ViewBindings.findChildViewById(rootView, R.id.delete_icon);
    if (deleteIcon == null) {
      String resourceName = rootView.getResources().getResourceName(R.id.delete_icon);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    // Throws ClassCastException if the root is not a FrameLayout.
    return new ViewDeleteAlarmBinding((FrameLayout) rootView, deleteIcon);
  }
}
