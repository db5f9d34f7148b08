/*
 * Holds typed references to the views of the fragment_terms_accept layout, so callers can use them
 * without repeated lookups. Either inflate overload builds the view tree and passes its root to
 * bind. bind looks up thirteen child views by id in a fixed order and hands them to the private
 * constructor. A binding is built only when every lookup succeeds, so each public field is a
 * non-null view inside the tree that getRoot returns. If any view is missing, bind throws before a
 * binding exists and names the first missing id.
 */
package ru.talvitix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import ru.talvitix.android.R;
import ru.talvitix.android.presentation.core.view.ButtonProgressView;

public final class FragmentTermsAcceptBinding implements ViewBinding {
  /**
   * Private; getRoot hands it out typed as ConstraintLayout, and bind's cast requires the layout
   * root to be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout acceptAdsContainer;

  @NonNull
  public final LinearLayout acceptTermsContainer;

  @NonNull
  public final CheckBox adsAgreement;

  @NonNull
  public final TextView adsAgreementText;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final ButtonProgressView buttonAccept;

  @NonNull
  public final ImageView image;

  @NonNull
  public final CheckBox licenseAgreement;

  @NonNull
  public final TextView licenseAgreementText;

  @NonNull
  public final LottieAnimationView stars;

  @NonNull
  public final TextView subtitle1;

  @NonNull
  public final TextView subtitle2;

  @NonNull
  public final TextView title;

  /**
   * Private so that bind is the only caller; it stores the references without checks and relies on
   * bind's lookups having rejected every null.
   */
  private FragmentTermsAcceptBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout acceptAdsContainer, @NonNull LinearLayout acceptTermsContainer,
      @NonNull CheckBox adsAgreement, @NonNull TextView adsAgreementText,
      @NonNull ImageView backgroundImage, @NonNull ButtonProgressView buttonAccept,
      @NonNull ImageView image, @NonNull CheckBox licenseAgreement,
      @NonNull TextView licenseAgreementText, @NonNull LottieAnimationView stars,
      @NonNull TextView subtitle1, @NonNull TextView subtitle2, @NonNull TextView title) {
    this.rootView = rootView;
    this.acceptAdsContainer = acceptAdsContainer;
    this.acceptTermsContainer = acceptTermsContainer;
    this.adsAgreement = adsAgreement;
    this.adsAgreementText = adsAgreementText;
    this.backgroundImage = backgroundImage;
    this.buttonAccept = buttonAccept;
    this.image = image;
    this.licenseAgreement = licenseAgreement;
    this.licenseAgreementText = licenseAgreementText;
    this.stars = stars;
    this.subtitle1 = subtitle1;
    this.subtitle2 = subtitle2;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTermsAcceptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTermsAcceptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout params and is never told to attach, so it
    // returns the layout root that bind needs rather than the parent; attachToParent true needs a
    // non-null parent because addView is called on it directly.
    View root = inflater.inflate(R.layout.fragment_terms_accept, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTermsAcceptBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.accept_ads_container;
      LinearLayout acceptAdsContainer = ViewBindings.findChildViewById(rootView, id);
      if (acceptAdsContainer == null) {
        break missingId;
      }

      id = R.id.accept_terms_container;
      LinearLayout acceptTermsContainer = ViewBindings.findChildViewById(rootView, id);
      if (acceptTermsContainer == null) {
        break missingId;
      }

      id = R.id.ads_agreement;
      CheckBox adsAgreement = ViewBindings.findChildViewById(rootView, id);
      if (adsAgreement == null) {
        break missingId;
      }

      id = R.id.ads_agreement_text;
      TextView adsAgreementText = ViewBindings.findChildViewById(rootView, id);
      if (adsAgreementText == null) {
        break missingId;
      }

      id = R.id.background_image;
      ImageView backgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImage == null) {
        break missingId;
      }

      id = R.id.button_accept;
      ButtonProgressView buttonAccept = ViewBindings.findChildViewById(rootView, id);
      if (buttonAccept == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.license_agreement;
      CheckBox licenseAgreement = ViewBindings.findChildViewById(rootView, id);
      if (licenseAgreement == null) {
        break missingId;
      }

      id = R.id.license_agreement_text;
      TextView licenseAgreementText = ViewBindings.findChildViewById(rootView, id);
      if (licenseAgreementText == null) {
        break missingId;
      }

      id = R.id.stars;
      LottieAnimationView stars = ViewBindings.findChildViewById(rootView, id);
      if (stars == null) {
        break missingId;
      }

      id = R.id.subtitle1;
      TextView subtitle1 = ViewBindings.findChildViewById(rootView, id);
      if (subtitle1 == null) {
        break missingId;
      }

      id = R.id.subtitle2;
      TextView subtitle2 = ViewBindings.findChildViewById(rootView, id);
      if (subtitle2 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed; the cast throws ClassCastException if the
      // root is not a ConstraintLayout, which is a separate failure from the missing-view error.
      return new FragmentTermsAcceptBinding((ConstraintLayout) rootView, acceptAdsContainer,
          acceptTermsContainer, adsAgreement, adsAgreementText, backgroundImage, buttonAccept,
          image, licenseAgreement, licenseAgreementText, stars, subtitle1, subtitle2, title);
    }
    // Only a break reaches here, so id is the first id whose view was not found; getResourceName
    // turns that number into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
