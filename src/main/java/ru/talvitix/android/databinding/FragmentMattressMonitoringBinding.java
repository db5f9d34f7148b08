/*
 * Binds the views of the mattress monitoring layout to typed fields. These are a FrameLayout root,
 * an animated background, an instruction image, a scroll view, a title, and three included layouts
 * held as their own bindings. inflate builds the layout and passes its root to bind. bind looks up
 * each id in order and throws at the first one that is missing; otherwise it builds the instance
 * through the private constructor.
 */
package ru.talvitix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import ru.talvitix.android.R;

public final class FragmentMattressMonitoringBinding implements ViewBinding {
  /**
   * This is the same view given to bind, narrowed to FrameLayout; the cast in bind throws
   * ClassCastException for any other root type.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Three fields are nested bindings of included layouts (audio player, realtime content, realtime
   * placeholder); the rest are direct views.
   */
  @NonNull
  public final ItemAudioPlayerBinding audioPlayerItem;

  @NonNull
  public final LottieAnimationView background;

  @NonNull
  public final ImageView imageViewMattressInstruction;

  @NonNull
  public final IncludeMattressRealtimeDataBinding includeMattressRealtimeContent;

  @NonNull
  public final IncludeMattressRealtimePlaceholderBinding includeMattressRealtimePlaceholder;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView title;

  /**
   * Only bind calls this, after every lookup has returned non-null, so every field is non-null
   * once constructed.
   */
  private FragmentMattressMonitoringBinding(@NonNull FrameLayout rootView,
      @NonNull ItemAudioPlayerBinding audioPlayerItem,
      @NonNull LottieAnimationView background,
      @NonNull ImageView imageViewMattressInstruction,
      @NonNull IncludeMattressRealtimeDataBinding includeMattressRealtimeContent,
      @NonNull IncludeMattressRealtimePlaceholderBinding includeMattressRealtimePlaceholder,
      @NonNull ScrollView scrollView, @NonNull TextView title) {
    this.rootView = rootView;
    this.audioPlayerItem = audioPlayerItem;
    this.background = background;
    this.imageViewMattressInstruction = imageViewMattressInstruction;
    this.includeMattressRealtimeContent = includeMattressRealtimeContent;
    this.includeMattressRealtimePlaceholder = includeMattressRealtimePlaceholder;
    this.scrollView = scrollView;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMattressMonitoringBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMattressMonitoringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so inflate returns the layout root that bind needs; parent
    // only supplies the layout parameters.
    View root = inflater.inflate(R.layout.fragment_mattress_monitoring, parent, false);
    // With attachToParent true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMattressMonitoringBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, reported below.
    int id;
    missingId: {
      // audio_player_item is checked first, so when several ids are missing it is the one
      // reported, ahead of background, the instruction image and the rest.
      id = R.id.audio_player_item;
      View audioPlayerItem = ViewBindings.findChildViewById(rootView, id);
      if (audioPlayerItem == null) {
        break missingId;
      }
      // Called right after the null check, before the later lookups, so any exception from it ends
      // bind before the remaining ids are checked.
      ItemAudioPlayerBinding bindaudioPlayerItem = ItemAudioPlayerBinding.bind(audioPlayerItem);

      id = R.id.background;
      LottieAnimationView background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.imageView_mattressInstruction;
      ImageView imageViewMattressInstruction = ViewBindings.findChildViewById(rootView, id);
      if (imageViewMattressInstruction == null) {
        break missingId;
      }

      id = R.id.include_mattress_realtime_content;
      View includeMattressRealtimeContent = ViewBindings.findChildViewById(rootView, id);
      if (includeMattressRealtimeContent == null) {
        break missingId;
      }
      IncludeMattressRealtimeDataBinding bindincludeMattressRealtimeContent = IncludeMattressRealtimeDataBinding.bind(includeMattressRealtimeContent);

      id = R.id.include_mattress_realtime_placeholder;
      View includeMattressRealtimePlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (includeMattressRealtimePlaceholder == null) {
        break missingId;
      }
      IncludeMattressRealtimePlaceholderBinding bindincludeMattressRealtimePlaceholder = IncludeMattressRealtimePlaceholderBinding.bind(includeMattressRealtimePlaceholder);

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new FragmentMattressMonitoringBinding((FrameLayout) rootView, bindaudioPlayerItem,
          background, imageViewMattressInstruction, bindincludeMattressRealtimeContent,
          bindincludeMattressRealtimePlaceholder, scrollView, title);
    }
    // id still holds the lookup that returned null. For a missing title, the message ends with the
    // resource's full name, such as ru.talvitix.android:id/title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
