/*
 * Binds the include_stress_survey_start_screen layout: a description text, a back image, a
 * questions text and a start button inside a LinearLayout root. inflate always produces a detached
 * root first, attaches it only when asked, then hands it to bind. bind finds the four children by
 * id in a fixed order and throws a NullPointerException naming the first missing one.
 */
package ru.talvitix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import ru.talvitix.android.R;

public final class IncludeStressSurveyStartScreenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView sleepSurveyQuestions;

  @NonNull
  public final MaterialButton startButton;

  /**
   * The constructor is private; bind passes it only non-null views, so all four public fields are
   * set.
   */
  private IncludeStressSurveyStartScreenBinding(@NonNull LinearLayout rootView,
      @NonNull TextView descriptionText, @NonNull ImageView ivBack,
      @NonNull TextView sleepSurveyQuestions, @NonNull MaterialButton startButton) {
    this.rootView = rootView;
    this.descriptionText = descriptionText;
    this.ivBack = ivBack;
    this.sleepSurveyQuestions = sleepSurveyQuestions;
    this.startButton = startButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeStressSurveyStartScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeStressSurveyStartScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflating, so bind receives this layout's root even when a
    // parent is given; a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.include_stress_survey_start_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeStressSurveyStartScreenBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported after the block.
    int id;
    // Success returns from inside the block; only a break reaches the statements after it.
    missingId: {
      id = R.id.descriptionText;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.sleepSurveyQuestions;
      TextView sleepSurveyQuestions = ViewBindings.findChildViewById(rootView, id);
      if (sleepSurveyQuestions == null) {
        break missingId;
      }

      id = R.id.startButton;
      // The view found under startButton has to be a MaterialButton, as the lookup's result is
      // cast to that type.
      MaterialButton startButton = ViewBindings.findChildViewById(rootView, id);
      if (startButton == null) {
        break missingId;
      }

      return new IncludeStressSurveyStartScreenBinding((LinearLayout) rootView, descriptionText,
          ivBack, sleepSurveyQuestions, startButton);
    }
    // If descriptionText, iv_back and sleepSurveyQuestions are found but startButton is not, id is
    // R.id.startButton and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
