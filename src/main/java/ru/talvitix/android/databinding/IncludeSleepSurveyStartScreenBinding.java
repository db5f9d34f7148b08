/*
 * Binds the survey start screen, a ConstraintLayout root holding a dark overlay view, description
 * and title texts, a back image, a scroll view, a questions text and a start MaterialButton. Both
 * inflate methods defer to bind, which looks up each child by id and either builds the holder or
 * throws naming the first absent id. startRootContainer is not looked up: it is the root view
 * itself, so the field and getRoot() return the same object.
 */
package ru.talvitix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import ru.talvitix.android.R;

public final class IncludeSleepSurveyStartScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View darkView;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView sleepSurveyQuestions;

  @NonNull
  public final MaterialButton startButton;

  /**
   * The same object as the private rootView, exposed as a public field; getRoot() returns it too.
   */
  @NonNull
  public final ConstraintLayout startRootContainer;

  @NonNull
  public final TextView surveyTitle;

  private IncludeSleepSurveyStartScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull View darkView, @NonNull TextView descriptionText, @NonNull ImageView ivBack,
      @NonNull ScrollView scrollView, @NonNull TextView sleepSurveyQuestions,
      @NonNull MaterialButton startButton, @NonNull ConstraintLayout startRootContainer,
      @NonNull TextView surveyTitle) {
    this.rootView = rootView;
    this.darkView = darkView;
    this.descriptionText = descriptionText;
    this.ivBack = ivBack;
    this.scrollView = scrollView;
    this.sleepSurveyQuestions = sleepSurveyQuestions;
    this.startButton = startButton;
    this.startRootContainer = startRootContainer;
    this.surveyTitle = surveyTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeSleepSurveyStartScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeSleepSurveyStartScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the ConstraintLayout root rather than the parent, so bind
    // receives what it casts; a true attachToParent requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.include_sleep_survey_start_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeSleepSurveyStartScreenBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup that finds nothing leaves its id in id and breaks out here, so the exception
    // below names only the first missing view in the order of the checks.
    missingId: {
      View darkView = ViewBindings.findChildViewById(rootView, R.id.darkView);
      if (darkView == null) {
        id = R.id.darkView;
        break missingId;
      }
      TextView descriptionText = ViewBindings.findChildViewById(rootView, R.id.descriptionText);
      if (descriptionText == null) {
        id = R.id.descriptionText;
        break missingId;
      }
      ImageView ivBack = ViewBindings.findChildViewById(rootView, R.id.iv_back);
      if (ivBack == null) {
        id = R.id.iv_back;
        break missingId;
      }
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, R.id.scroll_view);
      if (scrollView == null) {
        id = R.id.scroll_view;
        break missingId;
      }
      TextView sleepSurveyQuestions = ViewBindings.findChildViewById(rootView, R.id.sleepSurveyQuestions);
      if (sleepSurveyQuestions == null) {
        id = R.id.sleepSurveyQuestions;
        break missingId;
      }
      // The generic lookup casts to MaterialButton on assignment, so a view with this id of
      // another class throws ClassCastException rather than the missing-id error.
      MaterialButton startButton = ViewBindings.findChildViewById(rootView, R.id.startButton);
      if (startButton == null) {
        id = R.id.startButton;
        break missingId;
      }
      // Taken from rootView by cast instead of a lookup; if the root is not a ConstraintLayout,
      // this throws ClassCastException.
      ConstraintLayout startRootContainer = (ConstraintLayout) rootView;

      // Here id is set before the lookup instead of inside the null branch. The result is the
      // same: break only happens when surveyTitle is null, and id then holds survey_title.
      id = R.id.survey_title;
      TextView surveyTitle = ViewBindings.findChildViewById(rootView, R.id.survey_title);
      if (surveyTitle == null) {
        break missingId;
      }

      // rootView and startRootContainer are passed the same object here, so both fields point at
      // the root.
      return new IncludeSleepSurveyStartScreenBinding((ConstraintLayout) rootView, darkView,
          descriptionText, ivBack, scrollView, sleepSurveyQuestions, startButton,
          startRootContainer, surveyTitle);
    }
    // getResourceName turns the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
