/*
 * Binds the include_demo_ergomotion layout: a RelativeLayout root holding a FrameLayout container,
 * two MaterialButtons and five included demo items. bind looks up the eight children in a fixed
 * order. Each included item is found as a plain View and then wrapped by
 * IncludeDemoItemBinding.bind, which in turn requires that item's icon and name. The first failure
 * at either level ends binding with a NullPointerException naming the missing id, so a holder is
 * only returned when every listed view is present.
 */
package ru.talvitix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import ru.talvitix.android.R;

public final class IncludeDemoErgomotionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout ergomotionDemoContainer;

  /**
   * Each IncludeDemoItemBinding field wraps a separate copy of the demo item layout and gives
   * access to that copy's icon and name.
   */
  @NonNull
  public final IncludeDemoItemBinding ledLight;

  @NonNull
  public final IncludeDemoItemBinding massage;

  @NonNull
  public final MaterialButton moreDetailsButton;

  @NonNull
  public final IncludeDemoItemBinding positions;

  @NonNull
  public final IncludeDemoItemBinding remoteControl;

  @NonNull
  public final IncludeDemoItemBinding timer;

  @NonNull
  public final MaterialButton watchVideo;

  private IncludeDemoErgomotionBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout ergomotionDemoContainer, @NonNull IncludeDemoItemBinding ledLight,
      @NonNull IncludeDemoItemBinding massage, @NonNull MaterialButton moreDetailsButton,
      @NonNull IncludeDemoItemBinding positions, @NonNull IncludeDemoItemBinding remoteControl,
      @NonNull IncludeDemoItemBinding timer, @NonNull MaterialButton watchVideo) {
    this.rootView = rootView;
    this.ergomotionDemoContainer = ergomotionDemoContainer;
    this.ledLight = ledLight;
    this.massage = massage;
    this.moreDetailsButton = moreDetailsButton;
    this.positions = positions;
    this.remoteControl = remoteControl;
    this.timer = timer;
    this.watchVideo = watchVideo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeDemoErgomotionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeDemoErgomotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters during inflation. addView runs only when
    // attachToParent is true, and in that case the parent must be non-null.
    View root = inflater.inflate(R.layout.include_demo_ergomotion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeDemoErgomotionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The lookup order is container, led_light, massage, more_details_button, positions,
    // remote_control, timer, watch_video. id always holds the current view, so the thrown message
    // names the first one absent.
    missingId: {
      id = R.id.ergomotion_demo_container;
      FrameLayout ergomotionDemoContainer = ViewBindings.findChildViewById(rootView, id);
      if (ergomotionDemoContainer == null) {
        break missingId;
      }

      id = R.id.led_light;
      // This is found as a plain View and given its type by the nested bind, which casts it to
      // LinearLayout.
      View ledLight = ViewBindings.findChildViewById(rootView, id);
      if (ledLight == null) {
        break missingId;
      }
      // If the nested item lacks its icon or name, IncludeDemoItemBinding.bind throws with that
      // nested id rather than led_light, and the lookups after it never run.
      IncludeDemoItemBinding binding_ledLight = IncludeDemoItemBinding.bind(ledLight);

      id = R.id.massage;
      View massage = ViewBindings.findChildViewById(rootView, id);
      if (massage == null) {
        break missingId;
      }
      IncludeDemoItemBinding binding_massage = IncludeDemoItemBinding.bind(massage);

      id = R.id.more_details_button;
      MaterialButton moreDetailsButton = ViewBindings.findChildViewById(rootView, id);
      if (moreDetailsButton == null) {
        break missingId;
      }

      id = R.id.positions;
      View positions = ViewBindings.findChildViewById(rootView, id);
      if (positions == null) {
        break missingId;
      }
      IncludeDemoItemBinding binding_positions = IncludeDemoItemBinding.bind(positions);

      id = R.id.remote_control;
      View remoteControl = ViewBindings.findChildViewById(rootView, id);
      if (remoteControl == null) {
        break missingId;
      }
      IncludeDemoItemBinding binding_remoteControl = IncludeDemoItemBinding.bind(remoteControl);

      id = R.id.timer;
      View timer = ViewBindings.findChildViewById(rootView, id);
      if (timer == null) {
        break missingId;
      }
      IncludeDemoItemBinding binding_timer = IncludeDemoItemBinding.bind(timer);

      id = R.id.watch_video;
      MaterialButton watchVideo = ViewBindings.findChildViewById(rootView, id);
      if (watchVideo == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so a different root type throws ClassCastException.
      return new IncludeDemoErgomotionBinding((RelativeLayout) rootView, ergomotionDemoContainer,
          binding_ledLight, binding_massage, moreDetailsButton, binding_positions,
          binding_remoteControl, binding_timer, watchVideo);
    }
    // The message carries the resource name of the first top-level id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
