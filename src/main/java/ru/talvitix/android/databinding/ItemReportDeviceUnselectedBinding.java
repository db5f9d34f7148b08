/*
 * Binds the item_report_device_unselected layout, a CardView root with four required children, one
 * of them a select text view. bind resolves each child by id in turn and only constructs the
 * binding when none is missing; inflate produces the tree and routes it through bind.
 */
package ru.talvitix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.talvitix.android.R;

public final class ItemReportDeviceUnselectedBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView select;

  @NonNull
  public final TextView time;

  private ItemReportDeviceUnselectedBinding(@NonNull CardView rootView, @NonNull ImageView icon,
      @NonNull TextView name, @NonNull TextView select, @NonNull TextView time) {
    this.rootView = rootView;
    this.icon = icon;
    this.name = name;
    this.select = select;
    this.time = time;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReportDeviceUnselectedBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReportDeviceUnselectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; a non-null parent only shapes the layout params, and
    // attaching happens through addView, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_report_device_unselected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReportDeviceUnselectedBinding bind(@NonNull View rootView) {
    // The view with the first missing id is reported.
    int id;
    // The shared id variable records the current lookup, so breaking out leaves it at the first
    // child not found; for a tree without select, the message names the select id.
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.select;
      TextView select = ViewBindings.findChildViewById(rootView, id);
      if (select == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // A root other than CardView makes this cast throw ClassCastException.
      return new ItemReportDeviceUnselectedBinding((CardView) rootView, icon, name, select, time);
    }
    // getResourceName turns the numeric id into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
