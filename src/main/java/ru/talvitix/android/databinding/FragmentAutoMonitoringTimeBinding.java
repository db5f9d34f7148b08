/*
 * Maps the fragment_auto_monitoring_time layout onto twelve typed references, one of which is the
 * root itself under a second name. inflate builds the tree and hands it to bind. bind resolves the
 * references in a fixed order and returns a complete instance, or throws with the resource name of
 * the first view it cannot find. The layout's root element must be a CoordinatorLayout, because
 * bind casts the root to that class twice.
 */
package ru.talvitix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.switchmaterial.SwitchMaterial;

import ru.talvitix.android.R;
import ru.talvitix.android.presentation.core.view.TimePickerView;

public final class FragmentAutoMonitoringTimeBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; this is the same object as container.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView autorun;

  @NonNull
  public final Button button;

  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final ImageButton close;

  @NonNull
  public final TextView comment;

  /**
   * Not a separate child: bind fills it with the root view itself, so container and getRoot()
   * return the same object.
   */
  @NonNull
  public final CoordinatorLayout container;

  @NonNull
  public final FrameLayout flTimePicker;

  @NonNull
  public final LinearLayout llAutorun;

  @NonNull
  public final LottieAnimationView progress;

  @NonNull
  public final SwitchMaterial switchAutorun;

  /**
   * Typed as the app's own TimePickerView; assigning the lookup result checks the class, so a view
   * with this ID of another class throws ClassCastException in bind.
   */
  @NonNull
  public final TimePickerView timePicker;

  @NonNull
  public final TextView title;

  private FragmentAutoMonitoringTimeBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView autorun, @NonNull Button button, @NonNull MaterialCardView card,
      @NonNull ImageButton close, @NonNull TextView comment, @NonNull CoordinatorLayout container,
      @NonNull FrameLayout flTimePicker, @NonNull LinearLayout llAutorun,
      @NonNull LottieAnimationView progress, @NonNull SwitchMaterial switchAutorun,
      @NonNull TimePickerView timePicker, @NonNull TextView title) {
    this.rootView = rootView;
    this.autorun = autorun;
    this.button = button;
    this.card = card;
    this.close = close;
    this.comment = comment;
    this.container = container;
    this.flTimePicker = flTimePicker;
    this.llAutorun = llAutorun;
    this.progress = progress;
    this.switchAutorun = switchAutorun;
    this.timePicker = timePicker;
    this.title = title;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAutoMonitoringTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no layout params from a parent and a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAutoMonitoringTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so that inflate returns this layout's root and not the
    // parent; attaching is then done by hand, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_auto_monitoring_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAutoMonitoringTimeBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each search so that a break leaves it holding the ID that was not
    // found; the first missing one in this order is the one reported.
    missingId: {
      id = R.id.autorun;
      TextView autorun = ViewBindings.findChildViewById(rootView, id);
      if (autorun == null) {
        break missingId;
      }

      id = R.id.button;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.card;
      MaterialCardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.close;
      ImageButton close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.comment;
      TextView comment = ViewBindings.findChildViewById(rootView, id);
      if (comment == null) {
        break missingId;
      }

      // No lookup and no null check here, and id still holds R.id.comment; a root that is not a
      // CoordinatorLayout throws ClassCastException before fl_time_picker is searched.
      CoordinatorLayout container = (CoordinatorLayout) rootView;

      id = R.id.fl_time_picker;
      FrameLayout flTimePicker = ViewBindings.findChildViewById(rootView, id);
      if (flTimePicker == null) {
        break missingId;
      }

      id = R.id.ll_autorun;
      LinearLayout llAutorun = ViewBindings.findChildViewById(rootView, id);
      if (llAutorun == null) {
        break missingId;
      }

      id = R.id.progress;
      LottieAnimationView progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.switch_autorun;
      SwitchMaterial switchAutorun = ViewBindings.findChildViewById(rootView, id);
      if (switchAutorun == null) {
        break missingId;
      }

      id = R.id.time_picker;
      TimePickerView timePicker = ViewBindings.findChildViewById(rootView, id);
      if (timePicker == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // rootView and container are passed as the same object.
      return new FragmentAutoMonitoringTimeBinding((CoordinatorLayout) rootView, autorun, button,
          card, close, comment, container, flTimePicker, llAutorun, progress, switchAutorun,
          timePicker, title);
    }
    // Reached only through a break; for example, if only R.id.switch_autorun is missing, the
    // message ends in a name of the form package:id/switch_autorun.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
