/*
 * Wraps the element_text_sleep_analysis layout, whose root is a LinearLayout with no child views
 * exposed by the binding. Inflation and bind follow the other bindings, but bind performs no ID
 * lookups, so only a null or wrongly typed root can make it fail.
 */
package ru.talvitix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.talvitix.android.R;

public final class ElementTextSleepAnalysisBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ElementTextSleepAnalysisBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElementTextSleepAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElementTextSleepAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.element_text_sleep_analysis, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElementTextSleepAnalysisBinding bind(@NonNull View rootView) {
    // With no child lookups, this explicit check is the only null guard; a null root throws
    // NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ElementTextSleepAnalysisBinding((LinearLayout) rootView);
  }
}
