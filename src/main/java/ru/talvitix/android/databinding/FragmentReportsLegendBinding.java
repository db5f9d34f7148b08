/*
 * Connects the legend layout's two child views, cancel and recycler, to typed fields under a
 * LinearLayout root. inflate creates the tree from R.layout.fragment_reports_legend, and bind
 * finds both children, failing with an exception that names the first missing one.
 */
package ru.talvitix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.talvitix.android.R;

/** A ViewBinding implementation for {@code fragment_reports_legend.xml} */
public final class FragmentReportsLegendBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;

  @NonNull public final ImageView cancel;

  @NonNull public final RecyclerView recycler;

  private FragmentReportsLegendBinding(@NonNull LinearLayout rootView, @NonNull ImageView cancel,
      @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReportsLegendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReportsLegendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand below rather than by the inflater, so the binding's root
    // is always the layout's own LinearLayout.
    View root = inflater.inflate(R.layout.fragment_reports_legend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReportsLegendBinding bind(@NonNull View rootView) {
    int id;
    // cancel is looked up before recycler, so when both are missing the error names cancel.
    missingId: {
      id = R.id.cancel;
      ImageView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      // rootView is cast, not searched, so it must itself be the LinearLayout.
      return new FragmentReportsLegendBinding((LinearLayout) rootView, cancel, recycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
