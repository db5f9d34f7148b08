/*
 * Wraps the item_sleep_analysis_block layout, whose root is itself a SleepQuestionPageView with no
 * looked-up children. Both inflate overloads lead into bind, which checks and casts that root and
 * exposes it through getRoot and through the container field.
 */
package ru.talvitix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.talvitix.android.R;
import ru.talvitix.android.presentation.survey.view.SleepQuestionPageView;

public final class ItemSleepAnalysisBlockBinding implements ViewBinding {
  @NonNull
  private final SleepQuestionPageView rootView;

  @NonNull
  public final SleepQuestionPageView container;

  private ItemSleepAnalysisBlockBinding(@NonNull SleepQuestionPageView rootView,
      @NonNull SleepQuestionPageView container) {
    this.rootView = rootView;
    this.container = container;
  }

  @Override
  @NonNull
  public SleepQuestionPageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSleepAnalysisBlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSleepAnalysisBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_sleep_analysis_block, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, otherwise this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSleepAnalysisBlockBinding bind(@NonNull View rootView) {
    // Casting null would succeed without error, so this check keeps a binding from ever holding a
    // null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // container and rootView end up as the same object; a root of any other type fails here with
    // ClassCastException.
    SleepQuestionPageView container = (SleepQuestionPageView) rootView;

    return new ItemSleepAnalysisBlockBinding((SleepQuestionPageView) rootView, container);
  }
}
