/*
 * Binds the remote control onboarding layout, whose root is a FrameLayout that contains a bubble
 * and two icons. inflate creates the layout and passes the root to bind. bind looks up the three
 * child views by id and takes the root itself, by a cast, as onboardingContent. If any child is
 * missing, bind throws an exception that names that id.
 */
package ru.talvitix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.talvitix.android.R;

public final class FragmentDialogRemoteControlOnboardingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView addIcon;

  @NonNull
  public final ImageView arrowIcon;

  @NonNull
  public final RelativeLayout onboardingBubble;

  /**
   * The root FrameLayout itself, the same object getRoot returns, not a child found by id.
   */
  @NonNull
  public final FrameLayout onboardingContent;

  private FragmentDialogRemoteControlOnboardingBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView addIcon, @NonNull ImageView arrowIcon,
      @NonNull RelativeLayout onboardingBubble, @NonNull FrameLayout onboardingContent) {
    this.rootView = rootView;
    this.addIcon = addIcon;
    this.arrowIcon = arrowIcon;
    this.onboardingBubble = onboardingBubble;
    this.onboardingContent = onboardingContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogRemoteControlOnboardingBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogRemoteControlOnboardingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the layout root is returned. If attachToParent is set,
    // parent must be non-null for the addView that follows.
    View root = inflater.inflate(R.layout.fragment_dialog_remote_control_onboarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogRemoteControlOnboardingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The children are checked in the order add_icon, arrow_icon, onboarding_bubble. A break
    // leaves id holding the first one that is missing.
    missingId: {
      id = R.id.add_icon;
      ImageView addIcon = ViewBindings.findChildViewById(rootView, id);
      if (addIcon == null) {
        break missingId;
      }

      id = R.id.arrow_icon;
      ImageView arrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (arrowIcon == null) {
        break missingId;
      }

      id = R.id.onboarding_bubble;
      RelativeLayout onboardingBubble = ViewBindings.findChildViewById(rootView, id);
      if (onboardingBubble == null) {
        break missingId;
      }

      // Taken from rootView without a search, so this step never breaks. A root that is not a
      // FrameLayout fails here with ClassCastException.
      FrameLayout onboardingContent = (FrameLayout) rootView;

      return new FragmentDialogRemoteControlOnboardingBinding((FrameLayout) rootView, addIcon,
          arrowIcon, onboardingBubble, onboardingContent);
    }
    // Reached only through a break; the resource name of the missing id goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
