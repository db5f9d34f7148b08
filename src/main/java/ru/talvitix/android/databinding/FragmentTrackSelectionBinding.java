/*
 * Binds the fragment_track_selection layout, whose root is a ScrollView, to typed fields. inflate
 * builds the tree, and bind looks up twelve children by id in field order. bind passes them to the
 * private constructor only when all are found. A missing view makes bind throw and name the first
 * absent id, so code holding a binding can use every field without null checks.
 */
package ru.talvitix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.slider.Slider;

import ru.talvitix.android.R;

public final class FragmentTrackSelectionBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot with the ScrollView type, so callers need no cast; bind's
   * cast requires the inflated root to be a ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppCompatImageButton back;

  @NonNull
  public final ViewPager2 coverPager;

  @NonNull
  public final AppCompatImageButton info;

  @NonNull
  public final TextView melodyTitleTv;

  @NonNull
  public final TextView melodyTv;

  @NonNull
  public final AppCompatImageButton next;

  @NonNull
  public final AppCompatImageButton playPause;

  @NonNull
  public final AppCompatImageButton previous;

  @NonNull
  public final Button selectMelodyButton;

  @NonNull
  public final TextView volumePercentageTv;

  @NonNull
  public final Slider volumeSlider;

  @NonNull
  public final TextView volumeTv;

  /**
   * Only bind calls this, after all twelve lookups have succeeded; the constructor itself performs
   * no checks.
   */
  private FragmentTrackSelectionBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatImageButton back, @NonNull ViewPager2 coverPager,
      @NonNull AppCompatImageButton info, @NonNull TextView melodyTitleTv,
      @NonNull TextView melodyTv, @NonNull AppCompatImageButton next,
      @NonNull AppCompatImageButton playPause, @NonNull AppCompatImageButton previous,
      @NonNull Button selectMelodyButton, @NonNull TextView volumePercentageTv,
      @NonNull Slider volumeSlider, @NonNull TextView volumeTv) {
    this.rootView = rootView;
    this.back = back;
    this.coverPager = coverPager;
    this.info = info;
    this.melodyTitleTv = melodyTitleTv;
    this.melodyTv = melodyTv;
    this.next = next;
    this.playPause = playPause;
    this.previous = previous;
    this.selectMelodyButton = selectMelodyButton;
    this.volumePercentageTv = volumePercentageTv;
    this.volumeSlider = volumeSlider;
    this.volumeTv = volumeTv;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTrackSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is not attached and gets no layout params from a container; the
    // caller adds it where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTrackSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params, with attach false, so inflate returns the
    // layout root itself; addView attaches it afterwards, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_track_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTrackSelectionBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.back;
      AppCompatImageButton back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.coverPager;
      ViewPager2 coverPager = ViewBindings.findChildViewById(rootView, id);
      if (coverPager == null) {
        break missingId;
      }

      id = R.id.info;
      AppCompatImageButton info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.melody_title_tv;
      TextView melodyTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (melodyTitleTv == null) {
        break missingId;
      }

      id = R.id.melody_tv;
      TextView melodyTv = ViewBindings.findChildViewById(rootView, id);
      if (melodyTv == null) {
        break missingId;
      }

      id = R.id.next;
      AppCompatImageButton next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.playPause;
      AppCompatImageButton playPause = ViewBindings.findChildViewById(rootView, id);
      if (playPause == null) {
        break missingId;
      }

      id = R.id.previous;
      AppCompatImageButton previous = ViewBindings.findChildViewById(rootView, id);
      if (previous == null) {
        break missingId;
      }

      id = R.id.selectMelodyButton;
      Button selectMelodyButton = ViewBindings.findChildViewById(rootView, id);
      if (selectMelodyButton == null) {
        break missingId;
      }

      id = R.id.volume_percentage_tv;
      TextView volumePercentageTv = ViewBindings.findChildViewById(rootView, id);
      if (volumePercentageTv == null) {
        break missingId;
      }

      id = R.id.volumeSlider;
      Slider volumeSlider = ViewBindings.findChildViewById(rootView, id);
      if (volumeSlider == null) {
        break missingId;
      }

      id = R.id.volume_tv;
      TextView volumeTv = ViewBindings.findChildViewById(rootView, id);
      if (volumeTv == null) {
        break missingId;
      }

      // The ScrollView cast is checked only here, after all lookups, so a wrong root type fails
      // with ClassCastException rather than the missing-view error.
      return new FragmentTrackSelectionBinding((ScrollView) rootView, back, coverPager, info,
          melodyTitleTv, melodyTv, next, playPause, previous, selectMelodyButton,
          volumePercentageTv, volumeSlider, volumeTv);
    }
    // Only reached through a break, so id is the first missing view's id; its resource name goes
    // into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
