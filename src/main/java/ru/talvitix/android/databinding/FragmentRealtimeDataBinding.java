/*
 * Inflates the fragment_realtime_data layout and gathers nineteen of its child views into final
 * fields. Two of those fields are bindings for included sub-layouts rather than plain views. Both
 * inflate overloads feed bind, which checks each required id in a fixed order. As soon as the
 * audio_player_item and demo_sleep_monitoring_device_label views are found, bind wraps each one
 * with its own binding class. It constructs the object only after the last lookup succeeds. If any
 * id has no view, the sequence stops at that point and a NullPointerException names the resource.
 */
package ru.talvitix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import ru.talvitix.android.R;
import ru.talvitix.android.charts.charts.LineChart;

public final class FragmentRealtimeDataBinding implements ViewBinding {
  /**
   * Typed as CoordinatorLayout because bind casts the incoming root to that class; getRoot returns
   * it with that narrower type.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Holds the result of ItemAudioPlayerBinding.bind applied to the view found under
   * audio_player_item, not that view itself.
   */
  @NonNull
  public final ItemAudioPlayerBinding audioPlayerItem;

  @NonNull
  public final ImageView battery;

  @NonNull
  public final CardView breathCard;

  @NonNull
  public final LineChart breathChart;

  @NonNull
  public final TextView breathCount;

  @NonNull
  public final RelativeLayout breathGroup;

  @NonNull
  public final LottieAnimationView breathImage;

  @NonNull
  public final LottieAnimationView breathPreloader;

  @NonNull
  public final ImageButton close;

  /**
   * Filled the same way as audioPlayerItem, from the view found under
   * demo_sleep_monitoring_device_label.
   */
  @NonNull
  public final IncludeDemoSleepMonitoringDeviceLabelBinding demoSleepMonitoringDeviceLabel;

  @NonNull
  public final CardView heartCard;

  @NonNull
  public final LineChart heartChart;

  @NonNull
  public final TextView heartCount;

  @NonNull
  public final RelativeLayout heartGroup;

  @NonNull
  public final LottieAnimationView heartImage;

  @NonNull
  public final LottieAnimationView heartPreloader;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final Button stopMonitoringButton;

  @NonNull
  public final TextView title;

