/*
 * Binds the time-range view: a Material Chip, left and right LinearLayout groups, and a time
 * TextView. inflate adds the layout's views into the given parent and binds against that parent,
 * making it the root. bind resolves chip, left_group, right_group and time in that order and
 * throws an exception naming the first one missing.
 */
package ru.talvitix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.Chip;

import ru.talvitix.android.R;

public final class ViewTimerangeBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * The view with this ID must be a Material Components Chip or a subclass, or bind fails with
   * ClassCastException at the assignment.
   */
  @NonNull
  public final Chip chip;

  @NonNull
  public final LinearLayout leftGroup;

  @NonNull
  public final LinearLayout rightGroup;

  @NonNull
  public final TextView time;

  private ViewTimerangeBinding(@NonNull View rootView, @NonNull Chip chip,
      @NonNull LinearLayout leftGroup, @NonNull LinearLayout rightGroup, @NonNull TextView time) {
    this.rootView = rootView;
    this.chip = chip;
    this.leftGroup = leftGroup;
    this.rightGroup = rightGroup;
    this.time = time;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTimerangeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked explicitly because @NonNull is not enforced at run time, and a null root would
    // otherwise leave nothing to bind against.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaching to parent is what lets bind use parent as the root in the next line.
    inflater.inflate(R.layout.view_timerange, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewTimerangeBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      // If chip and left_group are present but right_group is not, the block exits with id set to
      // R.id.right_group, and time is never looked up.
      id = R.id.chip;
      Chip chip = ViewBindings.findChildViewById(rootView, id);
      if (chip == null) {
        break missingId;
      }

      id = R.id.left_group;
      LinearLayout leftGroup = ViewBindings.findChildViewById(rootView, id);
      if (leftGroup == null) {
        break missingId;
      }

      id = R.id.right_group;
      LinearLayout rightGroup = ViewBindings.findChildViewById(rootView, id);
      if (rightGroup == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      return new ViewTimerangeBinding(rootView, chip, leftGroup, rightGroup, time);
    }
    // Reached only via a break, so id is the ID of the first view found missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
