/*
 * Binds the include_score_days layout, whose root FrameLayout is exposed twice, as getRoot and as
 * daysFrame, beside two parallel groups of four views, one for the previous day and one for the
 * next. inflate builds the tree and passes its root to bind. bind casts the root first and then
 * looks up the eight children in a fixed order, stopping at the first null so the exception names
 * that ID. Because of that order, a root of the wrong type fails with ClassCastException before
 * any lookup runs.
 */
package ru.talvitix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.talvitix.android.R;
import ru.talvitix.android.presentation.core.view.CircularProgressView;

public final class IncludeScoreDaysBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as the private root: bind assigns the cast root to both, so changes through either
   * reference affect one view.
   */
  @NonNull
  public final FrameLayout daysFrame;

  @NonNull
  public final FrameLayout nextDay;

  @NonNull
  public final ImageButton nextDayCalendar;

  @NonNull
  public final CircularProgressView nextDayScore;

  @NonNull
  public final TextView nextDayText;

  @NonNull
  public final FrameLayout previousDay;

  @NonNull
  public final ImageButton previousDayCalendar;

  @NonNull
  public final CircularProgressView previousDayScore;

  @NonNull
  public final TextView previousDayText;

  /**
   * Private; bind supplies every argument non-null, with rootView and daysFrame being one object.
   */
  private IncludeScoreDaysBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout daysFrame,
      @NonNull FrameLayout nextDay, @NonNull ImageButton nextDayCalendar,
      @NonNull CircularProgressView nextDayScore, @NonNull TextView nextDayText,
      @NonNull FrameLayout previousDay, @NonNull ImageButton previousDayCalendar,
      @NonNull CircularProgressView previousDayScore, @NonNull TextView previousDayText) {
    this.rootView = rootView;
    this.daysFrame = daysFrame;
    this.nextDay = nextDay;
    this.nextDayCalendar = nextDayCalendar;
    this.nextDayScore = nextDayScore;
    this.nextDayText = nextDayText;
    this.previousDay = previousDay;
    this.previousDayCalendar = previousDayCalendar;
    this.previousDayScore = previousDayScore;
    this.previousDayText = previousDayText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeScoreDaysBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeScoreDaysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from returning parent instead of the layout's root; addView
    // attaches the root only when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.include_score_days, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeScoreDaysBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    missingId: {
      // The root itself serves as daysFrame, so there is no lookup to fail; this cast is the first
      // step, so a root of another type throws ClassCastException before any ID is checked.
      FrameLayout daysFrame = (FrameLayout) rootView;

      // The next-day group is fetched before the previous-day group, so when views of both are
      // missing the message names a next_day ID.
      id = R.id.next_day;
      FrameLayout nextDay = ViewBindings.findChildViewById(rootView, id);
      if (nextDay == null) {
        break missingId;
      }

      id = R.id.next_day_calendar;
      ImageButton nextDayCalendar = ViewBindings.findChildViewById(rootView, id);
      if (nextDayCalendar == null) {
        break missingId;
      }

      id = R.id.next_day_score;
      CircularProgressView nextDayScore = ViewBindings.findChildViewById(rootView, id);
      if (nextDayScore == null) {
        break missingId;
      }

      id = R.id.next_day_text;
      TextView nextDayText = ViewBindings.findChildViewById(rootView, id);
      if (nextDayText == null) {
        break missingId;
      }

      id = R.id.previous_day;
      FrameLayout previousDay = ViewBindings.findChildViewById(rootView, id);
      if (previousDay == null) {
        break missingId;
      }

      id = R.id.previous_day_calendar;
      ImageButton previousDayCalendar = ViewBindings.findChildViewById(rootView, id);
      if (previousDayCalendar == null) {
        break missingId;
      }

      id = R.id.previous_day_score;
      CircularProgressView previousDayScore = ViewBindings.findChildViewById(rootView, id);
      if (previousDayScore == null) {
        break missingId;
      }

      id = R.id.previous_day_text;
      TextView previousDayText = ViewBindings.findChildViewById(rootView, id);
      if (previousDayText == null) {
        break missingId;
      }

      return new IncludeScoreDaysBinding((FrameLayout) rootView, daysFrame, nextDay,
          nextDayCalendar, nextDayScore, nextDayText, previousDay, previousDayCalendar,
          previousDayScore, previousDayText);
    }
    // Only the break statements lead here; id then holds the ID whose lookup returned null, which
    // getResourceName turns into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
