/*
 * Binds the item_report_empty layout, whose root is itself an EmptyReportView, so the root and the
 * single named field hold the same object and bind needs no child lookups.
 */
package ru.talvitix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.talvitix.android.R;
import ru.talvitix.android.presentation.reports.EmptyReportView;

public final class ItemReportEmptyBinding implements ViewBinding {
  @NonNull
  private final EmptyReportView rootView;

  @NonNull
  public final EmptyReportView emptyReportView;

  private ItemReportEmptyBinding(@NonNull EmptyReportView rootView,
      @NonNull EmptyReportView emptyReportView) {
    this.rootView = rootView;
    this.emptyReportView = emptyReportView;
  }

  @Override
  @NonNull
  public EmptyReportView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReportEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReportEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; attaching goes through addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_report_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReportEmptyBinding bind(@NonNull View rootView) {
    // The check stands because @NonNull is only an annotation and does not stop a null argument at
    // runtime.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Both arguments are the same root, cast once per parameter; another root type throws
    // ClassCastException.
    return new ItemReportEmptyBinding((EmptyReportView) rootView, (EmptyReportView) rootView);
  }
}
