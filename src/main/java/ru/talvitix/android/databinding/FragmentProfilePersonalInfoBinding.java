/*
 * Inflates the fragment_profile_personal_info layout and keeps typed references to ten of its
 * child views in final fields, so callers use fields instead of repeated id lookups. Both inflate
 * overloads end in bind. bind looks up every required view under the root in a fixed order and
 * calls the private constructor only after all of them are found, so no instance exists with a
 * missing view. A failed lookup stops the sequence and throws with that id's resource name. bind
 * can also be called directly on a view already inflated from this layout.
 */
package ru.talvitix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ru.talvitix.android.R;
import ru.talvitix.android.presentation.core.view.ButtonProgressView;

public final class FragmentProfilePersonalInfoBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, which narrows the ViewBinding return type to
   * RelativeLayout to match the cast done in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout collapsingBarContentLayout;

  @NonNull
  public final TextInputEditText firstName;

  @NonNull
  public final TextInputLayout firstNameLayout;

  @NonNull
  public final TextInputEditText lastName;

  @NonNull
  public final TextInputLayout lastNameLayout;

  @NonNull
  public final AppBarLayout personalInfoAppbar;

  @NonNull
  public final TextView personalInfoTitle;

  @NonNull
  public final MaterialToolbar personalInfoToolbar;

  @NonNull
  public final TextView personalInfoToolbarTitle;

  @NonNull
  public final ButtonProgressView save;

  /**
   * Private, so bind is the only caller; it stores references without checking them and relies on
   * bind having rejected every null lookup first.
   */
  private FragmentProfilePersonalInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout collapsingBarContentLayout, @NonNull TextInputEditText firstName,
      @NonNull TextInputLayout firstNameLayout, @NonNull TextInputEditText lastName,
      @NonNull TextInputLayout lastNameLayout, @NonNull AppBarLayout personalInfoAppbar,
      @NonNull TextView personalInfoTitle, @NonNull MaterialToolbar personalInfoToolbar,
      @NonNull TextView personalInfoToolbarTitle, @NonNull ButtonProgressView save) {
    this.rootView = rootView;
    this.collapsingBarContentLayout = collapsingBarContentLayout;
    this.firstName = firstName;
    this.firstNameLayout = firstNameLayout;
    this.lastName = lastName;
    this.lastNameLayout = lastNameLayout;
    this.personalInfoAppbar = personalInfoAppbar;
    this.personalInfoTitle = personalInfoTitle;
    this.personalInfoToolbar = personalInfoToolbar;
    this.personalInfoToolbarTitle = personalInfoToolbarTitle;
    this.save = save;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfilePersonalInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the inflater has no parent from which to
    // build layout parameters for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfilePersonalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when a parent is given: the parent only supplies
    // layout parameters, and attaching is done by addView below. Passing attachToParent as true
    // with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_profile_personal_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfilePersonalInfoBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup failed, and the code after the block can name it.
    int id;
    // Each break skips the return and lands on the throw after the block. Lookups run top to
    // bottom, so a layout missing both first_name and save reports first_name, and save is never
    // looked up.
    missingId: {
      id = R.id.collapsing_bar_content_layout;
      LinearLayout collapsingBarContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapsingBarContentLayout == null) {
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

      id = R.id.personal_info_appbar;
      AppBarLayout personalInfoAppbar = ViewBindings.findChildViewById(rootView, id);
      if (personalInfoAppbar == null) {
        break missingId;
      }

      id = R.id.personal_info_title;
      TextView personalInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (personalInfoTitle == null) {
        break missingId;
      }

      id = R.id.personal_info_toolbar;
      MaterialToolbar personalInfoToolbar = ViewBindings.findChildViewById(rootView, id);
      if (personalInfoToolbar == null) {
        break missingId;
      }

      id = R.id.personal_info_toolbar_title;
      TextView personalInfoToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (personalInfoToolbarTitle == null) {
        break missingId;
      }

      id = R.id.save;
      ButtonProgressView save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      // Reached only when all ten lookups found a view; the cast still throws ClassCastException
      // if the root is not a RelativeLayout.
      return new FragmentProfilePersonalInfoBinding((RelativeLayout) rootView,
          collapsingBarContentLayout, firstName, firstNameLayout, lastName, lastNameLayout,
          personalInfoAppbar, personalInfoTitle, personalInfoToolbar, personalInfoToolbarTitle,
          save);
    }
    // getResourceName returns the package-qualified name, so a missing last_name view gives a
    // message ending in id/last_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
