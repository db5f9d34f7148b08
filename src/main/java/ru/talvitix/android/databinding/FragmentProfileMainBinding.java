/*
 * Binds the fragment_profile_main layout to typed fields. The root is a CoordinatorLayout, plain
 * widgets get their own fields, and included sections are held as nested binding objects. inflate
 * inflates the layout and passes its root to bind. bind walks twenty-four IDs in field order. For
 * each of the eleven included sections, it first finds the section's root view and then passes
 * that view to the section type's own bind method. If any lookup returns null, the walk stops and
 * a NullPointerException names that ID. Otherwise a single holder is built, and its fields stay
 * fixed from then on.
 */
package ru.talvitix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;

import ru.talvitix.android.R;

public final class FragmentProfileMainBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, typed as CoordinatorLayout rather than plain View.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LottieAnimationView animTop;

  @NonNull
  public final TextView appearance;

  /**
   * Holds the object returned by ItemAudioPlayerBinding.bind for the view found under
   * audio_player_item, not that view itself.
   */
  @NonNull
  public final ItemAudioPlayerBinding audioPlayerItem;

  /**
   * One of nine fields of type IncludeProfileItemBinding. Each one comes from a separate bind call
   * on a different view, found by its own ID. Which field a binding sits in is the only thing that
   * tells one item from another.
   */
  @NonNull
  public final IncludeProfileItemBinding authItem;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final IncludeProfileItemBinding birthdayItem;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView devices;

  @NonNull
  public final IncludeProfileItemBinding devicesItem;

  @NonNull
  public final IncludeProfileItemBinding emailItem;

  @NonNull
  public final IncludeProfileItemBinding ergomotionRemoteControlItem;

  /**
   * Like the other sections, this holds the result of the nested bind on the failure_view root
   * rather than the raw view.
   */
  @NonNull
  public final ViewFailureBinding failureView;

  @NonNull
  public final TextView help;

  @NonNull
  public final IncludeProfileItemBinding languageItem;

  @NonNull
  public final ImageButton menu;

  @NonNull
  public final IncludeProfileItemBinding messengerItem;

  @NonNull
  public final TextView personalInfo;

  @NonNull
  public final IncludeProfileItemBinding personalInfoItem;

  @NonNull
  public final TextView phoneValue;

  @NonNull
  public final LottieAnimationView progress;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final MaterialButton signOut;

  @NonNull
  public final IncludeProfileItemBinding supportEmailItem;

  @NonNull
  public final TextView title;

  /**
   * Private, with twenty-five parameters in the order of the fields. Only bind calls it, after
   * every lookup has returned a non-null view.
   */
  private FragmentProfileMainBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LottieAnimationView animTop, @NonNull TextView appearance,
      @NonNull ItemAudioPlayerBinding audioPlayerItem, @NonNull IncludeProfileItemBinding authItem,
      @NonNull ImageButton backButton, @NonNull IncludeProfileItemBinding birthdayItem,
      @NonNull ConstraintLayout container, @NonNull TextView devices,
      @NonNull IncludeProfileItemBinding devicesItem, @NonNull IncludeProfileItemBinding emailItem,
      @NonNull IncludeProfileItemBinding ergomotionRemoteControlItem,
      @NonNull ViewFailureBinding failureView, @NonNull TextView help,
      @NonNull IncludeProfileItemBinding languageItem, @NonNull ImageButton menu,
      @NonNull IncludeProfileItemBinding messengerItem, @NonNull TextView personalInfo,
      @NonNull IncludeProfileItemBinding personalInfoItem, @NonNull TextView phoneValue,
      @NonNull LottieAnimationView progress, @NonNull ScrollView scrollView,
      @NonNull MaterialButton signOut, @NonNull IncludeProfileItemBinding supportEmailItem,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.animTop = animTop;
    this.appearance = appearance;
    this.audioPlayerItem = audioPlayerItem;
    this.authItem = authItem;
    this.backButton = backButton;
    this.birthdayItem = birthdayItem;
    this.container = container;
    this.devices = devices;
    this.devicesItem = devicesItem;
    this.emailItem = emailItem;
    this.ergomotionRemoteControlItem = ergomotionRemoteControlItem;
    this.failureView = failureView;
    this.help = help;
    this.languageItem = languageItem;
    this.menu = menu;
    this.messengerItem = messengerItem;
    this.personalInfo = personalInfo;
    this.personalInfoItem = personalInfoItem;
    this.phoneValue = phoneValue;
    this.progress = progress;
    this.scrollView = scrollView;
    this.signOut = signOut;
    this.supportEmailItem = supportEmailItem;
    this.title = title;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are not applied until the view is
    // placed in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater. It happens in the branch below, which needs parent
    // to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_profile_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup leaves this block through its label, and id keeps the last ID tried. For
    // example, if menu is missing, the lookups from anim_top through language_item have already
    // run, along with their nested binds. The lookups after menu are skipped, and the message
    // names menu.
    missingId: {
      id = R.id.anim_top;
      LottieAnimationView animTop = ViewBindings.findChildViewById(rootView, id);
      if (animTop == null) {
        break missingId;
      }

      id = R.id.appearance;
      TextView appearance = ViewBindings.findChildViewById(rootView, id);
      if (appearance == null) {
        break missingId;
      }

      id = R.id.audio_player_item;
      // Included sections are fetched as plain View, because only the ID matters here. Typed
      // access comes from the section binding built on the next line.
      View audioPlayerItem = ViewBindings.findChildViewById(rootView, id);
      if (audioPlayerItem == null) {
        break missingId;
      }
      // The nested bind runs right away, before any later ID is checked. Whatever it does with the
      // section's own children happens at this point in the walk.
      ItemAudioPlayerBinding binding_audioPlayerItem = ItemAudioPlayerBinding.bind(audioPlayerItem);

      id = R.id.auth_item;
      View authItem = ViewBindings.findChildViewById(rootView, id);
      if (authItem == null) {
        break missingId;
      }
      // A null check on the section's root comes first in every case. The nested bind is therefore
      // only ever handed a view that was found.
      IncludeProfileItemBinding binding_authItem = IncludeProfileItemBinding.bind(authItem);

      id = R.id.back_button;
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.birthday_item;
      View birthdayItem = ViewBindings.findChildViewById(rootView, id);
      if (birthdayItem == null) {
        break missingId;
      }
      IncludeProfileItemBinding binding_birthdayItem = IncludeProfileItemBinding.bind(birthdayItem);

      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.devices;
      TextView devices = ViewBindings.findChildViewById(rootView, id);
      if (devices == null) {
        break missingId;
      }

      id = R.id.devices_item;
      View devicesItem = ViewBindings.findChildViewById(rootView, id);
      if (devicesItem == null) {
        break missingId;
      }
      IncludeProfileItemBinding binding_devicesItem = IncludeProfileItemBinding.bind(devicesItem);

      id = R.id.email_item;
      View emailItem = ViewBindings.findChildViewById(rootView, id);
      if (emailItem == null) {
        break missingId;
      }
      IncludeProfileItemBinding binding_emailItem = IncludeProfileItemBinding.bind(emailItem);

      id = R.id.ergomotion_remote_control_item;
      View ergomotionRemoteControlItem = ViewBindings.findChildViewById(rootView, id);
      if (ergomotionRemoteControlItem == null) {
        break missingId;
      }
      // The ergomotion_remote_control_item section is bound the same way as the other profile
      // items. Its nesting is only known by its field name.
      IncludeProfileItemBinding binding_ergomotionRemoteControlItem = IncludeProfileItemBinding.bind(ergomotionRemoteControlItem);

      id = R.id.failure_view;
      View failureView = ViewBindings.findChildViewById(rootView, id);
      if (failureView == null) {
        break missingId;
      }
      // failure_view is bound with ViewFailureBinding rather than IncludeProfileItemBinding, so
      // its field has a different type from the profile item rows.
      ViewFailureBinding binding_failureView = ViewFailureBinding.bind(failureView);

      id = R.id.help;
      TextView help = ViewBindings.findChildViewById(rootView, id);
      if (help == null) {
        break missingId;
      }

      id = R.id.language_item;
      View languageItem = ViewBindings.findChildViewById(rootView, id);
      if (languageItem == null) {
        break missingId;
      }
      IncludeProfileItemBinding binding_languageItem = IncludeProfileItemBinding.bind(languageItem);

      id = R.id.menu;
      ImageButton menu = ViewBindings.findChildViewById(rootView, id);
      if (menu == null) {
        break missingId;
      }

      id = R.id.messenger_item;
      View messengerItem = ViewBindings.findChildViewById(rootView, id);
      if (messengerItem == null) {
        break missingId;
      }
      IncludeProfileItemBinding binding_messengerItem = IncludeProfileItemBinding.bind(messengerItem);

      id = R.id.personal_info;
      TextView personalInfo = ViewBindings.findChildViewById(rootView, id);
      if (personalInfo == null) {
        break missingId;
      }

      id = R.id.personal_info_item;
      View personalInfoItem = ViewBindings.findChildViewById(rootView, id);
      if (personalInfoItem == null) {
        break missingId;
      }
      IncludeProfileItemBinding binding_personalInfoItem = IncludeProfileItemBinding.bind(personalInfoItem);

      id = R.id.phone_value;
      TextView phoneValue = ViewBindings.findChildViewById(rootView, id);
      if (phoneValue == null) {
        break missingId;
      }

      id = R.id.progress;
      // Both progress and anim_top are declared as LottieAnimationView. Each is found by its own
      // ID and stored as the exact type, so no cast is needed.
      LottieAnimationView progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.sign_out;
      MaterialButton signOut = ViewBindings.findChildViewById(rootView, id);
      if (signOut == null) {
        break missingId;
      }

      id = R.id.support_email_item;
      View supportEmailItem = ViewBindings.findChildViewById(rootView, id);
      if (supportEmailItem == null) {
        break missingId;
      }
      IncludeProfileItemBinding binding_supportEmailItem = IncludeProfileItemBinding.bind(supportEmailItem);

      // The last of the twenty-four lookups. Passing this check means every widget and every
      // section root has been found.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Sections are passed as their binding objects, which matches the constructor's parameter
      // types. The cast requires the root to be a CoordinatorLayout and throws ClassCastException
      // otherwise.
      return new FragmentProfileMainBinding((CoordinatorLayout) rootView, animTop, appearance,
          binding_audioPlayerItem, binding_authItem, backButton, binding_birthdayItem, container,
          devices, binding_devicesItem, binding_emailItem, binding_ergomotionRemoteControlItem,
          binding_failureView, help, binding_languageItem, menu, binding_messengerItem, personalInfo,
          binding_personalInfoItem, phoneValue, progress, scrollView, signOut,
          binding_supportEmailItem, title);
    }
    // Reached only through a break. The numeric id becomes a name of the form package:id/entry,
    // for example one ending in id/sign_out if that button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
