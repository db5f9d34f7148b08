/*
 * Exposes the views of the fragment_confirm_code layout, including the back button, the
 * repeat-code button and the PIN entry field, as typed final fields. Either inflate method
 * inflates the layout, optionally adds it to a parent, and delegates to bind. bind looks up seven
 * ids in a fixed order, stopping at the first one not found and throwing with its resource name.
 * On success it passes the views to the private constructor, so all fields are non-null for the
 * life of the instance.
 */
package ru.talvitix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.talvitix.android.R;
import ru.talvitix.android.presentation.core.view.ButtonProgressView;
import ru.talvitix.android.presentation.core.view.PinEntryEditText;

public final class FragmentConfirmCodeBinding implements ViewBinding {
  /**
   * Private; getRoot hands it out typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final TextView lockPhoneTitle;

  @NonNull
  public final ButtonProgressView repeatCodeBtn;

  @NonNull
  public final TextView signinTitle;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final PinEntryEditText txtPinEntry;

  /**
   * Private, so the only source of instances is bind, which null-checks each argument before
   * calling it.
   */
  private FragmentConfirmCodeBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton backButton, @NonNull ImageView backgroundImage,
      @NonNull TextView lockPhoneTitle, @NonNull ButtonProgressView repeatCodeBtn,
      @NonNull TextView signinTitle, @NonNull TextView subtitle,
      @NonNull PinEntryEditText txtPinEntry) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.backgroundImage = backgroundImage;
    this.lockPhoneTitle = lockPhoneTitle;
    this.repeatCodeBtn = repeatCodeBtn;
    this.signinTitle = signinTitle;
    this.subtitle = subtitle;
    this.txtPinEntry = txtPinEntry;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConfirmCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConfirmCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when the caller asks to attach, so the inflater returns the
    // layout root itself and never the parent. That root is what bind must receive.
    View root = inflater.inflate(R.layout.fragment_confirm_code, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since parent.addView is called
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConfirmCodeBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The order of the lookups decides which id is reported. If both subtitle and txt_pin_entry
    // are absent, the message names subtitle, because it is checked first.
    missingId: {
      id = R.id.back_button;
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.background_image;
      ImageView backgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImage == null) {
        break missingId;
      }

      id = R.id.lock_phone_title;
      TextView lockPhoneTitle = ViewBindings.findChildViewById(rootView, id);
      if (lockPhoneTitle == null) {
        break missingId;
      }

      id = R.id.repeat_code_btn;
      ButtonProgressView repeatCodeBtn = ViewBindings.findChildViewById(rootView, id);
      if (repeatCodeBtn == null) {
        break missingId;
      }

      id = R.id.signin_title;
      TextView signinTitle = ViewBindings.findChildViewById(rootView, id);
      if (signinTitle == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      // Last of the seven lookups; reaching the return below means none of them produced null.
      id = R.id.txt_pin_entry;
      PinEntryEditText txtPinEntry = ViewBindings.findChildViewById(rootView, id);
      if (txtPinEntry == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout and throws ClassCastException
      // otherwise, even after every child was found.
      return new FragmentConfirmCodeBinding((RelativeLayout) rootView, backButton, backgroundImage,
          lockPhoneTitle, repeatCodeBtn, signinTitle, subtitle, txtPinEntry);
    }
    // Produces a readable name of the form package:id/repeat_code_btn for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
