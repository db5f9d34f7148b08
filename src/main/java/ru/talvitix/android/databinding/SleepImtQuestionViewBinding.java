/*
 * Wraps the sleep_imt_question_view layout: a ScrollView root containing two text input fields,
 * each with its TextInputLayout and a warning text, plus two more text views. inflate builds the
 * view tree from the resource and passes it to bind, which looks up all eight children by id and
 * keeps them in final fields. If any lookup fails, binding stops with a NullPointerException
 * naming the first absent resource, so a returned binding has every field set.
 */
package ru.talvitix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ru.talvitix.android.R;

public final class SleepImtQuestionViewBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * The edit text and its TextInputLayout are bound as separate fields; each is found by its own
   * id, not through the other.
   */
  @NonNull
  public final TextInputEditText fieldHeight;

  @NonNull
  public final TextInputLayout fieldHeightLayout;

  @NonNull
  public final TextView fieldHeightWarn;

  @NonNull
  public final TextInputEditText fieldWeight;

  @NonNull
  public final TextInputLayout fieldWeightLayout;

  @NonNull
  public final TextView fieldWeightWarn;

  @NonNull
  public final TextView tvQuestion;

  @NonNull
  public final TextView tvWeightCalculated;

  private SleepImtQuestionViewBinding(@NonNull ScrollView rootView,
      @NonNull TextInputEditText fieldHeight, @NonNull TextInputLayout fieldHeightLayout,
      @NonNull TextView fieldHeightWarn, @NonNull TextInputEditText fieldWeight,
      @NonNull TextInputLayout fieldWeightLayout, @NonNull TextView fieldWeightWarn,
      @NonNull TextView tvQuestion, @NonNull TextView tvWeightCalculated) {
    this.rootView = rootView;
    this.fieldHeight = fieldHeight;
    this.fieldHeightLayout = fieldHeightLayout;
    this.fieldHeightWarn = fieldHeightWarn;
    this.fieldWeight = fieldWeight;
    this.fieldWeightLayout = fieldWeightLayout;
    this.fieldWeightWarn = fieldWeightWarn;
    this.tvQuestion = tvQuestion;
    this.tvWeightCalculated = tvWeightCalculated;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static SleepImtQuestionViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SleepImtQuestionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets the inflater create layout parameters for the root
    // from it without adding it; addView below does that only when asked.
    View root = inflater.inflate(R.layout.sleep_imt_question_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SleepImtQuestionViewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run height field, height layout and height warning, then the same three for weight,
    // then the two text views; id is set before each, so a break reports the right one.
    missingId: {
      id = R.id.fieldHeight;
      TextInputEditText fieldHeight = ViewBindings.findChildViewById(rootView, id);
      if (fieldHeight == null) {
        break missingId;
      }

      id = R.id.fieldHeightLayout;
      TextInputLayout fieldHeightLayout = ViewBindings.findChildViewById(rootView, id);
      if (fieldHeightLayout == null) {
        break missingId;
      }

      id = R.id.fieldHeightWarn;
      TextView fieldHeightWarn = ViewBindings.findChildViewById(rootView, id);
      if (fieldHeightWarn == null) {
        break missingId;
      }

      id = R.id.fieldWeight;
      TextInputEditText fieldWeight = ViewBindings.findChildViewById(rootView, id);
      if (fieldWeight == null) {
        break missingId;
      }

      id = R.id.fieldWeightLayout;
      TextInputLayout fieldWeightLayout = ViewBindings.findChildViewById(rootView, id);
      if (fieldWeightLayout == null) {
        break missingId;
      }

      id = R.id.fieldWeightWarn;
      TextView fieldWeightWarn = ViewBindings.findChildViewById(rootView, id);
      if (fieldWeightWarn == null) {
        break missingId;
      }

      id = R.id.tvQuestion;
      TextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      id = R.id.tvWeightCalculated;
      TextView tvWeightCalculated = ViewBindings.findChildViewById(rootView, id);
      if (tvWeightCalculated == null) {
        break missingId;
      }

      // The ScrollView cast happens only after all eight lookups succeed, so a missing child is
      // reported before a wrong root type would be.
      return new SleepImtQuestionViewBinding((ScrollView) rootView, fieldHeight, fieldHeightLayout,
          fieldHeightWarn, fieldWeight, fieldWeightLayout, fieldWeightWarn, tvQuestion,
          tvWeightCalculated);
    }
    // This line is reached only by a break; getResourceName converts the stored id into the
    // resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
