/*
 * Maps the include_music_sleep_list layout onto fields for its ConstraintLayout root, the
 * TextViews all and title, and the RecyclerView rvMusicForSleep. inflate creates the tree and
 * delegates to bind, which can also be called on a tree that is already inflated. bind resolves
 * the three children one by one and throws on the first missing one, naming it. A returned
 * instance always has all four views set.
 */
package ru.talvitix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.talvitix.android.R;

public final class IncludeMusicSleepListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView all;

  @NonNull
  public final RecyclerView rvMusicForSleep;

  @NonNull
  public final TextView title;

  private IncludeMusicSleepListBinding(@NonNull ConstraintLayout rootView, @NonNull TextView all,
      @NonNull RecyclerView rvMusicForSleep, @NonNull TextView title) {
    this.rootView = rootView;
    this.all = all;
    this.rvMusicForSleep = rvMusicForSleep;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeMusicSleepListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeMusicSleepListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view afterwards keeps root pointing at the inflated layout
    // itself, which bind needs for its cast.
    View root = inflater.inflate(R.layout.include_music_sleep_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeMusicSleepListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.all;
      TextView all = ViewBindings.findChildViewById(rootView, R.id.all);
      if (all == null) {
        break missingId;
      }

      // If rv_music_for_sleep is absent, the break leaves id at this value, so the message ends
      // with a name such as ru.talvitix.android:id/rv_music_for_sleep.
      id = R.id.rv_music_for_sleep;
      RecyclerView rvMusicForSleep = ViewBindings.findChildViewById(rootView, R.id.rv_music_for_sleep);
      if (rvMusicForSleep == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, R.id.title);
      if (title == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new IncludeMusicSleepListBinding((ConstraintLayout) rootView, all, rvMusicForSleep,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
