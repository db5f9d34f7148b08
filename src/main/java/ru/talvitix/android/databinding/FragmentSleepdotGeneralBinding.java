/*
 * Maps the fragment_sleepdot_general layout onto twenty-three typed final fields plus the root.
 * Callers get an instance from inflate, which builds the tree and optionally attaches it, or from
 * bind on an existing root. bind looks up each required child in a fixed order, and only the audio
 * player item is wrapped in a nested binding. On the first absent view it abandons construction
 * and throws a NullPointerException that names that id. The root must be a FrameLayout, but this
 * is checked only by the cast in the final constructor call.
 */
package ru.talvitix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import ru.talvitix.android.R;
import ru.talvitix.android.presentation.core.view.DeviceConnectionStateView;

public final class FragmentSleepdotGeneralBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Like every field here, this is set once in the constructor and never null after bind returns.
   */
  @NonNull
  public final LinearLayout airStateBubble;

  /**
   * A nested binding from ItemAudioPlayerBinding.bind that exposes the included layout's own
   * views.
   */
  @NonNull
  public final ItemAudioPlayerBinding audioPlayerItem;

  @NonNull
  public final ImageView battery;

  @NonNull
  public final ImageButton closeWarningButton;

  @NonNull
  public final TextView comment;

  @NonNull
  public final DeviceConnectionStateView connectionStateView;

  @NonNull
  public final RelativeLayout generalContent;

  @NonNull
  public final TextView humid;

  @NonNull
  public final LinearLayout humidGroup;

  @NonNull
  public final ImageView humidImg;

  @NonNull
  public final LinearLayout info;

  @NonNull
  public final FloatingActionButton monitoringTime;

  @NonNull
  public final TextView refreshAir;

  @NonNull
  public final LottieAnimationView stars;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final LinearLayout subtitleGroup;

  @NonNull
  public final TextView temp;

  @NonNull
  public final ImageView tempImg;

  @NonNull
  public final TextView timeEnd;

  @NonNull
  public final TextView timeStart;

  @NonNull
  public final TextView title;

  @NonNull
  public final CardView warningCard;

  @NonNull
  public final ImageView warningIcon;

  /**
   * Private, so bind is the only way to create an instance, and every argument has already passed
   * its null check.
   */
  private FragmentSleepdotGeneralBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout airStateBubble, @NonNull ItemAudioPlayerBinding audioPlayerItem,
      @NonNull ImageView battery, @NonNull ImageButton closeWarningButton,
      @NonNull TextView comment, @NonNull DeviceConnectionStateView connectionStateView,
      @NonNull RelativeLayout generalContent, @NonNull TextView humid,
      @NonNull LinearLayout humidGroup, @NonNull ImageView humidImg, @NonNull LinearLayout info,
      @NonNull FloatingActionButton monitoringTime, @NonNull TextView refreshAir,
      @NonNull LottieAnimationView stars, @NonNull TextView subtitle,
      @NonNull LinearLayout subtitleGroup, @NonNull TextView temp, @NonNull ImageView tempImg,
      @NonNull TextView timeEnd, @NonNull TextView timeStart, @NonNull TextView title,
      @NonNull CardView warningCard, @NonNull ImageView warningIcon) {
    this.rootView = rootView;
    this.airStateBubble = airStateBubble;
    this.audioPlayerItem = audioPlayerItem;
    this.battery = battery;
    this.closeWarningButton = closeWarningButton;
    this.comment = comment;
    this.connectionStateView = connectionStateView;
    this.generalContent = generalContent;
    this.humid = humid;
    this.humidGroup = humidGroup;
    this.humidImg = humidImg;
    this.info = info;
    this.monitoringTime = monitoringTime;
    this.refreshAir = refreshAir;
    this.stars = stars;
    this.subtitle = subtitle;
    this.subtitleGroup = subtitleGroup;
    this.temp = temp;
    this.tempImg = tempImg;
    this.timeEnd = timeEnd;
    this.timeStart = timeStart;
    this.title = title;
    this.warningCard = warningCard;
    this.warningIcon = warningIcon;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSleepdotGeneralBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSleepdotGeneralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached; addView below attaches it only on request and throws if parent
    // is null.
    View root = inflater.inflate(R.layout.fragment_sleepdot_general, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSleepdotGeneralBinding bind(@NonNull View rootView) {
    // Tracks the id of the lookup in progress, so a break leaves the id of the first missing view.
    int id;
    missingId: {
      // Each lookup assigns id first, then searches under rootView, then breaks on null.
      // Reordering the lookups only changes which missing id gets reported first.
      id = R.id.air_state_bubble;
      LinearLayout airStateBubble = ViewBindings.findChildViewById(rootView, id);
      if (airStateBubble == null) {
        break missingId;
      }

      id = R.id.audio_player_item;
      View audioPlayerItem = ViewBindings.findChildViewById(rootView, id);
      if (audioPlayerItem == null) {
        break missingId;
      }
      // The included view is bound only after it is found; the nested bind may throw for views
      // missing inside it.
      ItemAudioPlayerBinding binding_audioPlayerItem = ItemAudioPlayerBinding.bind(audioPlayerItem);

      id = R.id.battery;
      ImageView battery = ViewBindings.findChildViewById(rootView, id);
      if (battery == null) {
        break missingId;
      }

      id = R.id.close_warning_button;
      ImageButton closeWarningButton = ViewBindings.findChildViewById(rootView, id);
      if (closeWarningButton == null) {
        break missingId;
      }

      id = R.id.comment;
      TextView comment = ViewBindings.findChildViewById(rootView, id);
      if (comment == null) {
        break missingId;
      }

      id = R.id.connection_state_view;
      // The generic result is cast to DeviceConnectionStateView, so a view of another class under
      // this id throws ClassCastException, not the missing-view error.
      DeviceConnectionStateView connectionStateView = ViewBindings.findChildViewById(rootView, id);
      if (connectionStateView == null) {
        break missingId;
      }

      id = R.id.general_content;
      RelativeLayout generalContent = ViewBindings.findChildViewById(rootView, id);
      if (generalContent == null) {
        break missingId;
      }

      id = R.id.humid;
      TextView humid = ViewBindings.findChildViewById(rootView, id);
      if (humid == null) {
        break missingId;
      }

      id = R.id.humid_group;
      LinearLayout humidGroup = ViewBindings.findChildViewById(rootView, id);
      if (humidGroup == null) {
        break missingId;
      }

      id = R.id.humid_img;
      ImageView humidImg = ViewBindings.findChildViewById(rootView, id);
      if (humidImg == null) {
        break missingId;
      }

      id = R.id.info;
      LinearLayout info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.monitoring_time;
      FloatingActionButton monitoringTime = ViewBindings.findChildViewById(rootView, id);
      if (monitoringTime == null) {
        break missingId;
      }

      id = R.id.refresh_air;
      TextView refreshAir = ViewBindings.findChildViewById(rootView, id);
      if (refreshAir == null) {
        break missingId;
      }

      // A missing view this late skips all later lookups, so only the first missing id is ever
      // reported.
      id = R.id.stars;
      LottieAnimationView stars = ViewBindings.findChildViewById(rootView, id);
      if (stars == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.subtitle_group;
      LinearLayout subtitleGroup = ViewBindings.findChildViewById(rootView, id);
      if (subtitleGroup == null) {
        break missingId;
      }

      id = R.id.temp;
      TextView temp = ViewBindings.findChildViewById(rootView, id);
      if (temp == null) {
        break missingId;
      }

      id = R.id.temp_img;
      ImageView tempImg = ViewBindings.findChildViewById(rootView, id);
      if (tempImg == null) {
        break missingId;
      }

      id = R.id.time_end;
      TextView timeEnd = ViewBindings.findChildViewById(rootView, id);
      if (timeEnd == null) {
        break missingId;
      }

      id = R.id.time_start;
      TextView timeStart = ViewBindings.findChildViewById(rootView, id);
      if (timeStart == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // CardView comes from androidx.cardview, and the found view must be an instance of it.
      id = R.id.warning_card;
      CardView warningCard = ViewBindings.findChildViewById(rootView, id);
      if (warningCard == null) {
        break missingId;
      }

      id = R.id.warning_icon;
      ImageView warningIcon = ViewBindings.findChildViewById(rootView, id);
      if (warningIcon == null) {
        break missingId;
      }

      // Reached only if all twenty-three lookups succeed; the FrameLayout cast of the root is
      // applied here for the first time.
      return new FragmentSleepdotGeneralBinding((FrameLayout) rootView, airStateBubble,
          binding_audioPlayerItem, battery, closeWarningButton, comment, connectionStateView,
          generalContent, humid, humidGroup, humidImg, info, monitoringTime, refreshAir, stars,
          subtitle, subtitleGroup, temp, tempImg, timeEnd, timeStart, title, warningCard,
          warningIcon);
    }
    // Example: if air_state_bubble exists but audio_player_item does not, id is
    // R.id.audio_player_item here and the message names that resource, while no later view is
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
