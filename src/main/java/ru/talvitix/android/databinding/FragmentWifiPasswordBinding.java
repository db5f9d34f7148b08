/*
 * Gives typed access to the twelve child views of the fragment_wifi_password layout, whose root is
 * a RelativeLayout. The inflate overloads create the tree and pass its root to bind. bind looks up
 * each child by id in a fixed order and calls the private constructor only when all are present.
 * When one is absent, bind throws a NullPointerException naming the first missing id, so a
 * finished binding never holds a null view.
 */
package ru.talvitix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ru.talvitix.android.R;
import ru.talvitix.android.presentation.core.view.ButtonProgressView;

public final class FragmentWifiPasswordBinding implements ViewBinding {
  /**
   * Private; getRoot exposes it as a RelativeLayout, and bind's cast requires the inflated root to
   * have that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialCardView cardViewBottomSection;

  @NonNull
  public final LinearLayout collapsingBarContentLayout;

  /**
   * A CoordinatorLayout nested under the root; findChildViewById searches the root's descendants,
   * so views nested inside it can still be found by their own ids.
   */
  @NonNull
  public final CoordinatorLayout coordinatorAppbarContainer;

  @NonNull
  public final ButtonProgressView done;

  @NonNull
  public final ImageView imageViewWifiBack;

  @NonNull
  public final TextView message;

  /**
   * The edit field and its TextInputLayout are bound separately under the ids password and
   * password_layout; each is found on its own, so their nesting is not checked here.
   */
  @NonNull
  public final TextInputEditText password;

  @NonNull
  public final TextInputLayout passwordLayout;

  @NonNull
  public final AppBarLayout wifiAppbar;

  @NonNull
  public final TextView wifiTitle;

  @NonNull
  public final MaterialToolbar wifiToolbar;

  @NonNull
  public final TextView wifiToolbarTitle;

  /**
   * Only bind calls this, after all twelve lookups have succeeded; it stores the references
   * without checks.
   */
  private FragmentWifiPasswordBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialCardView cardViewBottomSection,
      @NonNull LinearLayout collapsingBarContentLayout,
      @NonNull CoordinatorLayout coordinatorAppbarContainer, @NonNull ButtonProgressView done,
      @NonNull ImageView imageViewWifiBack, @NonNull TextView message,
      @NonNull TextInputEditText password, @NonNull TextInputLayout passwordLayout,
      @NonNull AppBarLayout wifiAppbar, @NonNull TextView wifiTitle,
      @NonNull MaterialToolbar wifiToolbar, @NonNull TextView wifiToolbarTitle) {
    this.rootView = rootView;
    this.cardViewBottomSection = cardViewBottomSection;
    this.collapsingBarContentLayout = collapsingBarContentLayout;
    this.coordinatorAppbarContainer = coordinatorAppbarContainer;
    this.done = done;
    this.imageViewWifiBack = imageViewWifiBack;
    this.message = message;
    this.password = password;
    this.passwordLayout = passwordLayout;
    this.wifiAppbar = wifiAppbar;
    this.wifiTitle = wifiTitle;
    this.wifiToolbar = wifiToolbar;
    this.wifiToolbarTitle = wifiToolbarTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWifiPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the root stays detached, and its layout_ attributes are not turned
    // into container layout params until a caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWifiPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so inflate returns the layout root that bind expects; addView
    // then does the attaching, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_wifi_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWifiPasswordBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.cardView_bottomSection;
      MaterialCardView cardViewBottomSection = ViewBindings.findChildViewById(rootView, id);
      if (cardViewBottomSection == null) {
        break missingId;
      }

      id = R.id.collapsing_bar_content_layout;
      LinearLayout collapsingBarContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapsingBarContentLayout == null) {
        break missingId;
      }

      id = R.id.coordinator_appbarContainer;
      CoordinatorLayout coordinatorAppbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorAppbarContainer == null) {
        break missingId;
      }

      id = R.id.done;
      ButtonProgressView done = ViewBindings.findChildViewById(rootView, id);
      if (done == null) {
        break missingId;
      }

      id = R.id.imageView_wifiBack;
      ImageView imageViewWifiBack = ViewBindings.findChildViewById(rootView, id);
      if (imageViewWifiBack == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.password;
      TextInputEditText password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      id = R.id.password_layout;
      TextInputLayout passwordLayout = ViewBindings.findChildViewById(rootView, id);
      if (passwordLayout == null) {
        break missingId;
      }

      id = R.id.wifi_appbar;
      AppBarLayout wifiAppbar = ViewBindings.findChildViewById(rootView, id);
      if (wifiAppbar == null) {
        break missingId;
      }

      id = R.id.wifi_title;
      TextView wifiTitle = ViewBindings.findChildViewById(rootView, id);
      if (wifiTitle == null) {
        break missingId;
      }

      id = R.id.wifi_toolbar;
      MaterialToolbar wifiToolbar = ViewBindings.findChildViewById(rootView, id);
      if (wifiToolbar == null) {
        break missingId;
      }

      id = R.id.wifi_toolbar_title;
      TextView wifiToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (wifiToolbarTitle == null) {
        break missingId;
      }

      // Reached only when all twelve views were found; the RelativeLayout cast throws
      // ClassCastException if the root has another type.
      return new FragmentWifiPasswordBinding((RelativeLayout) rootView, cardViewBottomSection,
          collapsingBarContentLayout, coordinatorAppbarContainer, done, imageViewWifiBack, message,
          password, passwordLayout, wifiAppbar, wifiTitle, wifiToolbar, wifiToolbarTitle);
    }
    // Only a break reaches here, so id names the first view not found; getResourceName turns it
    // into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
