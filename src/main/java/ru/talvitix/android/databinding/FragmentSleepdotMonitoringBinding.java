/*
 * Binds the fragment_sleepdot_monitoring layout, whose root is a ScrollView, to typed fields.
 * Inflating and binding are split: inflate only builds the tree and then delegates, and bind alone
 * walks the ids, failing on the first absent one. The audio player item is itself wrapped in an
 * ItemAudioPlayerBinding, so its inner views are reached through that object rather than through
 * fields here. Once built, the object never looks views up again, so later changes to the tree are
 * not reflected in its fields.
 */
package ru.talvitix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import ru.talvitix.android.R;

public final class FragmentSleepdotMonitoringBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * This field is a nested binding, not a View. It is built from the view whose id is
   * R.id.audio_player_item.
   */
  @NonNull
  public final ItemAudioPlayerBinding audioPlayerItem;

  @NonNull
  public final ImageView battery;

  @NonNull
  public final ImageButton closeWarningButton;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final TextView endTimeComment;

  @NonNull
  public final LottieAnimationView heartImage;

  @NonNull
  public final TextView humid;

  @NonNull
  public final RelativeLayout humidGroup;

  @NonNull
  public final LottieAnimationView humidImage;

  @NonNull
  public final CardView humidityCard;

  @NonNull
  public final TextView refreshButton;

  @NonNull
  public final TextView refreshComment;

  @NonNull
  public final Button stopButton;

  @NonNull
  public final LinearLayout subtitleGroup;

  @NonNull
  public final TextView temp;

  @NonNull
  public final CardView tempCard;

  @NonNull
  public final RelativeLayout tempGroup;

  @NonNull
  public final TextView title;

  @NonNull
  public final CardView warningCard;

  @NonNull
  public final ImageView warningIcon;

  /**
   * The constructor only stores references. Non-null values are guaranteed by bind, which is its
   * only caller.
   */
  private FragmentSleepdotMonitoringBinding(@NonNull ScrollView rootView,
      @NonNull ItemAudioPlayerBinding audioPlayerItem, @NonNull ImageView battery,
      @NonNull ImageButton closeWarningButton, @NonNull LinearLayout content,
      @NonNull TextView endTimeComment, @NonNull LottieAnimationView heartImage,
      @NonNull TextView humid, @NonNull RelativeLayout humidGroup,
      @NonNull LottieAnimationView humidImage, @NonNull CardView humidityCard,
      @NonNull TextView refreshButton, @NonNull TextView refreshComment, @NonNull Button stopButton,
      @NonNull LinearLayout subtitleGroup, @NonNull TextView temp, @NonNull CardView tempCard,
      @NonNull RelativeLayout tempGroup, @NonNull TextView title, @NonNull CardView warningCard,
      @NonNull ImageView warningIcon) {
    this.rootView = rootView;
    this.audioPlayerItem = audioPlayerItem;
    this.battery = battery;
    this.closeWarningButton = closeWarningButton;
    this.content = content;
    this.endTimeComment = endTimeComment;
    this.heartImage = heartImage;
    this.humid = humid;
    this.humidGroup = humidGroup;
    this.humidImage = humidImage;
    this.humidityCard = humidityCard;
    this.refreshButton = refreshButton;
    this.refreshComment = refreshComment;
    this.stopButton = stopButton;
    this.subtitleGroup = subtitleGroup;
    this.temp = temp;
    this.tempCard = tempCard;
    this.tempGroup = tempGroup;
    this.title = title;
    this.warningCard = warningCard;
    this.warningIcon = warningIcon;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // The root is returned with its narrower ScrollView type, which bind's cast makes valid.
    return rootView;
  }

  @NonNull
  public static FragmentSleepdotMonitoringBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload always passes a null parent and no attach, so the root gets no layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSleepdotMonitoringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the inflated ScrollView itself rather than
    // the parent. The optional attach happens just below.
    View root = inflater.inflate(R.layout.fragment_sleepdot_monitoring, parent, false);
    // Attaching requires a non-null parent; with a null parent, addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSleepdotMonitoringBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds its resource id.
    int id;
    // A break from this labeled block skips the constructor call and lands on the error path. A
    // full pass returns from inside the block.
    missingId: {
      id = R.id.audio_player_item;
      // findChildViewById searches rootView's children, so rootView must be a ViewGroup for any id
      // to be found.
      View audioPlayerItem = ViewBindings.findChildViewById(rootView, id);
      if (audioPlayerItem == null) {
        break missingId;
      }
      // The nested binding is created before battery and the other ids are checked. Any exception
      // from its bind therefore surfaces first.
      ItemAudioPlayerBinding binding_audioPlayerItem = ItemAudioPlayerBinding.bind(audioPlayerItem);

      id = R.id.battery;
      ImageView battery = ViewBindings.findChildViewById(rootView, id);
      if (battery == null) {
        break missingId;
      }

      id = R.id.close_warning_button;
      // The assignment casts to the declared type. If this id sits on a view of another class,
      // ClassCastException is thrown rather than the missing-view error.
      ImageButton closeWarningButton = ViewBindings.findChildViewById(rootView, id);
      if (closeWarningButton == null) {
        break missingId;
      }

      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.end_time_comment;
      TextView endTimeComment = ViewBindings.findChildViewById(rootView, id);
      if (endTimeComment == null) {
        break missingId;
      }

      id = R.id.heart_image;
      LottieAnimationView heartImage = ViewBindings.findChildViewById(rootView, id);
      if (heartImage == null) {
        break missingId;
      }

      id = R.id.humid;
      TextView humid = ViewBindings.findChildViewById(rootView, id);
      if (humid == null) {
        break missingId;
      }

      id = R.id.humid_group;
      RelativeLayout humidGroup = ViewBindings.findChildViewById(rootView, id);
      if (humidGroup == null) {
        break missingId;
      }

      id = R.id.humid_image;
      LottieAnimationView humidImage = ViewBindings.findChildViewById(rootView, id);
      if (humidImage == null) {
        break missingId;
      }

      id = R.id.humidity_card;
      CardView humidityCard = ViewBindings.findChildViewById(rootView, id);
      if (humidityCard == null) {
        break missingId;
      }

      id = R.id.refresh_button;
      TextView refreshButton = ViewBindings.findChildViewById(rootView, id);
      if (refreshButton == null) {
        break missingId;
      }

      // The fixed order picks the reported id. If refresh_comment and stop_button are both
      // missing, only refresh_comment is named, because the search stops there.
      id = R.id.refresh_comment;
      TextView refreshComment = ViewBindings.findChildViewById(rootView, id);
      if (refreshComment == null) {
        break missingId;
      }

      id = R.id.stop_button;
      Button stopButton = ViewBindings.findChildViewById(rootView, id);
      if (stopButton == null) {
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

      id = R.id.temp_card;
      CardView tempCard = ViewBindings.findChildViewById(rootView, id);
      if (tempCard == null) {
        break missingId;
      }

      id = R.id.temp_group;
      RelativeLayout tempGroup = ViewBindings.findChildViewById(rootView, id);
      if (tempGroup == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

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

      // The cast throws ClassCastException if the layout's root is not a ScrollView. It runs only
      // after all ids were found.
      return new FragmentSleepdotMonitoringBinding((ScrollView) rootView, binding_audioPlayerItem,
          battery, closeWarningButton, content, endTimeComment, heartImage, humid, humidGroup,
          humidImage, humidityCard, refreshButton, refreshComment, stopButton, subtitleGroup, temp,
          tempCard, tempGroup, title, warningCard, warningIcon);
    }
    // The message carries the resolved package:type/entry name, such as one ending in
    // id/warning_icon, instead of the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers that want to recover from a missing view must catch NullPointerException, because
    // that is the type thrown.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
