/*
 * Gives typed access to the view_calendar_day layout: a day text, an inner FrameLayout container
 * and a status background image under a FrameLayout root. Both inflate paths delegate to bind.
 * bind resolves the three children by id in a fixed order and throws on the first one it cannot
 * find.
 */
package ru.talvitix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.talvitix.android.R;

public final class ViewCalendarDayBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView calendarDayText;

  @NonNull
  public final FrameLayout containerDay;

  @NonNull
  public final ImageView icStatusBackground;

  /**
   * Private; an instance exists only after bind has found all three views.
   */
  private ViewCalendarDayBinding(@NonNull FrameLayout rootView, @NonNull TextView calendarDayText,
      @NonNull FrameLayout containerDay, @NonNull ImageView icStatusBackground) {
    this.rootView = rootView;
    this.calendarDayText = calendarDayText;
    this.containerDay = containerDay;
    this.icStatusBackground = icStatusBackground;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCalendarDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCalendarDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. The method attaches the root itself afterwards,
    // so bind sees the day layout's root and not the parent.
    View root = inflater.inflate(R.layout.view_calendar_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCalendarDayBinding bind(@NonNull View rootView) {
    // The view with the first missing id is reported.
    int id;
    // Lookups run text, then container, then background; id always holds the one being tried, so a
    // break reports exactly that view.
    missingId: {
      id = R.id.calendar_day_text;
      TextView calendarDayText = ViewBindings.findChildViewById(rootView, id);
      if (calendarDayText == null) {
        break missingId;
      }

      id = R.id.container_day;
      FrameLayout containerDay = ViewBindings.findChildViewById(rootView, id);
      if (containerDay == null) {
        break missingId;
      }

      id = R.id.ic_status_background;
      ImageView icStatusBackground = ViewBindings.findChildViewById(rootView, id);
      if (icStatusBackground == null) {
        break missingId;
      }

      // rootView must itself be a FrameLayout; containerDay is a separate FrameLayout found by id
      // below it.
      return new ViewCalendarDayBinding((FrameLayout) rootView, calendarDayText, containerDay,
          icStatusBackground);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
