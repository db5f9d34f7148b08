/*
 * Wraps the RelativeLayout from item_device_manually and exposes a frame, a connect button inside
 * it, a name text and a Lottie progress animation. The inflate overloads delegate to bind, which
 * finds the four children by ID in order. A missing one ends binding with an exception that names
 * it.
 */
package ru.talvitix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;

import ru.talvitix.android.R;

public final class ItemDeviceManuallyBinding implements ViewBinding {
  /**
   * bind casts the root to RelativeLayout, so the layout's top view must be one or binding throws
   * ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout buttonFrame;

  @NonNull
  public final MaterialButton connectButton;

  @NonNull
  public final TextView name;

  @NonNull
  public final LottieAnimationView progress;

  private ItemDeviceManuallyBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout buttonFrame, @NonNull MaterialButton connectButton,
      @NonNull TextView name, @NonNull LottieAnimationView progress) {
    this.rootView = rootView;
    this.buttonFrame = buttonFrame;
    this.connectButton = connectButton;
    this.name = name;
    this.progress = progress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceManuallyBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a view with no parent and therefore no parent LayoutParams for its root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceManuallyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes LayoutParams during inflation. The addView below needs it non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_device_manually, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceManuallyBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Lookups run button_frame, connect_button, name, progress; the first null breaks out with id
    // still set to it.
    missingId: {
      id = R.id.button_frame;
      FrameLayout buttonFrame = ViewBindings.findChildViewById(rootView, id);
      if (buttonFrame == null) {
        break missingId;
      }

      id = R.id.connect_button;
      MaterialButton connectButton = ViewBindings.findChildViewById(rootView, id);
      if (connectButton == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.progress;
      LottieAnimationView progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // Each field passed here has already been null-checked, so the constructor's @NonNull
      // contract holds.
      return new ItemDeviceManuallyBinding((RelativeLayout) rootView, buttonFrame, connectButton,
          name, progress);
    }
    // If connect_button were absent, for instance, the message would name it even though
    // button_frame had been found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
