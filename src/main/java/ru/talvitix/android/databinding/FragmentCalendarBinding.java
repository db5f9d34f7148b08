/*
 * Gives typed access to the views of the fragment_calendar layout through public final fields. The
 * two inflate methods build the view tree and then call bind; bind can also be handed a root that
 * was inflated elsewhere. bind finds each required child in a fixed order and throws at the first
 * one that is absent. Only when all are found does it pass them to the private constructor, so
 * every field of an instance is non-null. The failure child is wrapped in its own binding during
 * the same pass.
 */
package ru.talvitix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textview.MaterialTextView;

import ru.talvitix.android.R;
import ru.talvitix.android.presentation.calendar.CalendarView;
import ru.talvitix.android.presentation.core.view.ButtonProgressView;

public final class FragmentCalendarBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, which narrows the return type to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ButtonProgressView btnSelect;

  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final ViewFailureCalendarBinding failure;

  /**
   * Setting a ConstraintLayout Group's visibility applies it to every view the Group references,
   * so the calendar and loading sets can be switched without toggling each view.
   */
  @NonNull
  public final Group groupCalendarViews;

  @NonNull
  public final Group groupLoading;

  @NonNull
  public final ImageButton icNextMonth;

  @NonNull
  public final ImageButton icPreMonth;

  @NonNull
  public final LottieAnimationView progressCalendar;

  @NonNull
  public final MaterialTextView title;

  @NonNull
  public final TextView tvMonthName;

  @NonNull
  public final TextView tvReportNowDay;

  /**
   * Private, so an instance can only come from bind, which has already null-checked every
   * argument.
   */
  private FragmentCalendarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ButtonProgressView btnSelect, @NonNull CalendarView calendarView,
      @NonNull ViewFailureCalendarBinding failure, @NonNull Group groupCalendarViews,
      @NonNull Group groupLoading, @NonNull ImageButton icNextMonth,
      @NonNull ImageButton icPreMonth, @NonNull LottieAnimationView progressCalendar,
      @NonNull MaterialTextView title, @NonNull TextView tvMonthName,
      @NonNull TextView tvReportNowDay) {
    this.rootView = rootView;
    this.btnSelect = btnSelect;
    this.calendarView = calendarView;
    this.failure = failure;
    this.groupCalendarViews = groupCalendarViews;
    this.groupLoading = groupLoading;
    this.icNextMonth = icNextMonth;
    this.icPreMonth = icPreMonth;
    this.progressCalendar = progressCalendar;
    this.title = title;
    this.tvMonthName = tvMonthName;
    this.tvReportNowDay = tvReportNowDay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the layout_ attributes of the root are not turned into layout parameters,
   * because no container type is known.
   */
  @NonNull
  public static FragmentCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent with attach set to false lets the inflater build layout parameters for that
    // parent's type. Attaching happens separately below, so bind runs the same way in both cases.
    View root = inflater.inflate(R.layout.fragment_calendar, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCalendarBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Reaching the return inside this labeled block means every lookup succeeded.
    // findChildViewById searches the children of rootView and returns null when none of them has
    // the id.
    missingId: {
      id = R.id.btn_select;
      ButtonProgressView btnSelect = ViewBindings.findChildViewById(rootView, id);
      if (btnSelect == null) {
        break missingId;
      }

      id = R.id.calendarView;
      CalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.failure;
      // Fetched as a plain View and handed to ViewFailureCalendarBinding.bind. Any exception from
      // that call propagates before the later ids are checked.
      View failure = ViewBindings.findChildViewById(rootView, id);
      if (failure == null) {
        break missingId;
      }
      ViewFailureCalendarBinding binding_failure = ViewFailureCalendarBinding.bind(failure);

      id = R.id.group_calendar_views;
      Group groupCalendarViews = ViewBindings.findChildViewById(rootView, id);
      if (groupCalendarViews == null) {
        break missingId;
      }

      id = R.id.group_loading;
      Group groupLoading = ViewBindings.findChildViewById(rootView, id);
      if (groupLoading == null) {
        break missingId;
      }

      id = R.id.ic_next_month;
      ImageButton icNextMonth = ViewBindings.findChildViewById(rootView, id);
      if (icNextMonth == null) {
        break missingId;
      }

      id = R.id.ic_pre_month;
      ImageButton icPreMonth = ViewBindings.findChildViewById(rootView, id);
      if (icPreMonth == null) {
        break missingId;
      }

      id = R.id.progress_calendar;
      LottieAnimationView progressCalendar = ViewBindings.findChildViewById(rootView, id);
      if (progressCalendar == null) {
        break missingId;
      }

      id = R.id.title;
      MaterialTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_month_name;
      TextView tvMonthName = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthName == null) {
        break missingId;
      }

      id = R.id.tv_report_now_day;
      TextView tvReportNowDay = ViewBindings.findChildViewById(rootView, id);
      if (tvReportNowDay == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; a root of any other type
      // throws ClassCastException here, after every lookup has passed.
      return new FragmentCalendarBinding((ConstraintLayout) rootView, btnSelect, calendarView,
          binding_failure, groupCalendarViews, groupLoading, icNextMonth, icPreMonth,
          progressCalendar, title, tvMonthName, tvReportNowDay);
    }
    // Turns the numeric id into a name of the form package:id/tv_month_name, so the message names
    // the first view that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
