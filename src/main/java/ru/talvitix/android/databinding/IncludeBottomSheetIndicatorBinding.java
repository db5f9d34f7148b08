/*
 * Binds include_bottom_sheet_indicator, whose single view is itself the indicator. The holder
 * therefore exposes one view under two names: getRoot and indicator.
 */
package ru.talvitix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.talvitix.android.R;

public final class IncludeBottomSheetIndicatorBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * This is the same object that getRoot returns, so a property set through either one affects the
   * same view.
   */
  @NonNull
  public final View indicator;

  private IncludeBottomSheetIndicatorBinding(@NonNull View rootView, @NonNull View indicator) {
    this.rootView = rootView;
    this.indicator = indicator;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeBottomSheetIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeBottomSheetIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately through addView. A true attachToParent therefore requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.include_bottom_sheet_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeBottomSheetIndicatorBinding bind(@NonNull View rootView) {
    // A null root throws a NullPointerException with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // There is no id lookup because the root is the indicator. bind therefore cannot fail on a
    // missing child, and it accepts a root of any View type.
    final View indicator = rootView;
    return new IncludeBottomSheetIndicatorBinding(rootView, indicator);
  }
}
