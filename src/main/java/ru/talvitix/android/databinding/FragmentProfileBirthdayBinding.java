/*
 * Lets callers reach the views of the fragment_profile_birthday layout through typed fields
 * instead of repeated lookups. A caller either calls inflate, which builds the layout and hands
 * its root to bind, or calls bind directly on a root that is already inflated. bind checks each
 * required ID in turn. It either builds the holder or throws an exception that names the first ID
 * it could not find. The fields are final, so a holder never changes after construction.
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

public final class FragmentProfileBirthdayBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot. It is the same view that was given to bind,
   * typed here as a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout birthdayAppbar;

  @NonNull
  public final TextView birthdayTitle;

  @NonNull
  public final MaterialToolbar birthdayToolbar;

  @NonNull
  public final TextView birthdayToolbarTitle;

  @NonNull
  public final LinearLayout collapsingBarContentLayout;

  @NonNull
  public final TextInputEditText date;

  @NonNull
  public final TextInputLayout dateLayout;

  @NonNull
  public final ButtonProgressView save;

  private FragmentProfileBirthdayBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout birthdayAppbar, @NonNull TextView birthdayTitle,
      @NonNull MaterialToolbar birthdayToolbar, @NonNull TextView birthdayToolbarTitle,
      @NonNull LinearLayout collapsingBarContentLayout, @NonNull TextInputEditText date,
      @NonNull TextInputLayout dateLayout, @NonNull ButtonProgressView save) {
    this.rootView = rootView;
    this.birthdayAppbar = birthdayAppbar;
    this.birthdayTitle = birthdayTitle;
    this.birthdayToolbar = birthdayToolbar;
    this.birthdayToolbarTitle = birthdayToolbarTitle;
    this.collapsingBarContentLayout = collapsingBarContentLayout;
    this.date = date;
    this.dateLayout = dateLayout;
    this.save = save;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileBirthdayBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout's root has nothing to resolve its layout_ attributes against, and
    // the new view is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileBirthdayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; any attaching is done by hand below. Passing parent still lets the
    // inflater build layout params that suit it. When attachToParent is true, parent must not be
    // null, because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_profile_birthday, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileBirthdayBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw after it. At that point id
    // still holds the ID that was just tried. Lookups run in field order, so only the first
    // missing view is reported and the later ones are never checked.
    missingId: {
      id = R.id.birthday_appbar;
      // findChildViewById searches below rootView and does not match rootView itself, so every one
      // of these IDs must belong to a descendant.
      AppBarLayout birthdayAppbar = ViewBindings.findChildViewById(rootView, id);
      if (birthdayAppbar == null) {
        break missingId;
      }

      id = R.id.birthday_title;
      TextView birthdayTitle = ViewBindings.findChildViewById(rootView, id);
      if (birthdayTitle == null) {
        break missingId;
      }

      id = R.id.birthday_toolbar;
      MaterialToolbar birthdayToolbar = ViewBindings.findChildViewById(rootView, id);
      if (birthdayToolbar == null) {
        break missingId;
      }

      id = R.id.birthday_toolbar_title;
      TextView birthdayToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (birthdayToolbarTitle == null) {
        break missingId;
      }

      id = R.id.collapsing_bar_content_layout;
      LinearLayout collapsingBarContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapsingBarContentLayout == null) {
        break missingId;
      }

      id = R.id.date;
      TextInputEditText date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.date_layout;
      TextInputLayout dateLayout = ViewBindings.findChildViewById(rootView, id);
      if (dateLayout == null) {
        break missingId;
      }

      id = R.id.save;
      ButtonProgressView save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      // This cast needs the root to be a RelativeLayout. Any other root type throws
      // ClassCastException here, and only after all eight lookups have succeeded.
      return new FragmentProfileBirthdayBinding((RelativeLayout) rootView, birthdayAppbar,
          birthdayTitle, birthdayToolbar, birthdayToolbarTitle, collapsingBarContentLayout, date,
          dateLayout, save);
    }
    // Turns the numeric ID into its resource name, of the form package:id/entry. For example, if
    // the date field is missing, the message ends in id/date.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
