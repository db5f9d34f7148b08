package ru.talvitix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import ru.talvitix.android.R;
import ru.talvitix.android.presentation.core.view.NumberPickerView;

/**
 * A view binding class for the layout file <code>view_intro_survey_year.xml</code>.
 * <p>
 * The layout is inflated directly into a parent, which becomes the root view of this binding.
 * This class holds a reference to each view with an ID in that layout file. It also
 * {@link #inflate(LayoutInflater, ViewGroup) inflates} the corresponding
 * layout and can {@link #bind(View) bind} to an existing view.
 */
@SuppressWarnings("NullableProblems")
public final class ViewIntroSurveyYearBinding implements ViewBinding {
  /**
   * The root is whatever parent the layout was inflated into, so its type is only View.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final NumberPickerView chooseYearPicker;

  @NonNull
  public final MaterialTextView subtitle;

  @NonNull
  public final MaterialTextView title;

  private ViewIntroSurveyYearBinding(@NonNull View rootView,
      @NonNull NumberPickerView chooseYearPicker, @NonNull MaterialTextView subtitle,
      @NonNull MaterialTextView title) {
    this.rootView = rootView;
    this.chooseYearPicker = chooseYearPicker;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflates {@code R.layout.view_intro_survey_year} into {@code parent} and binds to it.
   * @param inflater The LayoutInflater used to inflate the layout.
   * @param parent The view parent. Container to which the layout will be attached.
   * @return A new instance of ViewIntroSurveyYearBinding.
   */
  @NonNull
  public static ViewIntroSurveyYearBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not enforced at runtime, so a null parent is rejected here before inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate with a non-null parent adds the layout's children directly to it.
    // Repeated calls add duplicate children.
    inflater.inflate(R.layout.view_intro_survey_year, parent);
    // The parent is searched as a whole, so other views with these IDs in it could be matched
    // instead.
    return bind(parent);
  }

  /**
   * Binds to an already inflated view hierarchy.
   * @param rootView The root view of the inflated hierarchy. This view will also be the root
   * view of the returned binding.
   * @return A new instance of ViewIntroSurveyYearBinding.
   */
  @NonNull
  public static ViewIntroSurveyYearBinding bind(@NonNull View rootView) {
    // The ID of the view being looked up, reported if it is missing.
    int id = R.id.choose_year_picker;
    // Lookup order is choose_year_picker, subtitle, title. The first absent view ends the search
    // and is the only one named.
    NumberPickerView chooseYearPicker = (NumberPickerView) ViewBindings.findChildViewById(rootView,
        R.id.choose_year_picker);
    if (chooseYearPicker != null) {
      id = R.id.subtitle;
      MaterialTextView subtitle = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.subtitle);
      if (subtitle != null) {
        id = R.id.title;
        MaterialTextView title = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.title);
        if (title != null) {
          // rootView is kept uncast, so the root may be any View.
          return new ViewIntroSurveyYearBinding(rootView, chooseYearPicker, subtitle, title);
        }
      }
    }
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
