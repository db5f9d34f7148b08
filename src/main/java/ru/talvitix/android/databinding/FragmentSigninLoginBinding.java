/*
 * Binds the fragment_signin_login layout, whose root is a RelativeLayout, to typed final fields,
 * including two ButtonProgressView instances, next and resetPhoneNumber. Both inflate overloads
 * delegate to bind, which fetches every required view in declaration order and passes them to the
 * private constructor. If any lookup returns null, bind reports the first missing id in a
 * NullPointerException instead of building a partial binding.
 */
package ru.talvitix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import ru.talvitix.android.R;
import ru.talvitix.android.presentation.core.view.ButtonProgressView;

public final class FragmentSigninLoginBinding implements ViewBinding {
  /**
   * Private, and returned by getRoot typed as RelativeLayout so callers need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final LinearLayout chatSupport;

  @NonNull
  public final CardView chatSupportCard;

  @NonNull
  public final MaterialTextView chatSupportText;

  @NonNull
  public final LinearLayout emailSupport;

  @NonNull
  public final CardView emailSupportCard;

  @NonNull
  public final MaterialTextView emailSupportText;

  /**
   * login is a TextInputEditText and loginLayout is a TextInputLayout; each is looked up under its
   * own id, so the layout must define both.
   */
  @NonNull
  public final TextInputEditText login;

  @NonNull
  public final TextInputLayout loginLayout;

  @NonNull
  public final ButtonProgressView next;

  @NonNull
  public final ButtonProgressView resetPhoneNumber;

  @NonNull
  public final TextView signinTitle;

  /**
   * Called only from bind, once all thirteen child lookups have succeeded.
   */
  private FragmentSigninLoginBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton backButton, @NonNull ImageView backgroundImage,
      @NonNull LinearLayout chatSupport, @NonNull CardView chatSupportCard,
      @NonNull MaterialTextView chatSupportText, @NonNull LinearLayout emailSupport,
      @NonNull CardView emailSupportCard, @NonNull MaterialTextView emailSupportText,
      @NonNull TextInputEditText login, @NonNull TextInputLayout loginLayout,
      @NonNull ButtonProgressView next, @NonNull ButtonProgressView resetPhoneNumber,
      @NonNull TextView signinTitle) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.backgroundImage = backgroundImage;
    this.chatSupport = chatSupport;
    this.chatSupportCard = chatSupportCard;
    this.chatSupportText = chatSupportText;
    this.emailSupport = emailSupport;
    this.emailSupportCard = emailSupportCard;
    this.emailSupportText = emailSupportText;
    this.login = login;
    this.loginLayout = loginLayout;
    this.next = next;
    this.resetPhoneNumber = resetPhoneNumber;
    this.signinTitle = signinTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false): the view is created detached and without
   * parent-based LayoutParams.
   */
  @NonNull
  public static FragmentSigninLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSigninLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here regardless of attachToParent, so root is always the inflated
    // layout root, which bind needs. The parent, if any, only supplies LayoutParams.
    View root = inflater.inflate(R.layout.fragment_signin_login, parent, false);
    // A true flag with a null parent throws a NullPointerException at addView; in that case the
    // view is inflated but bind is never reached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSigninLoginBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each null result breaks out of this block and skips the return, so only a full set of views
    // reaches the constructor.
    missingId: {
      // Lookups run in the same order as the constructor parameters, so the error names the
      // earliest missing view in that order, not every missing one.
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

      id = R.id.chat_support;
      LinearLayout chatSupport = ViewBindings.findChildViewById(rootView, id);
      if (chatSupport == null) {
        break missingId;
      }

      id = R.id.chat_support_card;
      CardView chatSupportCard = ViewBindings.findChildViewById(rootView, id);
      if (chatSupportCard == null) {
        break missingId;
      }

      id = R.id.chat_support_text;
      MaterialTextView chatSupportText = ViewBindings.findChildViewById(rootView, id);
      if (chatSupportText == null) {
        break missingId;
      }

      id = R.id.email_support;
      LinearLayout emailSupport = ViewBindings.findChildViewById(rootView, id);
      if (emailSupport == null) {
        break missingId;
      }

      id = R.id.email_support_card;
      CardView emailSupportCard = ViewBindings.findChildViewById(rootView, id);
      if (emailSupportCard == null) {
        break missingId;
      }

      id = R.id.email_support_text;
      MaterialTextView emailSupportText = ViewBindings.findChildViewById(rootView, id);
      if (emailSupportText == null) {
        break missingId;
      }

      id = R.id.login;
      TextInputEditText login = ViewBindings.findChildViewById(rootView, id);
      if (login == null) {
        break missingId;
      }

      id = R.id.login_layout;
      TextInputLayout loginLayout = ViewBindings.findChildViewById(rootView, id);
      if (loginLayout == null) {
        break missingId;
      }

      id = R.id.next;
      ButtonProgressView next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.reset_phone_number;
      ButtonProgressView resetPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (resetPhoneNumber == null) {
        break missingId;
      }

      id = R.id.signin_title;
      TextView signinTitle = ViewBindings.findChildViewById(rootView, id);
      if (signinTitle == null) {
        break missingId;
      }

      // Casting to RelativeLayout throws a ClassCastException if bind is given a view of another
      // type, even when every child was found.
      return new FragmentSigninLoginBinding((RelativeLayout) rootView, backButton, backgroundImage,
          chatSupport, chatSupportCard, chatSupportText, emailSupport, emailSupportCard,
          emailSupportText, login, loginLayout, next, resetPhoneNumber, signinTitle);
    }
    // id is always the one from the failed lookup, because each break directly follows its
    // assignment. For example, a missing chat_support_card yields the resource name for
    // R.id.chat_support_card.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
