/*
 * Binds a card-rooted info dialog whose only required child is a close button. inflate creates the
 * view tree, and bind either wraps the root and close_button or throws a NullPointerException
 * naming that id if it is absent.
 */
package ru.talvitix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import ru.talvitix.android.R;

public final class DialogTrackSelectionInfoBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final MaterialButton closeButton;

  /**
   * Private; instances come only from bind, after the button lookup has succeeded.
   */
  private DialogTrackSelectionInfoBinding(@NonNull CardView rootView,
      @NonNull MaterialButton closeButton) {
    this.rootView = rootView;
    this.closeButton = closeButton;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTrackSelectionInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTrackSelectionInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated card as the return value; the optional attach happens below and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_track_selection_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTrackSelectionInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the missing view.
    int id;
    missingId: {
      id = R.id.close_button;
      MaterialButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      // Casts the root to CardView, so a layout with any other root type throws
      // ClassCastException.
      return new DialogTrackSelectionInfoBinding((CardView) rootView, closeButton);
    }
    // Reached only when close_button was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
