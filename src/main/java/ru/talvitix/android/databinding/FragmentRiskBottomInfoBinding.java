/*
 * Holds typed references to the views of the fragment_risk_bottom_info layout so callers use
 * fields instead of repeated id lookups. Both inflate overloads end in bind, which looks up every
 * required view under the root in a fixed order and passes them to the private constructor. bind
 * is the only place in this class where an instance is created. A missing view stops the lookups
 * at the first gap and raises a NullPointerException naming that id. All fields are final and set
 * once, so an instance stays tied to the view tree it was bound to.
 */
package ru.talvitix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.LinearProgressIndicator;

import ru.talvitix.android.R;
import ru.talvitix.android.util.glow.ShadowLayout;

public final class FragmentRiskBottomInfoBinding implements ViewBinding {
  /**
   * Private, unlike the other fields, and read through getRoot, whose return type is narrowed to
   * NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button buttonCloseFilled;

  @NonNull
  public final Button buttonCloseText;

  @NonNull
  public final Button buttonRecommendation;

  /**
   * A nested binding rather than a View: bind finds the view with id cardBottomSheet and wraps it
   * with IncludeBottomSheetIndicatorBinding.bind.
   */
  @NonNull
  public final IncludeBottomSheetIndicatorBinding cardBottomSheet;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final ImageView icClose;

  @NonNull
  public final FrameLayout indicatorFrameLayout;

  @NonNull
  public final LinearProgressIndicator progressBar;

  @NonNull
  public final LinearProgressIndicator progressBarOuter;

  @NonNull
  public final ImageView riskImageView;

  @NonNull
  public final ConstraintLayout rootConstraint;

  @NonNull
  public final ShadowLayout shadowLayout;

  @NonNull
  public final ScrollView textScrollView;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout titleFrameLayout;

  private FragmentRiskBottomInfoBinding(@NonNull NestedScrollView rootView,
      @NonNull Button buttonCloseFilled, @NonNull Button buttonCloseText,
      @NonNull Button buttonRecommendation,
      @NonNull IncludeBottomSheetIndicatorBinding cardBottomSheet,
      @NonNull TextView descriptionText, @NonNull ImageView icClose,
      @NonNull FrameLayout indicatorFrameLayout, @NonNull LinearProgressIndicator progressBar,
      @NonNull LinearProgressIndicator progressBarOuter, @NonNull ImageView riskImageView,
      @NonNull ConstraintLayout rootConstraint, @NonNull ShadowLayout shadowLayout,
      @NonNull ScrollView textScrollView, @NonNull TextView title,
      @NonNull LinearLayout titleFrameLayout) {
    this.rootView = rootView;
    this.buttonCloseFilled = buttonCloseFilled;
    this.buttonCloseText = buttonCloseText;
    this.buttonRecommendation = buttonRecommendation;
    this.cardBottomSheet = cardBottomSheet;
    this.descriptionText = descriptionText;
    this.icClose = icClose;
    this.indicatorFrameLayout = indicatorFrameLayout;
    this.progressBar = progressBar;
    this.progressBarOuter = progressBarOuter;
    this.riskImageView = riskImageView;
    this.rootConstraint = rootConstraint;
    this.shadowLayout = shadowLayout;
    this.textScrollView = textScrollView;
    this.title = title;
    this.titleFrameLayout = titleFrameLayout;
  }

  /**
   * Implements ViewBinding; the covariant return type lets callers use NestedScrollView methods
   * without a cast.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument overload with no parent and no attach, so the root's layout
   * params are not derived from any parent.
   */
  @NonNull
  public static FragmentRiskBottomInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRiskBottomInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the inflater returns the layout's
    // own root rather than parent; passing parent still lets the inflater build LayoutParams that
    // match the parent type.
    View root = inflater.inflate(R.layout.fragment_risk_bottom_info, parent, false);
    // Attaching requires a non-null parent; with attachToParent true and parent null, addView
    // throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRiskBottomInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The labeled block is a single exit for all failed lookups: break skips the return and falls
    // through to the error path, with id still holding the id that failed.
    missingId: {
      id = R.id.button_close_filled;
      Button buttonCloseFilled = ViewBindings.findChildViewById(rootView, id);
      if (buttonCloseFilled == null) {
        break missingId;
      }

      id = R.id.button_close_text;
      Button buttonCloseText = ViewBindings.findChildViewById(rootView, id);
      if (buttonCloseText == null) {
        break missingId;
      }

      id = R.id.button_recommendation;
      Button buttonRecommendation = ViewBindings.findChildViewById(rootView, id);
      if (buttonRecommendation == null) {
        break missingId;
      }

      id = R.id.cardBottomSheet;
      // Looked up as a plain View because the field stores a nested binding, not a view of a
      // specific class.
      View cardBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (cardBottomSheet == null) {
        break missingId;
      }
      // Built before the remaining lookups, so the nested bind runs even if a later view is
      // missing and the whole bind then fails.
      IncludeBottomSheetIndicatorBinding binding_cardBottomSheet = IncludeBottomSheetIndicatorBinding.bind(cardBottomSheet);

      id = R.id.descriptionText;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.ic_close;
      ImageView icClose = ViewBindings.findChildViewById(rootView, id);
      if (icClose == null) {
        break missingId;
      }

      id = R.id.indicatorFrameLayout;
      FrameLayout indicatorFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (indicatorFrameLayout == null) {
        break missingId;
      }

      id = R.id.progressBar;
      LinearProgressIndicator progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progressBarOuter;
      LinearProgressIndicator progressBarOuter = ViewBindings.findChildViewById(rootView, id);
      if (progressBarOuter == null) {
        break missingId;
      }

      id = R.id.riskImageView;
      ImageView riskImageView = ViewBindings.findChildViewById(rootView, id);
      if (riskImageView == null) {
        break missingId;
      }

      id = R.id.rootConstraint;
      ConstraintLayout rootConstraint = ViewBindings.findChildViewById(rootView, id);
      if (rootConstraint == null) {
        break missingId;
      }

      id = R.id.shadowLayout;
      ShadowLayout shadowLayout = ViewBindings.findChildViewById(rootView, id);
      if (shadowLayout == null) {
        break missingId;
      }

      id = R.id.textScrollView;
      ScrollView textScrollView = ViewBindings.findChildViewById(rootView, id);
      if (textScrollView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.titleFrameLayout;
      LinearLayout titleFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleFrameLayout == null) {
        break missingId;
      }

      // The cast assumes the layout root is a NestedScrollView; binding any other view type fails
      // here with a ClassCastException after all lookups succeed.
      return new FragmentRiskBottomInfoBinding((NestedScrollView) rootView, buttonCloseFilled,
          buttonCloseText, buttonRecommendation, binding_cardBottomSheet, descriptionText, icClose,
          indicatorFrameLayout, progressBar, progressBarOuter, riskImageView, rootConstraint,
          shadowLayout, textScrollView, title, titleFrameLayout);
    }
    // Reached only through a break. For example, if button_close_filled and button_close_text are
    // found but button_recommendation is not, id holds R.id.button_recommendation, and
    // getResourceName turns it into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
