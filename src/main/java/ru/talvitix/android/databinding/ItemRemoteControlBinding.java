/*
 * Binds a FrameLayout row holding three included sub-layouts: a connecting view, a
 * failed-to-connect view and a remote control. Inflate builds it from R.layout.item_remote_control
 * and hands it to bind. For each include, bind finds the include's root view by ID and passes it
 * to that include's own binding class. The resulting nested bindings are stored, not the raw
 * views. A NullPointerException naming the include's ID is thrown if any include root is absent.
 */
package ru.talvitix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.talvitix.android.R;

@SuppressWarnings("all")
public final class ItemRemoteControlBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Holds a nested binding, so callers reach views inside the include through this object's own
   * fields.
   */
  @NonNull
  public final IncludeErgomotionConnectingBinding ergomotionConnecting;

  @NonNull
  public final IncludeErgomotionConnectingFailedBinding ergomotionConnectingFailed;

  @NonNull
  public final IncludeErgomotionRemoteControlBinding remoteControl;

  private ItemRemoteControlBinding(@NonNull FrameLayout rootView,
      @NonNull IncludeErgomotionConnectingBinding ergomotionConnecting,
      @NonNull IncludeErgomotionConnectingFailedBinding ergomotionConnectingFailed,
      @NonNull IncludeErgomotionRemoteControlBinding remoteControl) {
    this.rootView = rootView;
    this.ergomotionConnecting = ergomotionConnecting;
    this.ergomotionConnectingFailed = ergomotionConnectingFailed;
    this.remoteControl = remoteControl;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRemoteControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRemoteControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets matching layout params; attaching is decided
    // separately below.
    View root = inflater.inflate(R.layout.item_remote_control, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRemoteControlBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookup returns a plain View because the include's root type belongs to the nested
      // binding, not to this class.
      id = R.id.ergomotion_connecting;
      View ergomotionConnecting = ViewBindings.findChildViewById(rootView, id);
      if (ergomotionConnecting == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind always receives a found view; any
      // exception it raises propagates unchanged out of this method.
      IncludeErgomotionConnectingBinding binding_ergomotionConnecting = IncludeErgomotionConnectingBinding.bind(ergomotionConnecting);

      id = R.id.ergomotion_connecting_failed;
      View ergomotionConnectingFailed = ViewBindings.findChildViewById(rootView, id);
      if (ergomotionConnectingFailed == null) {
        break missingId;
      }
      // The failed-state include is bound the same way, in between the other two, so the order of
      // failure reporting follows field order.
      IncludeErgomotionConnectingFailedBinding binding_ergomotionConnectingFailed = IncludeErgomotionConnectingFailedBinding.bind(ergomotionConnectingFailed);

      id = R.id.remote_control;
      View remoteControl = ViewBindings.findChildViewById(rootView, id);
      if (remoteControl == null) {
        break missingId;
      }
      // The remote control is bound last; if the two earlier includes succeeded but this ID is
      // absent, the message names remote_control.
      IncludeErgomotionRemoteControlBinding binding_remoteControl = IncludeErgomotionRemoteControlBinding.bind(remoteControl);

      return new ItemRemoteControlBinding((FrameLayout) rootView, binding_ergomotionConnecting,
          binding_ergomotionConnectingFailed, binding_remoteControl);
    }
    // Only the IDs of the three include roots can be named on this path, since lookups inside the
    // includes happen in their own bind methods.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
