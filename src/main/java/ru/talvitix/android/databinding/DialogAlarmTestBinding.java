/*
 * Gives typed access to a card-rooted dialog layout that holds three buttons, case1 to case3, and
 * a close icon. inflate produces the view and passes it to bind. bind looks up the four ids in
 * order and either builds the binding or throws with the name of the first id it cannot find.
 */
package ru.talvitix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import ru.talvitix.android.R;

public final class DialogAlarmTestBinding implements ViewBinding {
  /**
   * The root card returned by getRoot; bind requires the inflated root to be a CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final MaterialButton case1;

  @NonNull
  public final MaterialButton case2;

  @NonNull
  public final MaterialButton case3;

  @NonNull
  public final ImageView close;

  private DialogAlarmTestBinding(@NonNull CardView rootView, @NonNull MaterialButton case1,
      @NonNull MaterialButton case2, @NonNull MaterialButton case3, @NonNull ImageView close) {
    this.rootView = rootView;
    this.case1 = case1;
    this.case2 = case2;
    this.case3 = case3;
    this.close = close;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAlarmTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAlarmTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the card itself, which bind needs; parent only
    // supplies layout params here.
    View root = inflater.inflate(R.layout.dialog_alarm_test, parent, false);
    // A true flag requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAlarmTestBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // If case2 is absent, for example, id equals R.id.case2 at the break, and case3 and close are
    // never searched.
    missingId: {
      id = R.id.case1;
      MaterialButton case1 = ViewBindings.findChildViewById(rootView, id);
      if (case1 == null) {
        break missingId;
      }

      id = R.id.case2;
      MaterialButton case2 = ViewBindings.findChildViewById(rootView, id);
      if (case2 == null) {
        break missingId;
      }

      id = R.id.case3;
      MaterialButton case3 = ViewBindings.findChildViewById(rootView, id);
      if (case3 == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      return new DialogAlarmTestBinding((CardView) rootView, case1, case2, case3, close);
    }
    // The message carries the resource entry name rather than the raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
