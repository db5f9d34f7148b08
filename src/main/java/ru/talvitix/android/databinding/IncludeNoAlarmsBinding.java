/*
 * Gives typed access to the include_no_alarms layout: a ConstraintLayout root with the TextViews
 * noClockTv and noClockDescTv and the ImageView noClockImage. inflate creates the view tree and
 * delegates to bind, which also works on a tree inflated elsewhere. bind resolves noClockDescTv,
 * then noClockImage, then noClockTv, and the first one missing ends the method with an exception
 * that names it. A successful result holds all four views for the life of the instance.
 */
package ru.talvitix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.talvitix.android.R;

public final class IncludeNoAlarmsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView noClockDescTv;

  @NonNull
  public final ImageView noClockImage;

  @NonNull
  public final TextView noClockTv;

  private IncludeNoAlarmsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView noClockDescTv,
      @NonNull ImageView noClockImage, @NonNull TextView noClockTv) {
    this.rootView = rootView;
    this.noClockDescTv = noClockDescTv;
    this.noClockImage = noClockImage;
    this.noClockTv = noClockTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeNoAlarmsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeNoAlarmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated detached so the return value is the layout root; when attachToParent is
    // true, parent has to be non-null for the addView on the next line.
    View root = inflater.inflate(R.layout.include_no_alarms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeNoAlarmsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in this order, so when several children are missing only the first one found
      // absent is reported, starting with no_clock_desc_tv.
      id = R.id.no_clock_desc_tv;
      TextView noClockDescTv = ViewBindings.findChildViewById(rootView, R.id.no_clock_desc_tv);
      if (noClockDescTv == null) {
        break missingId;
      }

      id = R.id.no_clock_image;
      ImageView noClockImage = ViewBindings.findChildViewById(rootView, R.id.no_clock_image);
      if (noClockImage == null) {
        break missingId;
      }

      id = R.id.no_clock_tv;
      TextView noClockTv = ViewBindings.findChildViewById(rootView, R.id.no_clock_tv);
      if (noClockTv == null) {
        break missingId;
      }

      return new IncludeNoAlarmsBinding((ConstraintLayout) rootView, noClockDescTv, noClockImage,
          noClockTv);
    }
    // Reached only through a break, with id holding the missing child's ID; getResourceName turns
    // it into text such as ru.talvitix.android:id/no_clock_image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
