/*
 * Binds the devices list layout, a CoordinatorLayout with back and add buttons, a title, two
 * RecyclerViews and a title and subtitle for each list. inflate creates the layout and always
 * finishes in bind, which resolves the views below the root in a fixed order. bind either returns
 * an instance with every field set or throws for the first id it cannot find. The root is exposed
 * twice, as getRoot and as the public root field.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.talvitix.android.R;

public final class FragmentDevicesListBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageButton add;

  @NonNull
  public final ImageButton back;

  /**
   * One of two RecyclerView fields; monitoringDevices and sleepDevices are found under separate
   * ids, each with its own pair of title and subtitle TextViews.
   */
  @NonNull
  public final RecyclerView monitoringDevices;

  @NonNull
  public final TextView reportDevicesSubtitle;

  @NonNull
  public final TextView reportDevicesTitle;

  /**
   * The same object that getRoot returns, because bind takes it from rootView by a cast rather
   * than by a search.
   */
  @NonNull
  public final CoordinatorLayout root;

  @NonNull
  public final RecyclerView sleepDevices;

  @NonNull
  public final TextView sleepDevicesSubtitle;

  @NonNull
  public final TextView sleepDevicesTitle;

  @NonNull
  public final TextView title;

  private FragmentDevicesListBinding(@NonNull CoordinatorLayout rootView, @NonNull ImageButton add,
      @NonNull ImageButton back, @NonNull RecyclerView monitoringDevices,
      @NonNull TextView reportDevicesSubtitle, @NonNull TextView reportDevicesTitle,
      @NonNull CoordinatorLayout root, @NonNull RecyclerView sleepDevices,
      @NonNull TextView sleepDevicesSubtitle, @NonNull TextView sleepDevicesTitle,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.add = add;
    this.back = back;
    this.monitoringDevices = monitoringDevices;
    this.reportDevicesSubtitle = reportDevicesSubtitle;
    this.reportDevicesTitle = reportDevicesTitle;
    this.root = root;
    this.sleepDevices = sleepDevices;
    this.sleepDevicesSubtitle = sleepDevicesSubtitle;
    this.sleepDevicesTitle = sleepDevicesTitle;
    this.title = title;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDevicesListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach; the caller places getRoot into the hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDevicesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root. A non-null parent still supplies
    // matching layout params.
    View root = inflater.inflate(R.layout.fragment_devices_list, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDevicesListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The ids are checked in the order add, back, monitoring_devices, report_devices_subtitle,
    // report_devices_title, sleep_devices, sleep_devices_subtitle, sleep_devices_title, title. For
    // example, if everything up to report_devices_title is found but sleep_devices is not, id
    // equals R.id.sleep_devices at the break.
    missingId: {
      id = R.id.add;
      ImageButton add = ViewBindings.findChildViewById(rootView, id);
      if (add == null) {
        break missingId;
      }

      id = R.id.back;
      ImageButton back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.monitoring_devices;
      RecyclerView monitoringDevices = ViewBindings.findChildViewById(rootView, id);
      if (monitoringDevices == null) {
        break missingId;
      }

      id = R.id.report_devices_subtitle;
      TextView reportDevicesSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (reportDevicesSubtitle == null) {
        break missingId;
      }

      id = R.id.report_devices_title;
      TextView reportDevicesTitle = ViewBindings.findChildViewById(rootView, id);
      if (reportDevicesTitle == null) {
        break missingId;
      }

      // No search and no id assignment here, so this step can never cause a break. If rootView is
      // not a CoordinatorLayout, the cast throws ClassCastException instead of the missing-view
      // error.
      CoordinatorLayout root = (CoordinatorLayout) rootView;

      id = R.id.sleep_devices;
      RecyclerView sleepDevices = ViewBindings.findChildViewById(rootView, id);
      if (sleepDevices == null) {
        break missingId;
      }

      id = R.id.sleep_devices_subtitle;
      TextView sleepDevicesSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (sleepDevicesSubtitle == null) {
        break missingId;
      }

      id = R.id.sleep_devices_title;
      TextView sleepDevicesTitle = ViewBindings.findChildViewById(rootView, id);
      if (sleepDevicesTitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Both rootView and root hold the same CoordinatorLayout, so the two constructor arguments
      // refer to one object.
      return new FragmentDevicesListBinding((CoordinatorLayout) rootView, add, back,
          monitoringDevices, reportDevicesSubtitle, reportDevicesTitle, root, sleepDevices,
          sleepDevicesSubtitle, sleepDevicesTitle, title);
    }
    // Runs only after a break, and turns the failed numeric id into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
