/*
 * Wraps a LinearLayout inflated from R.layout.include_legend_sleep_curve and exposes twenty of its
 * child views as typed final fields. The fields fall into a duration block with two chips, a
 * sleep-phases block with title and comment pairs, a sleep-session block and a title. Both inflate
 * overloads delegate to bind, which is also the entry point for a view tree inflated elsewhere.
 * bind requires every one of the twenty ids to be present under the root; any absence aborts
 * construction with an exception naming the first id missing, so a caller never gets a half-filled
 * holder.
 */
package ru.talvitix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.Chip;

import ru.talvitix.android.R;

public final class IncludeLegendSleepCurveBinding implements ViewBinding {
  /**
   * The same object bind received as rootView, kept only so getRoot can return it with its
   * LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView duration;

  @NonNull
  public final LinearLayout durationChipBlock;

  @NonNull
  public final TextView durationComment;

  @NonNull
  public final Chip durationHigh;

  @NonNull
  public final ImageView durationImg;

  @NonNull
  public final Chip durationNormal;

  @NonNull
  public final TextView sleepPhases;

  @NonNull
  public final TextView sleepPhasesAsleepTitle;

  @NonNull
  public final TextView sleepPhasesComment;

  @NonNull
  public final TextView sleepPhasesDeepComment;

  @NonNull
  public final TextView sleepPhasesDeepTitle;

  @NonNull
  public final TextView sleepPhasesFastComment;

  @NonNull
  public final TextView sleepPhasesFastTitle;

  @NonNull
  public final ImageView sleepPhasesImg;

  @NonNull
  public final TextView sleepPhasesLightComment;

  @NonNull
  public final TextView sleepPhasesLightTitle;

  @NonNull
  public final TextView sleepSession;

  @NonNull
  public final TextView sleepSessionComment;

  @NonNull
  public final ImageView sleepSessionImg;

  @NonNull
  public final TextView title;

  /**
   * Most parameters are TextViews, so swapping two arguments here or in bind's call would still
   * compile and silently bind the wrong views; the order must match bind's call.
   */
  private IncludeLegendSleepCurveBinding(@NonNull LinearLayout rootView,
      @NonNull TextView duration, @NonNull LinearLayout durationChipBlock,
      @NonNull TextView durationComment, @NonNull Chip durationHigh,
      @NonNull ImageView durationImg, @NonNull Chip durationNormal, @NonNull TextView sleepPhases,
      @NonNull TextView sleepPhasesAsleepTitle, @NonNull TextView sleepPhasesComment,
      @NonNull TextView sleepPhasesDeepComment, @NonNull TextView sleepPhasesDeepTitle,
      @NonNull TextView sleepPhasesFastComment, @NonNull TextView sleepPhasesFastTitle,
      @NonNull ImageView sleepPhasesImg, @NonNull TextView sleepPhasesLightComment,
      @NonNull TextView sleepPhasesLightTitle, @NonNull TextView sleepSession,
      @NonNull TextView sleepSessionComment, @NonNull ImageView sleepSessionImg,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.duration = duration;
    this.durationChipBlock = durationChipBlock;
    this.durationComment = durationComment;
    this.durationHigh = durationHigh;
    this.durationImg = durationImg;
    this.durationNormal = durationNormal;
    this.sleepPhases = sleepPhases;
    this.sleepPhasesAsleepTitle = sleepPhasesAsleepTitle;
    this.sleepPhasesComment = sleepPhasesComment;
    this.sleepPhasesDeepComment = sleepPhasesDeepComment;
    this.sleepPhasesDeepTitle = sleepPhasesDeepTitle;
    this.sleepPhasesFastComment = sleepPhasesFastComment;
    this.sleepPhasesFastTitle = sleepPhasesFastTitle;
    this.sleepPhasesImg = sleepPhasesImg;
    this.sleepPhasesLightComment = sleepPhasesLightComment;
    this.sleepPhasesLightTitle = sleepPhasesLightTitle;
    this.sleepSession = sleepSession;
    this.sleepSessionComment = sleepSessionComment;
    this.sleepSessionImg = sleepSessionImg;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeLegendSleepCurveBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params; the caller must add the returned
    // root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeLegendSleepCurveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false at inflate time so that inflate returns the layout root rather than
    // the parent. The parent still supplies layout params, and attaching happens explicitly below
    // when requested.
    View root = inflater.inflate(R.layout.include_legend_sleep_curve, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeLegendSleepCurveBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a break it still holds the id whose view was not found,
    // which the message below reports.
    int id;
    // Lookups run in the fixed order below and stop at the first null, which jumps past the return
    // to the throw. For example, if sleep_phases_deep_title is missing, the ten ids before it have
    // already been found. id is left at R.id.sleep_phases_deep_title, and the light, session and
    // title ids are never checked.
    missingId: {
      id = R.id.duration;
      TextView duration = ViewBindings.findChildViewById(rootView, id);
      if (duration == null) {
        break missingId;
      }

      id = R.id.duration_chip_block;
      LinearLayout durationChipBlock = ViewBindings.findChildViewById(rootView, id);
      if (durationChipBlock == null) {
        break missingId;
      }

      id = R.id.duration_comment;
      TextView durationComment = ViewBindings.findChildViewById(rootView, id);
      if (durationComment == null) {
        break missingId;
      }

      id = R.id.duration_high;
      Chip durationHigh = ViewBindings.findChildViewById(rootView, id);
      if (durationHigh == null) {
        break missingId;
      }

      id = R.id.duration_img;
      ImageView durationImg = ViewBindings.findChildViewById(rootView, id);
      if (durationImg == null) {
        break missingId;
      }

      id = R.id.duration_normal;
      Chip durationNormal = ViewBindings.findChildViewById(rootView, id);
      if (durationNormal == null) {
        break missingId;
      }

      id = R.id.sleep_phases;
      TextView sleepPhases = ViewBindings.findChildViewById(rootView, id);
      if (sleepPhases == null) {
        break missingId;
      }

      id = R.id.sleep_phases_asleep_title;
      TextView sleepPhasesAsleepTitle = ViewBindings.findChildViewById(rootView, id);
      if (sleepPhasesAsleepTitle == null) {
        break missingId;
      }

      id = R.id.sleep_phases_comment;
      TextView sleepPhasesComment = ViewBindings.findChildViewById(rootView, id);
      if (sleepPhasesComment == null) {
        break missingId;
      }

      id = R.id.sleep_phases_deep_comment;
      TextView sleepPhasesDeepComment = ViewBindings.findChildViewById(rootView, id);
      if (sleepPhasesDeepComment == null) {
        break missingId;
      }

      id = R.id.sleep_phases_deep_title;
      TextView sleepPhasesDeepTitle = ViewBindings.findChildViewById(rootView, id);
      if (sleepPhasesDeepTitle == null) {
        break missingId;
      }

      id = R.id.sleep_phases_fast_comment;
      TextView sleepPhasesFastComment = ViewBindings.findChildViewById(rootView, id);
      if (sleepPhasesFastComment == null) {
        break missingId;
      }

      id = R.id.sleep_phases_fast_title;
      TextView sleepPhasesFastTitle = ViewBindings.findChildViewById(rootView, id);
      if (sleepPhasesFastTitle == null) {
        break missingId;
      }

      id = R.id.sleep_phases_img;
      ImageView sleepPhasesImg = ViewBindings.findChildViewById(rootView, id);
      if (sleepPhasesImg == null) {
        break missingId;
      }

      id = R.id.sleep_phases_light_comment;
      TextView sleepPhasesLightComment = ViewBindings.findChildViewById(rootView, id);
      if (sleepPhasesLightComment == null) {
        break missingId;
      }

      id = R.id.sleep_phases_light_title;
      TextView sleepPhasesLightTitle = ViewBindings.findChildViewById(rootView, id);
      if (sleepPhasesLightTitle == null) {
        break missingId;
      }

      id = R.id.sleep_session;
      TextView sleepSession = ViewBindings.findChildViewById(rootView, id);
      if (sleepSession == null) {
        break missingId;
      }

      id = R.id.sleep_session_comment;
      TextView sleepSessionComment = ViewBindings.findChildViewById(rootView, id);
      if (sleepSessionComment == null) {
        break missingId;
      }

      id = R.id.sleep_session_img;
      ImageView sleepSessionImg = ViewBindings.findChildViewById(rootView, id);
      if (sleepSessionImg == null) {
        break missingId;
      }

      // R.id.title is also looked up by IncludeLegendMovementsBinding. Here the search is scoped
      // to this rootView, so the two layouts do not pick up each other's title when both are on
      // screen.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only after all twenty lookups returned non-null; the cast throws
      // ClassCastException if the root is not a LinearLayout.
      return new IncludeLegendSleepCurveBinding((LinearLayout) rootView, duration,
          durationChipBlock, durationComment, durationHigh, durationImg, durationNormal,
          sleepPhases, sleepPhasesAsleepTitle, sleepPhasesComment, sleepPhasesDeepComment,
          sleepPhasesDeepTitle, sleepPhasesFastComment, sleepPhasesFastTitle, sleepPhasesImg,
          sleepPhasesLightComment, sleepPhasesLightTitle, sleepSession, sleepSessionComment,
          sleepSessionImg, title);
    }
    // Turns the numeric id into its resource name so the exception identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
