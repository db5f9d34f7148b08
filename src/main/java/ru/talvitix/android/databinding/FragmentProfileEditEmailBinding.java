/*
 * Maps the views of the fragment_profile_edit_email layout, whose root is a RelativeLayout, onto
 * public final fields. inflate builds the view tree and always ends by calling bind on its root,
 * so both entry points share one validation path. bind looks up nine required IDs in field order
 * and creates the holder only when every one is found. Otherwise it throws a NullPointerException
 * that carries the resource name of the first absent ID. The holder keeps no other state, and its
 * fields are fixed once the constructor returns.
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

public final class FragmentProfileEditEmailBinding implements ViewBinding {
  /**
   * The caller sees this only through getRoot. A fragment would typically return that view as its
   * content.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout collapsingBarContentLayout;

  @NonNull
  public final TextInputEditText email;

  @NonNull
  public final TextInputLayout emailLayout;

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

  @NonNull
  public final TextView yourEmail;

  /**
   * Private, so holders can only be made through bind. That keeps the rule that every field refers
   * to a view that was found.
   */
  private FragmentProfileEditEmailBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout collapsingBarContentLayout, @NonNull TextInputEditText email,
      @NonNull TextInputLayout emailLayout, @NonNull AppBarLayout personalInfoAppbar,
      @NonNull TextView personalInfoTitle, @NonNull MaterialToolbar personalInfoToolbar,
      @NonNull TextView personalInfoToolbarTitle, @NonNull ButtonProgressView save,
      @NonNull TextView yourEmail) {
    this.rootView = rootView;
    this.collapsingBarContentLayout = collapsingBarContentLayout;
    this.email = email;
    this.emailLayout = emailLayout;
    this.personalInfoAppbar = personalInfoAppbar;
    this.personalInfoTitle = personalInfoTitle;
    this.personalInfoToolbar = personalInfoToolbar;
    this.personalInfoToolbarTitle = personalInfoToolbarTitle;
    this.save = save;
    this.yourEmail = yourEmail;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileEditEmailBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching. The root's layout_ attributes then
    // take no effect until someone adds the view to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileEditEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag given to the inflater is fixed at false, whatever the caller asked for. The
    // caller's choice is honoured by the addView call below instead, and that call needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_profile_edit_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any attaching, so the view is already in the parent when the lookups happen. The
    // lookups only search below root, so the result does not depend on that.
    return bind(root);
  }

  @NonNull
  public static FragmentProfileEditEmailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The block is named so that each null check can leave it with a single break. That sends
    // control past the return to the code that reports id.
    missingId: {
      id = R.id.collapsing_bar_content_layout;
      // The first ID checked. If it is missing, none of the other eight are looked up, and the
      // message names collapsing_bar_content_layout.
      LinearLayout collapsingBarContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapsingBarContentLayout == null) {
        break missingId;
      }

      id = R.id.email;
      TextInputEditText email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.email_layout;
      TextInputLayout emailLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailLayout == null) {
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

      // The last lookup. Reaching the return below proves that all nine IDs resolved to views of
      // the declared types.
      id = R.id.your_email;
      TextView yourEmail = ViewBindings.findChildViewById(rootView, id);
      if (yourEmail == null) {
        break missingId;
      }

      // The cast to RelativeLayout fails with ClassCastException if bind was given a root of some
      // other type, even though all lookups passed.
      return new FragmentProfileEditEmailBinding((RelativeLayout) rootView,
          collapsingBarContentLayout, email, emailLayout, personalInfoAppbar, personalInfoTitle,
          personalInfoToolbar, personalInfoToolbarTitle, save, yourEmail);
    }
    // Only reached through a break. getResourceName turns the int into a readable entry such as
    // one ending in id/your_email, so the message shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
