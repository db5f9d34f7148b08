/*
 * Maps the fragment_breath_stop_info layout onto five typed view references under a
 * CoordinatorLayout root. inflate builds the tree and passes it to bind. bind looks up each view
 * by ID in a fixed order, and either returns an instance whose fields are all non-null or throws
 * with the resource name of the first view it could not find.
 */
package ru.talvitix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import ru.talvitix.android.R;

public final class FragmentBreathStopInfoBinding implements ViewBinding {
  /**
   * bind casts the inflated root to CoordinatorLayout, so the layout's root element must be that
   * class.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageButton close;

  @NonNull
  public final LinearLayout invisibleLinearLayoutPart;

  @NonNull
  public final MaterialTextView lessDetailsButton;

  @NonNull
  public final MaterialTextView moreDetailsButton;

  @NonNull
  public final LinearLayout moreDetailsButtonLayout;

  private FragmentBreathStopInfoBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageButton close, @NonNull LinearLayout invisibleLinearLayoutPart,
      @NonNull MaterialTextView lessDetailsButton, @NonNull MaterialTextView moreDetailsButton,
      @NonNull LinearLayout moreDetailsButtonLayout) {
    this.rootView = rootView;
    this.close = close;
    this.invisibleLinearLayoutPart = invisibleLinearLayoutPart;
    this.lessDetailsButton = lessDetailsButton;
    this.moreDetailsButton = moreDetailsButton;
    this.moreDetailsButtonLayout = moreDetailsButtonLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBreathStopInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root stays detached and gets no layout params generated by a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBreathStopInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns this layout's root rather than the parent;
    // attaching is done by hand and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_breath_stop_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBreathStopInfoBinding bind(@NonNull View rootView) {
    int id;
    // Each ID is written to id before its lookup, so breaking out leaves id naming the first
    // missing view in this order.
    missingId: {
      id = R.id.close;
      ImageButton close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.invisibleLinearLayoutPart;
      LinearLayout invisibleLinearLayoutPart = ViewBindings.findChildViewById(rootView, id);
      if (invisibleLinearLayoutPart == null) {
        break missingId;
      }

      id = R.id.less_details_button;
      MaterialTextView lessDetailsButton = ViewBindings.findChildViewById(rootView, id);
      if (lessDetailsButton == null) {
        break missingId;
      }

      id = R.id.more_details_button;
      MaterialTextView moreDetailsButton = ViewBindings.findChildViewById(rootView, id);
      if (moreDetailsButton == null) {
        break missingId;
      }

      id = R.id.more_details_button_layout;
      LinearLayout moreDetailsButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (moreDetailsButtonLayout == null) {
        break missingId;
      }

      // A root that is not a CoordinatorLayout makes this cast throw ClassCastException instead of
      // the missing-view error.
      return new FragmentBreathStopInfoBinding((CoordinatorLayout) rootView, close,
          invisibleLinearLayoutPart, lessDetailsButton, moreDetailsButton, moreDetailsButtonLayout);
    }
    // Reached only through a break; for example, if only R.id.more_details_button_layout is
    // missing, the message ends in a name of the form package:id/more_details_button_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
