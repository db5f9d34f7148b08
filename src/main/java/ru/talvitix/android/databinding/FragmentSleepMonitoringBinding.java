/*
 * Binds the fragment_sleep_monitoring layout's views to typed final fields for the screen that
 * uses it. inflate creates the tree without attaching it, adds it to the parent on request, and
 * passes the root to bind. bind resolves twelve required children in a fixed order. The audio
 * player item and the demo device label are wrapped in their own nested bindings. If any child is
 * missing, construction is abandoned and a NullPointerException names the first missing id. A root
 * that is not a FrameLayout is caught only at the final cast.
 */
package ru.talvitix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import ru.talvitix.android.R;
import ru.talvitix.android.presentation.core.view.DeviceConnectionStateView;

public final class FragmentSleepMonitoringBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A nested binding produced by ItemAudioPlayerBinding.bind, so its inner views are reached
   * through this object.
   */
  @NonNull
  public final ItemAudioPlayerBinding audioPlayerItem;

  @NonNull
  public final ImageView battery;

  @NonNull
  public final TextView comment;

  @NonNull
  public final DeviceConnectionStateView connectionStateView;

  @NonNull
  public final RelativeLayout content;

  /**
   * A nested binding over the included label layout, created during bind and not a plain view.
   */
  @NonNull
  public final IncludeDemoSleepMonitoringDeviceLabelBinding demoSleepMonitoringDeviceLabel;

  @NonNull
  public final RelativeLayout generalContent;

  @NonNull
  public final FloatingActionButton monitoringTime;

  @NonNull
  public final LottieAnimationView stars;

  @NonNull
  public final MaterialButton startMonitoring;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  private FragmentSleepMonitoringBinding(@NonNull FrameLayout rootView,
      @NonNull ItemAudioPlayerBinding audioPlayerItem, @NonNull ImageView battery,
      @NonNull TextView comment, @NonNull DeviceConnectionStateView connectionStateView,
      @NonNull RelativeLayout content,
      @NonNull IncludeDemoSleepMonitoringDeviceLabelBinding demoSleepMonitoringDeviceLabel,
      @NonNull RelativeLayout generalContent, @NonNull FloatingActionButton monitoringTime,
      @NonNull LottieAnimationView stars, @NonNull MaterialButton startMonitoring,
      @NonNull TextView time, @NonNull TextView title) {
    this.rootView = rootView;
    this.audioPlayerItem = audioPlayerItem;
    this.battery = battery;
    this.comment = comment;
    this.connectionStateView = connectionStateView;
    this.content = content;
    this.demoSleepMonitoringDeviceLabel = demoSleepMonitoringDeviceLabel;
    this.generalContent = generalContent;
    this.monitoringTime = monitoringTime;
    this.stars = stars;
    this.startMonitoring = startMonitoring;
    this.time = time;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSleepMonitoringBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSleepMonitoringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching lets the parent supply layout params. The
    // manual addView only runs when asked and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_sleep_monitoring, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSleepMonitoringBinding bind(@NonNull View rootView) {
    // Holds the id currently being resolved. The value at the moment of a break is what the error
    // message reports.
    int id;
    // The labeled block ends early on the first null lookup, so later views are never searched and
    // no instance is created.
    missingId: {
      id = R.id.audio_player_item;
      View audioPlayerItem = ViewBindings.findChildViewById(rootView, id);
      if (audioPlayerItem == null) {
        break missingId;
      }
      // Reached only if audio_player_item exists; the nested bind can throw its own
      // NullPointerException for its inner views.
      ItemAudioPlayerBinding binding_audioPlayerItem = ItemAudioPlayerBinding.bind(audioPlayerItem);

      id = R.id.battery;
      ImageView battery = ViewBindings.findChildViewById(rootView, id);
      if (battery == null) {
        break missingId;
      }

      id = R.id.comment;
      TextView comment = ViewBindings.findChildViewById(rootView, id);
      if (comment == null) {
        break missingId;
      }

      id = R.id.connection_state_view;
      // The generic lookup result is cast to the project's DeviceConnectionStateView, so a view of
      // another class under this id fails with ClassCastException.
      DeviceConnectionStateView connectionStateView = ViewBindings.findChildViewById(rootView, id);
      if (connectionStateView == null) {
        break missingId;
      }

      id = R.id.content;
      RelativeLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.demo_sleep_monitoring_device_label;
      View demoSleepMonitoringDeviceLabel = ViewBindings.findChildViewById(rootView, id);
      if (demoSleepMonitoringDeviceLabel == null) {
        break missingId;
      }
      // Built only once the label view is found, and before general_content is looked up.
      IncludeDemoSleepMonitoringDeviceLabelBinding binding_demoSleepMonitoringDeviceLabel = IncludeDemoSleepMonitoringDeviceLabelBinding.bind(demoSleepMonitoringDeviceLabel);

      id = R.id.general_content;
      RelativeLayout generalContent = ViewBindings.findChildViewById(rootView, id);
      if (generalContent == null) {
        break missingId;
      }

      id = R.id.monitoring_time;
      FloatingActionButton monitoringTime = ViewBindings.findChildViewById(rootView, id);
      if (monitoringTime == null) {
        break missingId;
      }

      // The id comes from the shared R.id table, so other layouts may reuse it. Only the subtree
      // under rootView is searched here.
      id = R.id.stars;
      LottieAnimationView stars = ViewBindings.findChildViewById(rootView, id);
      if (stars == null) {
        break missingId;
      }

      id = R.id.start_monitoring;
      MaterialButton startMonitoring = ViewBindings.findChildViewById(rootView, id);
      if (startMonitoring == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The FrameLayout cast happens only here, after all twelve lookups succeed, so a wrong root
      // type goes unnoticed until every child is found.
      return new FragmentSleepMonitoringBinding((FrameLayout) rootView, binding_audioPlayerItem,
          battery, comment, connectionStateView, content, binding_demoSleepMonitoringDeviceLabel,
          generalContent, monitoringTime, stars, startMonitoring, time, title);
    }
    // Example: if comment is missing, the lookups for audio_player_item and battery pass, id is
    // left at R.id.comment, and the exception names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
