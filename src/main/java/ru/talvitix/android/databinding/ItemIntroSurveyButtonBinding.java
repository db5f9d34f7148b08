/*
 * Binds a survey option row made of a FrameLayout root that holds one MaterialButton. container
 * and the root are the same FrameLayout. Every inflate path ends in bind, which requires only
 * button_option to be present.
 */
package ru.talvitix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import ru.talvitix.android.R;

public final class ItemIntroSurveyButtonBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton buttonOption;

  /**
   * Not found by id; bind fills it with the root view itself.
   */
  @NonNull
  public final FrameLayout container;

  private ItemIntroSurveyButtonBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton buttonOption, @NonNull FrameLayout container) {
    this.rootView = rootView;
    this.buttonOption = buttonOption;
    this.container = container;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIntroSurveyButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIntroSurveyButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the root is added to it below, and only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_intro_survey_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIntroSurveyButtonBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // There is a single required lookup, so button_option is the only id an error from this method
    // can name.
    missingId: {
      id = R.id.button_option;
      MaterialButton buttonOption = ViewBindings.findChildViewById(rootView, id);
      if (buttonOption == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a FrameLayout, after the button was
      // found.
      FrameLayout container = (FrameLayout) rootView;

      return new ItemIntroSurveyButtonBinding((FrameLayout) rootView, buttonOption, container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
