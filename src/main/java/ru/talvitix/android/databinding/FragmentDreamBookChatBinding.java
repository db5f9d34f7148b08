/*
 * Gives typed access to the views of the fragment_dream_book_chat layout. The constructor is
 * private, so an instance comes only from inflate or from bind. inflate builds the view tree and
 * passes its root to bind. bind looks up each required child id in a fixed order, wraps the
 * include_dream_added view in an IncludeDreamAddedBinding, and creates the instance only when
 * every lookup succeeds. Otherwise it throws a NullPointerException naming the first id it could
 * not find. All fields are final, so the references stay fixed once bind returns.
 */
package ru.talvitix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ru.talvitix.android.R;

public final class FragmentDreamBookChatBinding implements ViewBinding {
  /**
   * The inflated root, exposed only through getRoot. It is cast to ConstraintLayout at
   * construction, so a root of another class fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animTop;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final LinearLayout containerInitMessage;

  @NonNull
  public final TextView disclaimer;

  @NonNull
  public final View fakeTextInputView;

  /**
   * Holds the nested binding built from the include_dream_added view, not the raw view, so the
   * included layout's children are reached through it.
   */
  @NonNull
  public final IncludeDreamAddedBinding includeDreamAdded;

  @NonNull
  public final LinearLayout inputLayoutContainer;

  @NonNull
  public final ImageView ivUserIcon;

  @NonNull
  public final RecyclerView messageList;

  @NonNull
  public final ImageButton sendButton;

  @NonNull
  public final View splitView;

  @NonNull
  public final TextInputEditText textInputEditText;

  @NonNull
  public final TextInputLayout textInputLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvDreamTextCount;

  @NonNull
  public final TextView tvInitialMessage;

  /**
   * Reached only from bind after every lookup has returned non-null, which is why each field can
   * be declared non-null.
   */
  private FragmentDreamBookChatBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animTop, @NonNull ImageButton backButton,
      @NonNull LinearLayout containerInitMessage, @NonNull TextView disclaimer,
      @NonNull View fakeTextInputView, @NonNull IncludeDreamAddedBinding includeDreamAdded,
      @NonNull LinearLayout inputLayoutContainer, @NonNull ImageView ivUserIcon,
      @NonNull RecyclerView messageList, @NonNull ImageButton sendButton, @NonNull View splitView,
      @NonNull TextInputEditText textInputEditText, @NonNull TextInputLayout textInputLayout,
      @NonNull TextView title, @NonNull TextView tvDreamTextCount,
      @NonNull TextView tvInitialMessage) {
    this.rootView = rootView;
    this.animTop = animTop;
    this.backButton = backButton;
    this.containerInitMessage = containerInitMessage;
    this.disclaimer = disclaimer;
    this.fakeTextInputView = fakeTextInputView;
    this.includeDreamAdded = includeDreamAdded;
    this.inputLayoutContainer = inputLayoutContainer;
    this.ivUserIcon = ivUserIcon;
    this.messageList = messageList;
    this.sendButton = sendButton;
    this.splitView = splitView;
    this.textInputEditText = textInputEditText;
    this.textInputLayout = textInputLayout;
    this.title = title;
    this.tvDreamTextCount = tvDreamTextCount;
    this.tvInitialMessage = tvInitialMessage;
  }

  /**
   * Returns the same object bind received, typed as the layout's ConstraintLayout root.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDreamBookChatBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDreamBookChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so LayoutInflater can build layout params for the root. Attaching
    // is always left to the addView call below, so bind receives the layout's own root rather than
    // the parent.
    View root = inflater.inflate(R.layout.fragment_dream_book_chat, parent, false);
    // When this flag is true, parent must be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDreamBookChatBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported in the exception below.
    int id;
    // The block ends in a return, so control reaches the code after it only through a break, with
    // id still holding the id of the missing view.
    missingId: {
      id = R.id.anim_top;
      LottieAnimationView animTop = ViewBindings.findChildViewById(rootView, id);
      if (animTop == null) {
        break missingId;
      }

      id = R.id.back_button;
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.container_init_message;
      LinearLayout containerInitMessage = ViewBindings.findChildViewById(rootView, id);
      if (containerInitMessage == null) {
        break missingId;
      }

      id = R.id.disclaimer;
      TextView disclaimer = ViewBindings.findChildViewById(rootView, id);
      if (disclaimer == null) {
        break missingId;
      }

      id = R.id.fake_text_input_view;
      View fakeTextInputView = ViewBindings.findChildViewById(rootView, id);
      if (fakeTextInputView == null) {
        break missingId;
      }

      id = R.id.include_dream_added;
      View includeDreamAdded = ViewBindings.findChildViewById(rootView, id);
      if (includeDreamAdded == null) {
        break missingId;
      }
      // The include is found by its id like any other child, then handed to
      // IncludeDreamAddedBinding.bind; the constructor receives the nested binding, not the view.
      IncludeDreamAddedBinding binding_includeDreamAdded = IncludeDreamAddedBinding.bind(includeDreamAdded);

      id = R.id.input_layout_container;
      LinearLayout inputLayoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutContainer == null) {
        break missingId;
      }

      id = R.id.iv_user_icon;
      ImageView ivUserIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivUserIcon == null) {
        break missingId;
      }

      id = R.id.messageList;
      RecyclerView messageList = ViewBindings.findChildViewById(rootView, id);
      if (messageList == null) {
        break missingId;
      }

      id = R.id.sendButton;
      ImageButton sendButton = ViewBindings.findChildViewById(rootView, id);
      if (sendButton == null) {
        break missingId;
      }

      id = R.id.split_view;
      View splitView = ViewBindings.findChildViewById(rootView, id);
      if (splitView == null) {
        break missingId;
      }

      id = R.id.textInputEditText;
      TextInputEditText textInputEditText = ViewBindings.findChildViewById(rootView, id);
      if (textInputEditText == null) {
        break missingId;
      }

      id = R.id.textInputLayout;
      TextInputLayout textInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_dream_text_count;
      TextView tvDreamTextCount = ViewBindings.findChildViewById(rootView, id);
      if (tvDreamTextCount == null) {
        break missingId;
      }

      id = R.id.tv_initial_message;
      TextView tvInitialMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvInitialMessage == null) {
        break missingId;
      }

      // The root is cast only after all lookups pass, so a missing child is reported before a
      // wrong root type could fail the cast.
      return new FragmentDreamBookChatBinding((ConstraintLayout) rootView, animTop, backButton,
          containerInitMessage, disclaimer, fakeTextInputView, binding_includeDreamAdded,
          inputLayoutContainer, ivUserIcon, messageList, sendButton, splitView, textInputEditText,
          textInputLayout, title, tvDreamTextCount, tvInitialMessage);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, which keeps the
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
