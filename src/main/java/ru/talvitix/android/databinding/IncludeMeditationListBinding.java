/*
 * Binds the include_meditation_list layout to typed fields: a ConstraintLayout root holding the
 * TextViews all and title and the RecyclerView meditationRV. Either inflate builds the layout and
 * passes the new root to bind, or a caller hands bind a view tree that already exists. bind looks
 * the children up by ID in a fixed order and stops at the first one it cannot find. On success
 * every field is non-null and final, so an instance stays tied to one view tree.
 */
package ru.talvitix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.talvitix.android.R;

public final class IncludeMeditationListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView all;

  @NonNull
  public final RecyclerView meditationRV;

  @NonNull
  public final TextView title;

  private IncludeMeditationListBinding(@NonNull ConstraintLayout rootView, @NonNull TextView all,
      @NonNull RecyclerView meditationRV, @NonNull TextView title) {
    this.rootView = rootView;
    this.all = all;
    this.meditationRV = meditationRV;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeMeditationListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeMeditationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout root rather than parent;
    // attaching, when asked for, happens by hand on the next line.
    View root = inflater.inflate(R.layout.include_meditation_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeMeditationListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup so that after a break it holds the ID of the child that was
      // not found.
      id = R.id.all;
      TextView all = ViewBindings.findChildViewById(rootView, R.id.all);
      if (all == null) {
        break missingId;
      }

      id = R.id.meditationRV;
      RecyclerView meditationRV = ViewBindings.findChildViewById(rootView, R.id.meditationRV);
      if (meditationRV == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, R.id.title);
      if (title == null) {
        break missingId;
      }

      return new IncludeMeditationListBinding((ConstraintLayout) rootView, all, meditationRV,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
