/*
 * Binds R.layout.fragment_mattress_instruction, whose CoordinatorLayout root holds a close button
 * and two text views. Both inflate overloads funnel into bind. bind checks close,
 * textView_mattressLabel and title in that order and builds the holder once all three are found,
 * otherwise it throws naming the first one missing.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.talvitix.android.R;

public final class FragmentMattressInstructionBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageButton close;

  @NonNull
  public final TextView textViewMattressLabel;

  @NonNull
  public final TextView title;

  private FragmentMattressInstructionBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageButton close, @NonNull TextView textViewMattressLabel,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.close = close;
    this.textViewMattressLabel = textViewMattressLabel;
    this.title = title;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMattressInstructionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the root returns detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMattressInstructionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false because attach true would return the parent instead of this root.
    // When attachToParent is set, the root is added manually so bind still gets the layout's own
    // root.
    View root = inflater.inflate(R.layout.fragment_mattress_instruction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMattressInstructionBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so a break out of this block leaves it naming the first
    // view not found, e.g. R.id.title when only title is absent.
    missingId: {
      id = R.id.close;
      ImageButton close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.textView_mattressLabel;
      TextView textViewMattressLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewMattressLabel == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must be a CoordinatorLayout; any other root type fails this cast with
      // ClassCastException.
      return new FragmentMattressInstructionBinding((CoordinatorLayout) rootView, close,
          textViewMattressLabel, title);
    }
    // Reached only through a break above; the id's resource name is put into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
