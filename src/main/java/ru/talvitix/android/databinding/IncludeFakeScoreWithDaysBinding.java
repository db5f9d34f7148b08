/*
 * Gives typed, non-null access to the views of the include_fake_score_with_days layout: a
 * RelativeLayout root with previous-day and next-day sets of frame, calendar button, circular
 * progress and text views, plus a central SleepScoreView. Both inflate overloads end in the
 * three-argument one, which inflates the layout and passes its root to bind. bind resolves nine
 * descendants by id in a fixed order, then either builds the binding or throws naming the first id
 * it could not find. All view references are final and set once in the private constructor.
 */
package ru.talvitix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.talvitix.android.R;
import ru.talvitix.android.presentation.core.view.CircularProgressView;
import ru.talvitix.android.presentation.core.view.SleepScoreView;

public final class IncludeFakeScoreWithDaysBinding implements ViewBinding {
  /**
   * Holds the same object as fakeFrame, because bind casts the one root view for both; getRoot is
   * its only reader.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout fakeFrame;

  @NonNull
  public final FrameLayout fakeNextDay;

  @NonNull
  public final ImageButton fakeNextDayCalendar;

  @NonNull
  public final CircularProgressView fakeNextDayScore;

  @NonNull
  public final TextView fakeNextDayText;

  @NonNull
  public final FrameLayout fakePreviousDay;

  @NonNull
  public final ImageButton fakePreviousDayCalendar;

  @NonNull
  public final CircularProgressView fakePreviousDayScore;

  @NonNull
  public final TextView fakePreviousDayText;

  @NonNull
  public final SleepScoreView fakeScoreView;

  private IncludeFakeScoreWithDaysBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout fakeFrame, @NonNull FrameLayout fakeNextDay,
      @NonNull ImageButton fakeNextDayCalendar, @NonNull CircularProgressView fakeNextDayScore,
      @NonNull TextView fakeNextDayText, @NonNull FrameLayout fakePreviousDay,
      @NonNull ImageButton fakePreviousDayCalendar,
      @NonNull CircularProgressView fakePreviousDayScore, @NonNull TextView fakePreviousDayText,
      @NonNull SleepScoreView fakeScoreView) {
    this.rootView = rootView;
    this.fakeFrame = fakeFrame;
    this.fakeNextDay = fakeNextDay;
    this.fakeNextDayCalendar = fakeNextDayCalendar;
    this.fakeNextDayScore = fakeNextDayScore;
    this.fakeNextDayText = fakeNextDayText;
    this.fakePreviousDay = fakePreviousDay;
    this.fakePreviousDayCalendar = fakePreviousDayCalendar;
    this.fakePreviousDayScore = fakePreviousDayScore;
    this.fakePreviousDayText = fakePreviousDayText;
    this.fakeScoreView = fakeScoreView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attaching, so the root gets no parent layout params and stays
   * detached until the caller adds it.
   */
  @NonNull
  public static IncludeFakeScoreWithDaysBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeFakeScoreWithDaysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the returned view is the layout's own root
    // rather than parent; a given parent still lets the inflater create matching layout params
    // before addView.
    View root = inflater.inflate(R.layout.include_fake_score_with_days, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeFakeScoreWithDaysBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The root itself serves as fakeFrame; a root that is not a RelativeLayout fails here with
      // ClassCastException before any id lookup runs.
      RelativeLayout fakeFrame = (RelativeLayout) rootView;

      // id is assigned before each lookup so that, after a break, it holds exactly the id that
      // failed.
      id = R.id.fake_next_day;
      FrameLayout fakeNextDay = ViewBindings.findChildViewById(rootView, id);
      if (fakeNextDay == null) {
        break missingId;
      }

      id = R.id.fake_next_day_calendar;
      ImageButton fakeNextDayCalendar = ViewBindings.findChildViewById(rootView, id);
      if (fakeNextDayCalendar == null) {
        break missingId;
      }

      id = R.id.fake_next_day_score;
      CircularProgressView fakeNextDayScore = ViewBindings.findChildViewById(rootView, id);
      if (fakeNextDayScore == null) {
        break missingId;
      }

      id = R.id.fake_next_day_text;
      TextView fakeNextDayText = ViewBindings.findChildViewById(rootView, id);
      if (fakeNextDayText == null) {
        break missingId;
      }

      id = R.id.fake_previous_day;
      FrameLayout fakePreviousDay = ViewBindings.findChildViewById(rootView, id);
      if (fakePreviousDay == null) {
        break missingId;
      }

      id = R.id.fake_previous_day_calendar;
      ImageButton fakePreviousDayCalendar = ViewBindings.findChildViewById(rootView, id);
      if (fakePreviousDayCalendar == null) {
        break missingId;
      }

      id = R.id.fake_previous_day_score;
      CircularProgressView fakePreviousDayScore = ViewBindings.findChildViewById(rootView, id);
      if (fakePreviousDayScore == null) {
        break missingId;
      }

      id = R.id.fake_previous_day_text;
      TextView fakePreviousDayText = ViewBindings.findChildViewById(rootView, id);
      if (fakePreviousDayText == null) {
        break missingId;
      }

      id = R.id.fake_score_view;
      SleepScoreView fakeScoreView = ViewBindings.findChildViewById(rootView, id);
      if (fakeScoreView == null) {
        break missingId;
      }

      return new IncludeFakeScoreWithDaysBinding((RelativeLayout) rootView, fakeFrame, fakeNextDay,
          fakeNextDayCalendar, fakeNextDayScore, fakeNextDayText, fakePreviousDay,
          fakePreviousDayCalendar, fakePreviousDayScore, fakePreviousDayText, fakeScoreView);
    }
    // Example: if every view but fake_previous_day_score exists, six lookups pass, the seventh
    // breaks, and getResourceName turns the integer id into a readable name of the form
    // package:id/fake_previous_day_score for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
