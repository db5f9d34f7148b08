/*
 * Binds the fragment_signup_info layout, rooted at a CoordinatorLayout, to typed final fields.
 * These cover the collapsing app bar, three text inputs with their TextInputLayout wrappers, two
 * agreement checkboxes with their labels, and the sign-up button. Inflation always ends in bind,
 * which resolves the required views one by one in a fixed order and only then calls the private
 * constructor. The banner field is a nested ItemSignupBannerBinding built from the view found
 * under R.id.banner. A single missing view aborts the whole bind with a NullPointerException
 * naming the first absent id.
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
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ru.talvitix.android.R;
import ru.talvitix.android.presentation.core.view.ButtonProgressView;

public final class FragmentSignupInfoBinding implements ViewBinding {
  /**
   * Private; getRoot exposes it as a CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CheckBox adsAgreement;

  @NonNull
  public final TextView adsAgreementText;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView backgroundImage;

  /**
   * Holds a binding object, not a view; its root is the view that bind finds under R.id.banner.
   */
  @NonNull
  public final ItemSignupBannerBinding banner;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final TextInputEditText firstName;

  @NonNull
  public final TextInputLayout firstNameLayout;

  @NonNull
  public final TextInputEditText lastName;

  @NonNull
  public final TextInputLayout lastNameLayout;

  @NonNull
  public final CheckBox licenseAgreement;

  @NonNull
  public final TextView licenseAgreementText;

  @NonNull
  public final LinearLayout linearRootContainer;

  @NonNull
  public final ButtonProgressView signUpBtn;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextInputEditText userEmail;

  @NonNull
  public final TextInputLayout userEmailLayout;

  /**
   * Reached only from bind, after all seventeen lookups, including the banner view, have returned
   * non-null.
   */
  private FragmentSignupInfoBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CheckBox adsAgreement, @NonNull TextView adsAgreementText,
      @NonNull AppBarLayout appBarLayout, @NonNull ImageView backgroundImage,
      @NonNull ItemSignupBannerBinding banner, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull TextInputEditText firstName, @NonNull TextInputLayout firstNameLayout,
      @NonNull TextInputEditText lastName, @NonNull TextInputLayout lastNameLayout,
      @NonNull CheckBox licenseAgreement, @NonNull TextView licenseAgreementText,
      @NonNull LinearLayout linearRootContainer, @NonNull ButtonProgressView signUpBtn,
      @NonNull Toolbar toolbar, @NonNull TextInputEditText userEmail,
      @NonNull TextInputLayout userEmailLayout) {
    this.rootView = rootView;
    this.adsAgreement = adsAgreement;
    this.adsAgreementText = adsAgreementText;
    this.appBarLayout = appBarLayout;
    this.backgroundImage = backgroundImage;
    this.banner = banner;
    this.collapsingToolbar = collapsingToolbar;
    this.firstName = firstName;
    this.firstNameLayout = firstNameLayout;
    this.lastName = lastName;
    this.lastNameLayout = lastNameLayout;
    this.licenseAgreement = licenseAgreement;
    this.licenseAgreementText = licenseAgreementText;
    this.linearRootContainer = linearRootContainer;
    this.signUpBtn = signUpBtn;
    this.toolbar = toolbar;
    this.userEmail = userEmail;
    this.userEmailLayout = userEmailLayout;
  }

  /**
   * Returns the same root the binding was created from; the typed return lets CoordinatorLayout
   * methods be called without a cast.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach; the caller must then add getRoot() to a view hierarchy.
   */
  @NonNull
  public static FragmentSignupInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSignupInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value as the layout's own root even when
    // attaching. inflate with true would return parent, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.fragment_signup_info, parent, false);
    // Precondition: attachToParent true needs a non-null parent; otherwise addView throws a
    // NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSignupInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Every lookup that returns null breaks to the code after this block, so no partially filled
    // binding is ever constructed.
    missingId: {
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

      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.background_image;
      ImageView backgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImage == null) {
        break missingId;
      }

      id = R.id.banner;
      // Fetched as a plain View because it is passed to ItemSignupBannerBinding.bind rather than
      // stored directly.
      View banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }
      // The nested bind runs here, in the middle of the lookups, so its outcome comes before the
      // checks for collapsing_toolbar and the views after it.
      ItemSignupBannerBinding binding_banner = ItemSignupBannerBinding.bind(banner);

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.first_name;
      TextInputEditText firstName = ViewBindings.findChildViewById(rootView, id);
      if (firstName == null) {
        break missingId;
      }

      id = R.id.first_name_layout;
      TextInputLayout firstNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstNameLayout == null) {
        break missingId;
      }

      id = R.id.last_name;
      TextInputEditText lastName = ViewBindings.findChildViewById(rootView, id);
      if (lastName == null) {
        break missingId;
      }

      id = R.id.last_name_layout;
      TextInputLayout lastNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (lastNameLayout == null) {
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

      id = R.id.linear_root_container;
      LinearLayout linearRootContainer = ViewBindings.findChildViewById(rootView, id);
      if (linearRootContainer == null) {
        break missingId;
      }

      id = R.id.sign_up_btn;
      ButtonProgressView signUpBtn = ViewBindings.findChildViewById(rootView, id);
      if (signUpBtn == null) {
        break missingId;
      }

      // The field type is androidx.appcompat.widget.Toolbar. The generic result of
      // findChildViewById is cast to that type on assignment, so the view under this id must be of
      // that class.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.user_email;
      TextInputEditText userEmail = ViewBindings.findChildViewById(rootView, id);
      if (userEmail == null) {
        break missingId;
      }

      id = R.id.user_email_layout;
      TextInputLayout userEmailLayout = ViewBindings.findChildViewById(rootView, id);
      if (userEmailLayout == null) {
        break missingId;
      }

      // The cast requires rootView to be a CoordinatorLayout; a different root type fails here
      // with a ClassCastException.
      return new FragmentSignupInfoBinding((CoordinatorLayout) rootView, adsAgreement,
          adsAgreementText, appBarLayout, backgroundImage, binding_banner, collapsingToolbar,
          firstName, firstNameLayout, lastName, lastNameLayout, licenseAgreement,
          licenseAgreementText, linearRootContainer, signUpBtn, toolbar, userEmail, userEmailLayout);
    }
    // id still holds the last assigned value, which belongs to the failed lookup. For example, if
    // first_name is found but first_name_layout is not, the message carries the resource name of
    // R.id.first_name_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
