/*
 * Binds the device placeholder layout, whose root is a ConstraintLayout holding one image and
 * three included sub-layouts. inflate creates the layout and passes its root to bind. For each
 * include, bind finds the container view by id and then hands that view to the matching nested
 * binding's bind. The nested binding objects, not the raw views, are what the fields expose.
 */
package ru.talvitix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.talvitix.android.R;

public final class FragmentDevicePlaceholderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView image;

  /**
   * A nested binding for the included dreambook sub-layout; its own fields give access to the
   * views inside that include.
   */
  @NonNull
  public final IncludePlaceholderDreambookBinding layoutDreambook;

  @NonNull
  public final IncludePlaceholderReportBinding layoutReport;

  @NonNull
  public final IncludePlaceholderSleepBinding layoutSleep;

  private FragmentDevicePlaceholderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView image, @NonNull IncludePlaceholderDreambookBinding layoutDreambook,
      @NonNull IncludePlaceholderReportBinding layoutReport,
      @NonNull IncludePlaceholderSleepBinding layoutSleep) {
    this.rootView = rootView;
    this.image = image;
    this.layoutDreambook = layoutDreambook;
    this.layoutReport = layoutReport;
    this.layoutSleep = layoutSleep;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDevicePlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDevicePlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that inflate returns the layout root; attaching happens below, and
    // only if attachToParent is set, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_device_placeholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDevicePlaceholderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The checks run in the order image, dreambook, report, sleep. A break keeps the id of the
    // first missing view so the code after the block can name it.
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.layout_dreambook;
      // Typed as plain View, because only its role as the root of the include matters here; the
      // typed access comes from the nested binding built next.
      View layoutDreambook = ViewBindings.findChildViewById(rootView, id);
      if (layoutDreambook == null) {
        break missingId;
      }
      // The nested bind runs right after its container is found, before the next lookup, so the
      // three include bindings are built in order.
      IncludePlaceholderDreambookBinding binding_layoutDreambook = IncludePlaceholderDreambookBinding.bind(layoutDreambook);

      id = R.id.layout_report;
      View layoutReport = ViewBindings.findChildViewById(rootView, id);
      if (layoutReport == null) {
        break missingId;
      }
      IncludePlaceholderReportBinding binding_layoutReport = IncludePlaceholderReportBinding.bind(layoutReport);

      id = R.id.layout_sleep;
      View layoutSleep = ViewBindings.findChildViewById(rootView, id);
      if (layoutSleep == null) {
        break missingId;
      }
      IncludePlaceholderSleepBinding binding_layoutSleep = IncludePlaceholderSleepBinding.bind(layoutSleep);

      // The root must be a ConstraintLayout for this cast to succeed.
      return new FragmentDevicePlaceholderBinding((ConstraintLayout) rootView, image,
          binding_layoutDreambook, binding_layoutReport, binding_layoutSleep);
    }
    // Reached only through a break, with id holding the first id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
