/*
 * Wraps the inflated not-ready circle layout and exposes its single number text view, with the
 * root typed as FrameLayout. Callers either inflate the layout through one of the two inflate
 * methods or pass an already inflated view to bind. Both routes end in bind, which looks up the
 * child and builds the holder, or throws naming the missing id.
 */
package ru.talvitix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.talvitix.android.R;

public final class IncludeSleepAnalysisColoredCircleNotReadyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvNumber;

  private IncludeSleepAnalysisColoredCircleNotReadyBinding(@NonNull FrameLayout rootView,
      @NonNull TextView tvNumber) {
    this.rootView = rootView;
    this.tvNumber = tvNumber;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating without a parent, so the root gets no layout parameters from a
   * container and is not attached anywhere.
   */
  @NonNull
  public static IncludeSleepAnalysisColoredCircleNotReadyBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeSleepAnalysisColoredCircleNotReadyBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout's own root instead of the parent, so
    // bind sees the right hierarchy; the parent still supplies layout parameters. attachToParent
    // true needs a non-null parent, since parent.addView is called on it.
    View root = inflater.inflate(R.layout.include_sleep_analysis_colored_circle_not_ready, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeSleepAnalysisColoredCircleNotReadyBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labelled block with id set, which skips the return and
    // falls through to the exception.
    missingId: {
      TextView tvNumber = ViewBindings.findChildViewById(rootView, R.id.tvNumber);
      if (tvNumber == null) {
        id = R.id.tvNumber;
        break missingId;
      }
      // The cast needs the root view to be a FrameLayout; any other type throws ClassCastException
      // here instead of the missing-id error.
      return new IncludeSleepAnalysisColoredCircleNotReadyBinding((FrameLayout) rootView, tvNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
