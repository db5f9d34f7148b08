/*
 * Wraps a LinearLayout inflated from R.layout.include_mattress_realtime_placeholder with a
 * reconnect Button and two TextViews looked up under it. The root is also exposed as
 * mattressRealtimePlaceholder. bind checks the three child ids in order and throws naming the
 * first one absent, so a returned instance never holds a null field.
 */
package ru.talvitix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.talvitix.android.R;

public final class IncludeMattressRealtimePlaceholderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonReconnectMattress;

  @NonNull
  public final LinearLayout mattressRealtimePlaceholder;

  @NonNull
  public final TextView textViewStartMonitoringTipDescription;

  @NonNull
  public final TextView textViewStartMonitoringTipTitle;

  private IncludeMattressRealtimePlaceholderBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonReconnectMattress, @NonNull LinearLayout mattressRealtimePlaceholder,
      @NonNull TextView textViewStartMonitoringTipDescription,
      @NonNull TextView textViewStartMonitoringTipTitle) {
    this.rootView = rootView;
    this.buttonReconnectMattress = buttonReconnectMattress;
    this.mattressRealtimePlaceholder = mattressRealtimePlaceholder;
    this.textViewStartMonitoringTipDescription = textViewStartMonitoringTipDescription;
    this.textViewStartMonitoringTipTitle = textViewStartMonitoringTipTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeMattressRealtimePlaceholderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeMattressRealtimePlaceholderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so inflate returns the layout root; attaching is done explicitly below when
    // requested.
    View root = inflater.inflate(R.layout.include_mattress_realtime_placeholder, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeMattressRealtimePlaceholderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.button_reconnect_mattress;
      Button buttonReconnectMattress = ViewBindings.findChildViewById(rootView, id);
      if (buttonReconnectMattress == null) {
        break missingId;
      }

      // The root itself, cast rather than looked up. A non-LinearLayout root throws
      // ClassCastException here, after button_reconnect_mattress was found but before the text
      // lookups.
      LinearLayout mattressRealtimePlaceholder = (LinearLayout) rootView;

      // These two ids are also used by IncludeMattressRealtimeDataBinding. Each lookup searches
      // only within this rootView, so the placeholder and the data layout each bind their own
      // copies.
      id = R.id.textView_startMonitoringTipDescription;
      TextView textViewStartMonitoringTipDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewStartMonitoringTipDescription == null) {
        break missingId;
      }

      id = R.id.textView_startMonitoringTipTitle;
      TextView textViewStartMonitoringTipTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewStartMonitoringTipTitle == null) {
        break missingId;
      }

      return new IncludeMattressRealtimePlaceholderBinding((LinearLayout) rootView,
          buttonReconnectMattress, mattressRealtimePlaceholder,
          textViewStartMonitoringTipDescription, textViewStartMonitoringTipTitle);
    }
    // Reached only through a break, so id holds the first required view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
