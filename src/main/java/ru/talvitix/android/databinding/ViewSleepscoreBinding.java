/*
 * Binds the six child views of the sleep-score layout, including a CircularProgressView, to final
 * typed fields. inflate places the layout's views into the given parent and binds against that
 * parent, so the parent is what getRoot returns. bind checks the IDs in the order percent,
 * rate_circle, rate_group, sleep_duration_value, sleep_rate, value_group. It throws on the first
 * one that is missing, so later views are never looked up once one fails.
 */
package ru.talvitix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.talvitix.android.R;
import ru.talvitix.android.presentation.core.view.CircularProgressView;

public final class ViewSleepscoreBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView percent;

  /**
   * Typed as the app's CircularProgressView, so the view with this ID must be that class or a
   * subclass; otherwise the generic lookup's result fails with ClassCastException at the
   * assignment in bind.
   */
  @NonNull
  public final CircularProgressView rateCircle;

  @NonNull
  public final LinearLayout rateGroup;

  @NonNull
  public final TextView sleepDurationValue;

  @NonNull
  public final TextView sleepRate;

  @NonNull
  public final LinearLayout valueGroup;

  private ViewSleepscoreBinding(@NonNull View rootView, @NonNull TextView percent,
      @NonNull CircularProgressView rateCircle, @NonNull LinearLayout rateGroup,
      @NonNull TextView sleepDurationValue, @NonNull TextView sleepRate,
      @NonNull LinearLayout valueGroup) {
    this.rootView = rootView;
    this.percent = percent;
    this.rateCircle = rateCircle;
    this.rateGroup = rateGroup;
    this.sleepDurationValue = sleepDurationValue;
    this.sleepRate = sleepRate;
    this.valueGroup = valueGroup;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSleepscoreBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Annotations do not stop a null at run time, so this explicit check fails fast with the name
    // of the bad argument.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Inflating with parent as the root attaches the views there, which is why bind searches
    // parent itself rather than a returned child.
    inflater.inflate(R.layout.view_sleepscore, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewSleepscoreBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      // This order decides which ID is reported when several are missing. With both percent and
      // sleep_rate absent, the block exits at percent, and only that name appears in the
      // exception.
      id = R.id.percent;
      TextView percent = ViewBindings.findChildViewById(rootView, id);
      if (percent == null) {
        break missingId;
      }

      id = R.id.rate_circle;
      CircularProgressView rateCircle = ViewBindings.findChildViewById(rootView, id);
      if (rateCircle == null) {
        break missingId;
      }

      id = R.id.rate_group;
      LinearLayout rateGroup = ViewBindings.findChildViewById(rootView, id);
      if (rateGroup == null) {
        break missingId;
      }

      id = R.id.sleep_duration_value;
      TextView sleepDurationValue = ViewBindings.findChildViewById(rootView, id);
      if (sleepDurationValue == null) {
        break missingId;
      }

      id = R.id.sleep_rate;
      TextView sleepRate = ViewBindings.findChildViewById(rootView, id);
      if (sleepRate == null) {
        break missingId;
      }

      id = R.id.value_group;
      LinearLayout valueGroup = ViewBindings.findChildViewById(rootView, id);
      if (valueGroup == null) {
        break missingId;
      }

      return new ViewSleepscoreBinding(rootView, percent, rateCircle, rateGroup, sleepDurationValue,
          sleepRate, valueGroup);
    }
    // Reached only through a break, so id always holds the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
