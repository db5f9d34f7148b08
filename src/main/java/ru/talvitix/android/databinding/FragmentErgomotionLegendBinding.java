/*
 * Gives typed access to the two children of the fragment_ergomotion_legend layout, whose root is a
 * CoordinatorLayout. inflate builds the views and hands the root to bind. bind finds close and
 * then title by id, and throws a NullPointerException naming the first one that is missing.
 */
package ru.talvitix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.talvitix.android.R;

public final class FragmentErgomotionLegendBinding implements ViewBinding {
  /**
   * Typed as CoordinatorLayout; bind casts the root to it only after both lookups succeed.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageButton close;

  @NonNull
  public final TextView title;

  private FragmentErgomotionLegendBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageButton close, @NonNull TextView title) {
    this.rootView = rootView;
    this.close = close;
    this.title = title;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentErgomotionLegendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentErgomotionLegendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done by the addView call below.
    View root = inflater.inflate(R.layout.fragment_ergomotion_legend, parent, false);
    // A true flag requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentErgomotionLegendBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported in the exception below.
    int id;
    // If close is absent, bind breaks at once and title is never searched, so the message names
    // close alone.
    missingId: {
      id = R.id.close;
      ImageButton close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new FragmentErgomotionLegendBinding((CoordinatorLayout) rootView, close, title);
    }
    // id still holds the failed lookup, and getResourceName expands it into its full
    // package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
