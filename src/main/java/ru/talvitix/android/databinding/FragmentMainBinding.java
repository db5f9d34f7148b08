/*
 * Holds typed references to every view of R.layout.fragment_main: a NestedScrollView root, header
 * widgets such as the profile image, notification button and badge, and five included sub-layouts
 * exposed as their own binding objects. inflate creates the tree and hands it to bind. bind walks
 * the ids in a fixed order and turns each included layout's view into its binding through that
 * binding's own bind call. It then either returns a populated holder or throws, naming the first
 * id absent from the tree. Every looked-up view is confirmed non-null before the constructor runs.
 */
package ru.talvitix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import ru.talvitix.android.R;

public final class FragmentMainBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object as parentScroll, because bind passes the root for
   * both.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LottieAnimationView animTop;

  /**
   * A nested binding rather than a View; its root is the view found under R.id.audio_player_item.
   */
  @NonNull
  public final ItemAudioPlayerBinding audioPlayerItem;

  @NonNull
  public final CardView badgeCard;

  @NonNull
  public final TextView badgeText;

  @NonNull
  public final ImageButton btnNotification;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final IncludeBannerListBinding includeBannerList;

  @NonNull
  public final IncludeMeditationListBinding includeMeditationList;

  @NonNull
  public final IncludeMusicSleepListBinding includeMusicSleepList;

  /**
   * Named after the id include_service_sleep_list, while its binding class is
   * IncludeRecommendationSleepListBinding. Search by both names when tracing where it is used.
   */
  @NonNull
  public final IncludeRecommendationSleepListBinding includeServiceSleepList;

  @NonNull
  public final IncludeStoryListBinding includeStoryList;

  @NonNull
  public final ImageView ivProfile;

  @NonNull
  public final TextView message;

  @NonNull
  public final ImageView moonPlaceholder;

  @NonNull
  public final FrameLayout notificationContainer;

  /**
   * Not looked up by id: bind sets it to the root view cast to NestedScrollView.
   */
  @NonNull
  public final NestedScrollView parentScroll;

  @NonNull
  public final FrameLayout rootContainer;

  @NonNull
  public final TextView title;

  /**
   * Private, so instances come only from bind, after every lookup there has passed its null check.
   */
  private FragmentMainBinding(@NonNull NestedScrollView rootView,
      @NonNull LottieAnimationView animTop, @NonNull ItemAudioPlayerBinding audioPlayerItem,
      @NonNull CardView badgeCard, @NonNull TextView badgeText, @NonNull ImageButton btnNotification,
      @NonNull ConstraintLayout container, @NonNull IncludeBannerListBinding includeBannerList,
      @NonNull IncludeMeditationListBinding includeMeditationList,
      @NonNull IncludeMusicSleepListBinding includeMusicSleepList,
      @NonNull IncludeRecommendationSleepListBinding includeServiceSleepList,
      @NonNull IncludeStoryListBinding includeStoryList, @NonNull ImageView ivProfile,
      @NonNull TextView message, @NonNull ImageView moonPlaceholder,
      @NonNull FrameLayout notificationContainer, @NonNull NestedScrollView parentScroll,
      @NonNull FrameLayout rootContainer, @NonNull TextView title) {
    this.rootView = rootView;
    this.animTop = animTop;
    this.audioPlayerItem = audioPlayerItem;
    this.badgeCard = badgeCard;
    this.badgeText = badgeText;
    this.btnNotification = btnNotification;
    this.container = container;
    this.includeBannerList = includeBannerList;
    this.includeMeditationList = includeMeditationList;
    this.includeMusicSleepList = includeMusicSleepList;
    this.includeServiceSleepList = includeServiceSleepList;
    this.includeStoryList = includeStoryList;
    this.ivProfile = ivProfile;
    this.message = message;
    this.moonPlaceholder = moonPlaceholder;
    this.notificationContainer = notificationContainer;
    this.parentScroll = parentScroll;
    this.rootContainer = rootContainer;
    this.title = title;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and no attachment; the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attachToParent is true, because attach true would make
    // inflate return the parent rather than this layout's root. The root is added manually below
    // instead, so bind gets the right view.
    View root = inflater.inflate(R.layout.fragment_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id before searching. A break out of this block therefore leaves id set
    // to the first missing view's id, which the code after the block reports.
    missingId: {
      id = R.id.anim_top;
      LottieAnimationView animTop = ViewBindings.findChildViewById(rootView, id);
      if (animTop == null) {
        break missingId;
      }

      id = R.id.audio_player_item;
      // Included layouts are first found as a plain View. Only after the null check is the child
      // binding created from it.
      View audioPlayerItem = ViewBindings.findChildViewById(rootView, id);
      if (audioPlayerItem == null) {
        break missingId;
      }
      // The nested binding is created here, before the later ids are checked. An exception from
      // ItemAudioPlayerBinding.bind therefore propagates ahead of any missing-id error for views
      // further down the list. The same holds for the four include bindings that follow.
      ItemAudioPlayerBinding binding_audioPlayerItem = ItemAudioPlayerBinding.bind(audioPlayerItem);

      id = R.id.badgeCard;
      CardView badgeCard = ViewBindings.findChildViewById(rootView, id);
      if (badgeCard == null) {
        break missingId;
      }

      id = R.id.badgeText;
      TextView badgeText = ViewBindings.findChildViewById(rootView, id);
      if (badgeText == null) {
        break missingId;
      }

      id = R.id.btn_notification;
      ImageButton btnNotification = ViewBindings.findChildViewById(rootView, id);
      if (btnNotification == null) {
        break missingId;
      }

      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.include_banner_list;
      View includeBannerList = ViewBindings.findChildViewById(rootView, id);
      if (includeBannerList == null) {
        break missingId;
      }
      IncludeBannerListBinding binding_includeBannerList = IncludeBannerListBinding.bind(includeBannerList);

      id = R.id.include_meditation_list;
      View includeMeditationList = ViewBindings.findChildViewById(rootView, id);
      if (includeMeditationList == null) {
        break missingId;
      }
      IncludeMeditationListBinding binding_includeMeditationList = IncludeMeditationListBinding.bind(includeMeditationList);

      id = R.id.include_music_sleep_list;
      View includeMusicSleepList = ViewBindings.findChildViewById(rootView, id);
      if (includeMusicSleepList == null) {
        break missingId;
      }
      IncludeMusicSleepListBinding binding_includeMusicSleepList = IncludeMusicSleepListBinding.bind(includeMusicSleepList);

      id = R.id.include_service_sleep_list;
      View includeServiceSleepList = ViewBindings.findChildViewById(rootView, id);
      if (includeServiceSleepList == null) {
        break missingId;
      }
      IncludeRecommendationSleepListBinding binding_includeServiceSleepList = IncludeRecommendationSleepListBinding.bind(includeServiceSleepList);

      id = R.id.include_story_list;
      View includeStoryList = ViewBindings.findChildViewById(rootView, id);
      if (includeStoryList == null) {
        break missingId;
      }
      IncludeStoryListBinding binding_includeStoryList = IncludeStoryListBinding.bind(includeStoryList);

      id = R.id.iv_profile;
      ImageView ivProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivProfile == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.moon_placeholder;
      ImageView moonPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (moonPlaceholder == null) {
        break missingId;
      }

      id = R.id.notification_container;
      FrameLayout notificationContainer = ViewBindings.findChildViewById(rootView, id);
      if (notificationContainer == null) {
        break missingId;
      }

      // The root itself is used as parentScroll instead of a child lookup. A root that is not a
      // NestedScrollView fails this cast with ClassCastException before root_container and title
      // are checked.
      NestedScrollView parentScroll = (NestedScrollView) rootView;

      id = R.id.root_container;
      FrameLayout rootContainer = ViewBindings.findChildViewById(rootView, id);
      if (rootContainer == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order exactly. badgeText, message and
      // title are all TextView, and ivProfile and moonPlaceholder are both ImageView. Swapping two
      // of the same type would still compile but would silently cross the fields.
      return new FragmentMainBinding((NestedScrollView) rootView, animTop, binding_audioPlayerItem,
          badgeCard, badgeText, btnNotification, container, binding_includeBannerList,
          binding_includeMeditationList, binding_includeMusicSleepList, binding_includeServiceSleepList,
          binding_includeStoryList, ivProfile, message, moonPlaceholder, notificationContainer,
          parentScroll, rootContainer, title);
    }
    // Resolves the failing id to a name such as package:id/title, and the exception carries that
    // name. This path is reached only through one of the breaks above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
