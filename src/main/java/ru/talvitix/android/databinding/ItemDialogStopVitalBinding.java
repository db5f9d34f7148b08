/*
 * Wraps the LinearLayout from item_dialog_stop_vital and exposes its one message TextView. The
 * inflate overloads end in bind, which finds that view by ID or throws naming it.
 */
package ru.talvitix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.talvitix.android.R;

public final class ItemDialogStopVitalBinding implements ViewBinding {
  /**
   * bind casts the inflated root to LinearLayout, so the layout's top view must stay one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView messageTextView;

  private ItemDialogStopVitalBinding(@NonNull LinearLayout rootView,
      @NonNull TextView messageTextView) {
    this.rootView = rootView;
    this.messageTextView = messageTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDialogStopVitalBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the view detached, with no parent LayoutParams applied to its root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialogStopVitalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is separate from inflation and requires a non-null parent whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.item_dialog_stop_vital, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialogStopVitalBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // messageTextView is looked up among the root's descendants, not on the root itself.
    missingId: {
      id = R.id.messageTextView;
      TextView messageTextView = ViewBindings.findChildViewById(rootView, id);
      if (messageTextView == null) {
        break missingId;
      }

      return new ItemDialogStopVitalBinding((LinearLayout) rootView, messageTextView);
    }
    // With a single lookup, only messageTextView can appear in this message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
