package ru.talvitix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import ru.talvitix.android.R;

/**
 * A view binding class for the layout file <code>view_intro_survey_buttons.xml</code>.
 * <p>
 * The layout is inflated directly into a parent, which becomes the root view of this binding.
 * This class holds a reference to each view with an ID in that layout file. It also
 * {@link #inflate(LayoutInflater, ViewGroup) inflates} the corresponding
 * layout and can {@link #bind(View) bind} to an existing view.
 */
@SuppressWarnings("NullableProblems")
public final class ViewIntroSurveyButtonsBinding implements ViewBinding {
  /**
   * The root is the parent passed to inflate, not a view from this layout, so it is kept as a
   * plain View.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final RecyclerView optionsRecyclerView;

  @NonNull
  public final MaterialTextView subtitle;

  @NonNull
  public final MaterialTextView title;

  private ViewIntroSurveyButtonsBinding(@NonNull View rootView,
      @NonNull RecyclerView optionsRecyclerView, @NonNull MaterialTextView subtitle,
      @NonNull MaterialTextView title) {
    this.rootView = rootView;
    this.optionsRecyclerView = optionsRecyclerView;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflates {@code R.layout.view_intro_survey_buttons} into {@code parent} and binds to it.
   * @param inflater The LayoutInflater used to inflate the layout.
   * @param parent The view parent. Container to which the layout will be attached.
   * @return A new instance of ViewIntroSurveyButtonsBinding.
   */
  @NonNull
  public static ViewIntroSurveyButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not checked at runtime. This check fails with a clear message before anything is
    // inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // A non-null parent with the two-argument inflate attaches the layout's children straight to
    // it. Each call adds another set of children.
    inflater.inflate(R.layout.view_intro_survey_buttons, parent);
    // Lookups search the whole parent, so it should hold no other views with these IDs.
    return bind(parent);
  }

  /**
   * Binds to an already inflated view hierarchy.
   * @param rootView The root view of the inflated hierarchy. This view will also be the root
   * view of the returned binding.
   * @return A new instance of ViewIntroSurveyButtonsBinding.
   */
  @NonNull
  public static ViewIntroSurveyButtonsBinding bind(@NonNull View rootView) {
    // The ID of the view being looked up, reported if it is missing.
    int id = R.id.options_recycler_view;
    // Order is options_recycler_view, subtitle, title. The first missing view stops the search and
    // alone is reported.
    RecyclerView optionsRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView,
        R.id.options_recycler_view);
    if (optionsRecyclerView != null) {
      id = R.id.subtitle;
      MaterialTextView subtitle = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.subtitle);
      if (subtitle != null) {
        id = R.id.title;
        MaterialTextView title = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.title);
        if (title != null) {
          // rootView is stored without a cast, so any View may serve as the root.
          return new ViewIntroSurveyButtonsBinding(rootView, optionsRecyclerView, subtitle, title);
        }
      }
    }
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
