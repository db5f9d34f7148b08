/*
 * Wraps the include_placeholder_report layout: a LinearLayout root holding the FrameLayout
 * buttonFrame, the ImageView buttonIcon and the TextViews buttonTitle and title. inflate produces
 * the view tree and passes it to bind, which is also usable on a tree inflated by other means.
 * bind performs four ID lookups in a fixed sequence and turns the first failure into an exception
 * carrying the resource name. The fields are final, so a binding refers to one tree for its whole
 * life.
 */
package ru.talvitix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.talvitix.android.R;

public final class IncludePlaceholderReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout buttonFrame;

  @NonNull
  public final ImageView buttonIcon;

  @NonNull
  public final TextView buttonTitle;

  @NonNull
  public final TextView title;

  private IncludePlaceholderReportBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout buttonFrame, @NonNull ImageView buttonIcon,
      @NonNull TextView buttonTitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.buttonFrame = buttonFrame;
    this.buttonIcon = buttonIcon;
    this.buttonTitle = buttonTitle;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludePlaceholderReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludePlaceholderReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is the layout root that bind casts; attachment to
    // parent, if asked for, follows separately.
    View root = inflater.inflate(R.layout.include_placeholder_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludePlaceholderReportBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookup order is button_frame, button_icon, button_title, then title; only the first
      // missing ID in that order is reported.
      id = R.id.button_frame;
      FrameLayout buttonFrame = ViewBindings.findChildViewById(rootView, R.id.button_frame);
      if (buttonFrame == null) {
        break missingId;
      }

      id = R.id.button_icon;
      ImageView buttonIcon = ViewBindings.findChildViewById(rootView, R.id.button_icon);
      if (buttonIcon == null) {
        break missingId;
      }

      id = R.id.button_title;
      TextView buttonTitle = ViewBindings.findChildViewById(rootView, R.id.button_title);
      if (buttonTitle == null) {
        break missingId;
      }

      // title is searched only inside this root's children, so a view with the same ID elsewhere
      // in the screen is not picked up.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, R.id.title);
      if (title == null) {
        break missingId;
      }

      return new IncludePlaceholderReportBinding((LinearLayout) rootView, buttonFrame, buttonIcon,
          buttonTitle, title);
    }
    // id still holds the ID whose lookup broke out of the block, for example R.id.button_icon when
    // only the icon is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
