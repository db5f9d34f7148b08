/*
 * Binds the fragment_intro_survey layout: a ConstraintLayout root with a background image, back
 * and next buttons, a Lottie progress animation, a RecyclerView and two Material text views.
 * inflate builds the tree and calls bind, which resolves each child by ID and stops at the first
 * absent one, throwing with its resource name. The container field is never looked up. It is the
 * root view itself, so container and getRoot() return the same object.
 */
package ru.talvitix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textview.MaterialTextView;

import ru.talvitix.android.R;

public final class FragmentIntroSurveyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backgroundImageView;

  @NonNull
  public final AppCompatImageButton buttonBack;

  @NonNull
  public final Button buttonNext;

  /**
   * Same instance as rootView, so changing its children or constraints changes the whole layout
   * root.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final LottieAnimationView progress;

  @NonNull
  public final RecyclerView questionRv;

  @NonNull
  public final MaterialTextView subtitle;

  @NonNull
  public final MaterialTextView title;

  private FragmentIntroSurveyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backgroundImageView, @NonNull AppCompatImageButton buttonBack,
      @NonNull Button buttonNext, @NonNull ConstraintLayout container,
      @NonNull LottieAnimationView progress, @NonNull RecyclerView questionRv,
      @NonNull MaterialTextView subtitle, @NonNull MaterialTextView title) {
    this.rootView = rootView;
    this.backgroundImageView = backgroundImageView;
    this.buttonBack = buttonBack;
    this.buttonNext = buttonNext;
    this.container = container;
    this.progress = progress;
    this.questionRv = questionRv;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIntroSurveyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIntroSurveyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_intro_survey, parent, false);
    // The parent passed above only shapes the root's layout params; attaching happens here, so
    // true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIntroSurveyBinding bind(@NonNull View rootView) {
    ConstraintLayout container;
    ImageView backgroundImageView;
    AppCompatImageButton buttonBack;
    Button buttonNext;
    LottieAnimationView progress;
    RecyclerView questionRv;
    MaterialTextView subtitle;
    MaterialTextView title;
    int id;
    // id is set before each lookup, so on a break it names the view that was not found. For
    // example, if question_rv is absent, the four earlier lookups have already succeeded and the
    // message names question_rv.
    missingId: {
      id = R.id.background_image_view;
      backgroundImageView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImageView == null) {
        break missingId;
      }

      id = R.id.button_back;
      buttonBack = ViewBindings.findChildViewById(rootView, id);
      if (buttonBack == null) {
        break missingId;
      }

      id = R.id.button_next;
      buttonNext = ViewBindings.findChildViewById(rootView, id);
      if (buttonNext == null) {
        break missingId;
      }

      // Taken from the root with no lookup or null check, since rootView is non-null; it leaves id
      // untouched, so a later failure still reports a real child ID.
      container = (ConstraintLayout) rootView;

      id = R.id.progress;
      progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.question_rv;
      questionRv = ViewBindings.findChildViewById(rootView, id);
      if (questionRv == null) {
        break missingId;
      }

      id = R.id.subtitle;
      subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root object goes in twice, once as rootView and once as container.
      return new FragmentIntroSurveyBinding((ConstraintLayout) rootView, backgroundImageView,
          buttonBack, buttonNext, container, progress, questionRv, subtitle, title);
    }
    // Only the breaks reach this line; the resource name lookup turns the numeric id into readable
    // text for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
