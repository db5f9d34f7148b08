/*
 * Gives typed access to the views of the fragment_dream_book_select layout, reached only through
 * inflate or bind. bind looks up the required child ids in order and turns the audio_player_item
 * view into an ItemAudioPlayerBinding, so its inner views are typed too. It creates the instance
 * only when every view is present; otherwise it throws a NullPointerException naming the first
 * missing id.
 */
package ru.talvitix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import ru.talvitix.android.R;

public final class FragmentDreamBookSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animTop;

  /**
   * The nested binding built from the view with id audio_player_item. Callers reach that item's
   * children through this object.
   */
  @NonNull
  public final ItemAudioPlayerBinding audioPlayerItem;

  @NonNull
  public final LinearLayout buttonDreamHistoryContainer;

  @NonNull
  public final RecyclerView dreambooksRv;

  @NonNull
  public final TextView title;

  private FragmentDreamBookSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animTop, @NonNull ItemAudioPlayerBinding audioPlayerItem,
      @NonNull LinearLayout buttonDreamHistoryContainer, @NonNull RecyclerView dreambooksRv,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.animTop = animTop;
    this.audioPlayerItem = audioPlayerItem;
    this.buttonDreamHistoryContainer = buttonDreamHistoryContainer;
    this.dreambooksRv = dreambooksRv;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDreamBookSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDreamBookSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root, while the false flag leaves attaching to the
    // addView call below.
    View root = inflater.inflate(R.layout.fragment_dream_book_select, parent, false);
    // A true flag needs a non-null parent, since addView is invoked on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDreamBookSelectBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported in the exception below.
    int id;
    // Because the block always finishes with a return, the code after it runs only after a break,
    // with id left at the failed lookup.
    missingId: {
      id = R.id.anim_top;
      LottieAnimationView animTop = ViewBindings.findChildViewById(rootView, id);
      if (animTop == null) {
        break missingId;
      }

      id = R.id.audio_player_item;
      View audioPlayerItem = ViewBindings.findChildViewById(rootView, id);
      if (audioPlayerItem == null) {
        break missingId;
      }
      // The nested binding is created right after its view is found, before
      // button_dream_history_container, dreambooks_rv and title are checked.
      ItemAudioPlayerBinding binding_audioPlayerItem = ItemAudioPlayerBinding.bind(audioPlayerItem);

      id = R.id.button_dream_history_container;
      LinearLayout buttonDreamHistoryContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonDreamHistoryContainer == null) {
        break missingId;
      }

      id = R.id.dreambooks_rv;
      RecyclerView dreambooksRv = ViewBindings.findChildViewById(rootView, id);
      if (dreambooksRv == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast only once all lookups pass, so a missing child is reported before a wrong
      // root type.
      return new FragmentDreamBookSelectBinding((ConstraintLayout) rootView, animTop,
          binding_audioPlayerItem, buttonDreamHistoryContainer, dreambooksRv, title);
    }
    // Example: if dreambooks_rv and title are both absent, id here is R.id.dreambooks_rv, because
    // bind stops at the first failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