  /**
   * Argument order must match the call at the end of bind. Neighbouring parameters often share a
   * type (two CardViews, two LineCharts, four LottieAnimationViews), so swapping two of them would
   * still compile and would silently bind the wrong views.
   */
  private FragmentRealtimeDataBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ItemAudioPlayerBinding audioPlayerItem, @NonNull ImageView battery,
      @NonNull CardView breathCard, @NonNull LineChart breathChart, @NonNull TextView breathCount,
      @NonNull RelativeLayout breathGroup, @NonNull LottieAnimationView breathImage,
      @NonNull LottieAnimationView breathPreloader, @NonNull ImageButton close,
      @NonNull IncludeDemoSleepMonitoringDeviceLabelBinding demoSleepMonitoringDeviceLabel,
      @NonNull CardView heartCard, @NonNull LineChart heartChart, @NonNull TextView heartCount,
      @NonNull RelativeLayout heartGroup, @NonNull LottieAnimationView heartImage,
      @NonNull LottieAnimationView heartPreloader, @NonNull ScrollView scrollView,
      @NonNull Button stopMonitoringButton, @NonNull TextView title) {
    this.rootView = rootView;
    this.audioPlayerItem = audioPlayerItem;
    this.battery = battery;
    this.breathCard = breathCard;
    this.breathChart = breathChart;
    this.breathCount = breathCount;
    this.breathGroup = breathGroup;
    this.breathImage = breathImage;
    this.breathPreloader = breathPreloader;
    this.close = close;
    this.demoSleepMonitoringDeviceLabel = demoSleepMonitoringDeviceLabel;
    this.heartCard = heartCard;
    this.heartChart = heartChart;
    this.heartCount = heartCount;
    this.heartGroup = heartGroup;
    this.heartImage = heartImage;
    this.heartPreloader = heartPreloader;
    this.scrollView = scrollView;
    this.stopMonitoringButton = stopMonitoringButton;
    this.title = title;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRealtimeDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so the root gets no layout parameters from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRealtimeDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout parameters here; attaching happens in the next
    // step, and a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_realtime_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRealtimeDataBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.audio_player_item;
      // An included layout is fetched as a plain View, and its null check runs before the nested
      // bind so that a missing include is reported by this id.
      View audioPlayerItem = ViewBindings.findChildViewById(rootView, id);
      if (audioPlayerItem == null) {
        break missingId;
      }
      // The field receives this wrapped binding, not the raw view; the call runs before battery or
      // any later id is checked.
      ItemAudioPlayerBinding binding_audioPlayerItem = ItemAudioPlayerBinding.bind(audioPlayerItem);

      id = R.id.battery;
      ImageView battery = ViewBindings.findChildViewById(rootView, id);
      if (battery == null) {
        break missingId;
      }

      id = R.id.breath_card;
      CardView breathCard = ViewBindings.findChildViewById(rootView, id);
      if (breathCard == null) {
        break missingId;
      }

      id = R.id.breath_chart;
      LineChart breathChart = ViewBindings.findChildViewById(rootView, id);
      if (breathChart == null) {
        break missingId;
      }

      id = R.id.breath_count;
      TextView breathCount = ViewBindings.findChildViewById(rootView, id);
      if (breathCount == null) {
        break missingId;
      }

      id = R.id.breath_group;
      RelativeLayout breathGroup = ViewBindings.findChildViewById(rootView, id);
      if (breathGroup == null) {
        break missingId;
      }

      id = R.id.breath_image;
      LottieAnimationView breathImage = ViewBindings.findChildViewById(rootView, id);
      if (breathImage == null) {
        break missingId;
      }

      id = R.id.breath_preloader;
      LottieAnimationView breathPreloader = ViewBindings.findChildViewById(rootView, id);
      if (breathPreloader == null) {
        break missingId;
      }

      id = R.id.close;
      ImageButton close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.demo_sleep_monitoring_device_label;
      View demoSleepMonitoringDeviceLabel = ViewBindings.findChildViewById(rootView, id);
      if (demoSleepMonitoringDeviceLabel == null) {
        break missingId;
      }
      // Wraps the included label view as soon as it is found, before the heart-related ids are
      // looked up.
      IncludeDemoSleepMonitoringDeviceLabelBinding binding_demoSleepMonitoringDeviceLabel = IncludeDemoSleepMonitoringDeviceLabelBinding.bind(demoSleepMonitoringDeviceLabel);

      id = R.id.heart_card;
      CardView heartCard = ViewBindings.findChildViewById(rootView, id);
      if (heartCard == null) {
        break missingId;
      }

      id = R.id.heart_chart;
      LineChart heartChart = ViewBindings.findChildViewById(rootView, id);
      if (heartChart == null) {
        break missingId;
      }

      id = R.id.heart_count;
      TextView heartCount = ViewBindings.findChildViewById(rootView, id);
      if (heartCount == null) {
        break missingId;
      }

      id = R.id.heart_group;
      RelativeLayout heartGroup = ViewBindings.findChildViewById(rootView, id);
      if (heartGroup == null) {
        break missingId;
      }

      id = R.id.heart_image;
      LottieAnimationView heartImage = ViewBindings.findChildViewById(rootView, id);
      if (heartImage == null) {
        break missingId;
      }

      id = R.id.heart_preloader;
      LottieAnimationView heartPreloader = ViewBindings.findChildViewById(rootView, id);
      if (heartPreloader == null) {
        break missingId;
      }

      // The last three ids use camelCase resource names, so a failure here reports a name such as
      // id/stopMonitoringButton rather than a snake_case one.
      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.stopMonitoringButton;
      Button stopMonitoringButton = ViewBindings.findChildViewById(rootView, id);
      if (stopMonitoringButton == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Runs only after all nineteen lookups succeed; a root that is not a CoordinatorLayout fails
      // here with ClassCastException instead of the missing-view message.
      return new FragmentRealtimeDataBinding((CoordinatorLayout) rootView, binding_audioPlayerItem,
          battery, breathCard, breathChart, breathCount, breathGroup, breathImage, breathPreloader,
          close, binding_demoSleepMonitoringDeviceLabel, heartCard, heartChart, heartCount,
          heartGroup, heartImage, heartPreloader, scrollView, stopMonitoringButton, title);
    }
    // The id holds the first lookup that broke out, so the message names exactly one resource even
    // if several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
