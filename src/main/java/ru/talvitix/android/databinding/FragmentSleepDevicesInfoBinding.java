/*
 * Gives typed access to the views of the fragment_sleep_devices_info layout, whose root is a
 * CoordinatorLayout. inflate builds the tree and calls bind. bind finds four required children by
 * id, wraps the two included layouts in their own bindings, and then builds the instance. A
 * missing view stops bind at that id with a NullPointerException.
 */
package ru.talvitix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.talvitix.android.R;

public final class FragmentSleepDevicesInfoBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppCompatImageButton back;

  @NonNull
  public final IncludeDemoButtonBinding demoButton;

  @NonNull
  public final IncludeDemoErgomotionBinding demoErgomotion;

  @NonNull
  public final ScrollView scrollView;

  private FragmentSleepDevicesInfoBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatImageButton back, @NonNull IncludeDemoButtonBinding demoButton,
      @NonNull IncludeDemoErgomotionBinding demoErgomotion, @NonNull ScrollView scrollView) {
    this.rootView = rootView;
    this.back = back;
    this.demoButton = demoButton;
    this.demoErgomotion = demoErgomotion;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSleepDevicesInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSleepDevicesInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added only when attachToParent is true, which then needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.fragment_sleep_devices_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSleepDevicesInfoBinding bind(@NonNull View rootView) {
    // Updated before every lookup so the error below can name the first id that fails.
    int id;
    missingId: {
      id = R.id.back;
      AppCompatImageButton back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.demo_button;
      View demoButton = ViewBindings.findChildViewById(rootView, id);
      if (demoButton == null) {
        break missingId;
      }
      // Runs only after demo_button is found; the nested bind may throw for its own required
      // views.
      IncludeDemoButtonBinding binding_demoButton = IncludeDemoButtonBinding.bind(demoButton);

      id = R.id.demo_ergomotion;
      View demoErgomotion = ViewBindings.findChildViewById(rootView, id);
      if (demoErgomotion == null) {
        break missingId;
      }
      IncludeDemoErgomotionBinding binding_demoErgomotion = IncludeDemoErgomotionBinding.bind(demoErgomotion);

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // The root is cast only here, after all four lookups pass, so a root of another class fails
      // with ClassCastException only when every child exists.
      return new FragmentSleepDevicesInfoBinding((CoordinatorLayout) rootView, back,
          binding_demoButton, binding_demoErgomotion, scrollView);
    }
    // The NullPointerException carries the resource name of the id held at the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
