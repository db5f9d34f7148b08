/*
 * Binds the include_ergomotion_remote_massage layout: a ConstraintLayout root with two
 * AppCompatSeekBar views, footMassage and headMassage, and two ControlButtonView items, massage
 * and timer. IncludeErgomotionRemoteControlBinding obtains it by calling bind on its included
 * massage section, and inflate creates a standalone copy. All four children must exist, or bind
 * throws before constructing anything.
 */
package ru.talvitix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.talvitix.android.R;
import ru.talvitix.android.presentation.core.view.ControlButtonView;

public final class IncludeErgomotionRemoteMassageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatSeekBar footMassage;

  @NonNull
  public final AppCompatSeekBar headMassage;

  @NonNull
  public final ControlButtonView massage;

  @NonNull
  public final ControlButtonView timer;

  /**
   * The constructor is private, so bind is the only caller, and every field it receives has been
   * checked as non-null.
   */
  private IncludeErgomotionRemoteMassageBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatSeekBar footMassage, @NonNull AppCompatSeekBar headMassage,
      @NonNull ControlButtonView massage, @NonNull ControlButtonView timer) {
    this.rootView = rootView;
    this.footMassage = footMassage;
    this.headMassage = headMassage;
    this.massage = massage;
    this.timer = timer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeErgomotionRemoteMassageBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Short form for a view that will be added to a hierarchy later; with no parent, the root gets
    // no layout params from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeErgomotionRemoteMassageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_ergomotion_remote_massage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeErgomotionRemoteMassageBinding bind(@NonNull View rootView) {
    // Keeps the last ID tried; the label lets each failed lookup jump straight to the error path
    // below.
    int id;
    missingId: {
      id = R.id.foot_massage;
      AppCompatSeekBar footMassage = (AppCompatSeekBar) ViewBindings.findChildViewById(rootView, id);
      if (footMassage == null) {
        break missingId;
      }

      id = R.id.head_massage;
      AppCompatSeekBar headMassage = (AppCompatSeekBar) ViewBindings.findChildViewById(rootView, id);
      if (headMassage == null) {
        break missingId;
      }

      id = R.id.massage;
      ControlButtonView massage = ViewBindings.findChildViewById(rootView, id);
      if (massage == null) {
        break missingId;
      }

      // This is the final check. The order foot_massage, head_massage, massage, timer decides
      // which ID the message names when several are absent.
      id = R.id.timer;
      ControlButtonView timer = ViewBindings.findChildViewById(rootView, id);
      if (timer == null) {
        break missingId;
      }

      return new IncludeErgomotionRemoteMassageBinding((ConstraintLayout) rootView, footMassage,
          headMassage, massage, timer);
    }
    // getResourceName turns the numeric ID into package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
