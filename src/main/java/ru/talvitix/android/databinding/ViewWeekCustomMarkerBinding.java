/*
 * Binds the week chart marker layout, a LinearLayout root that holds a tvContent TextView. inflate
 * creates a standalone root and adds it to parent only on request. bind casts the root before
 * looking up tvContent.
 */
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

public final class ViewWeekCustomMarkerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object as rootView, so changes made through either field affect the same
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout markerParent;

  @NonNull
  public final TextView tvContent;

  private ViewWeekCustomMarkerBinding(@NonNull LinearLayout rootView,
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

  @NonNull
  public static ViewWeekCustomMarkerBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the marker without a parent, so it is detached and has no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewWeekCustomMarkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_week_custom_marker, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true makes this call throw NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewWeekCustomMarkerBinding bind(@NonNull View rootView) {
    // The root view itself is the marker parent.
    LinearLayout markerParent = (LinearLayout) rootView;

    // Because the cast above runs first, a root that is not a LinearLayout throws
    // ClassCastException before tvContent is looked up. This differs from the bindings that cast
    // only at construction.
    int id;
    missingId: {
      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      return new ViewWeekCustomMarkerBinding((LinearLayout) rootView, markerParent, tvContent);
    }
    // tvContent is the only lookup, so this message always names its resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
