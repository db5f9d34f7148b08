/*
 * Binds the devices info layout, a CoordinatorLayout with a close button, a ScrollView and four
 * included demo sections. inflate builds the layout and passes its root to bind. For each include,
 * bind finds the container by id and wraps it in a nested binding. Three of the includes, pillow,
 * smartMattress and topper, share the IncludeDemoSmartPillowBinding type. Each of them is bound to
 * its own container, so their inner views are separate objects even though they use the same ids.
 */
package ru.talvitix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.talvitix.android.R;

public final class FragmentDevicesInfoBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageButton close;

  /**
   * The only include that uses the ergomotion binding type; the other three use the smart pillow
   * type.
   */
  @NonNull
  public final IncludeDemoErgomotionBinding ergomotion;

  @NonNull
  public final IncludeDemoSmartPillowBinding pillow;

  @NonNull
  public final ScrollView scrollView;

  /**
   * Same binding type as pillow and topper, but built from the smart_mattress container, so its
   * views are distinct from theirs.
   */
  @NonNull
  public final IncludeDemoSmartPillowBinding smartMattress;

  @NonNull
  public final IncludeDemoSmartPillowBinding topper;

  private FragmentDevicesInfoBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageButton close, @NonNull IncludeDemoErgomotionBinding ergomotion,
      @NonNull IncludeDemoSmartPillowBinding pillow, @NonNull ScrollView scrollView,
      @NonNull IncludeDemoSmartPillowBinding smartMattress,
      @NonNull IncludeDemoSmartPillowBinding topper) {
    this.rootView = rootView;
    this.close = close;
    this.ergomotion = ergomotion;
    this.pillow = pillow;
    this.scrollView = scrollView;
    this.smartMattress = smartMattress;
    this.topper = topper;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDevicesInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDevicesInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the layout root comes back from inflate; if attachToParent is
    // true, parent must be non-null for the addView that follows.
    View root = inflater.inflate(R.layout.fragment_devices_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDevicesInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The views are checked in the order close, ergomotion, pillow, scroll_view, smart_mattress,
    // topper. A break keeps in id the first one that is missing.
    missingId: {
      id = R.id.close;
      ImageButton close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.ergomotion;
      View ergomotion = ViewBindings.findChildViewById(rootView, id);
      if (ergomotion == null) {
        break missingId;
      }
      // The nested bind is handed only the include's container, so any search it makes stays
      // inside that section.
      IncludeDemoErgomotionBinding binding_ergomotion = IncludeDemoErgomotionBinding.bind(ergomotion);

      id = R.id.pillow;
      View pillow = ViewBindings.findChildViewById(rootView, id);
      if (pillow == null) {
        break missingId;
      }
      IncludeDemoSmartPillowBinding binding_pillow = IncludeDemoSmartPillowBinding.bind(pillow);

      id = R.id.scroll_view;
      // Looked up directly as a ScrollView; unlike the includes, it gets no nested binding.
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.smart_mattress;
      View smartMattress = ViewBindings.findChildViewById(rootView, id);
      if (smartMattress == null) {
        break missingId;
      }
      IncludeDemoSmartPillowBinding binding_smartMattress = IncludeDemoSmartPillowBinding.bind(smartMattress);

      id = R.id.topper;
      View topper = ViewBindings.findChildViewById(rootView, id);
      if (topper == null) {
        break missingId;
      }
      IncludeDemoSmartPillowBinding binding_topper = IncludeDemoSmartPillowBinding.bind(topper);

      // Reached only after every container and nested binding was obtained; the root must be a
      // CoordinatorLayout for this cast.
      return new FragmentDevicesInfoBinding((CoordinatorLayout) rootView, close, binding_ergomotion,
          binding_pillow, scrollView, binding_smartMattress, binding_topper);
    }
    // Runs only after a break, and names the id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
