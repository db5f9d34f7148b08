/*
 * Binds the include_report_header_placeholder layout. Its root doubles as headerPlaceholder, and
 * bind looks up its two FrameLayout children by id. inflate builds the tree and delegates to bind.
 * If a child is absent, bind throws a NullPointerException naming its resource instead of
 * returning.
 */
package ru.talvitix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.talvitix.android.R;

public final class IncludeReportHeaderPlaceholderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView, so this field and getRoot are interchangeable.
   */
  @NonNull
  public final RelativeLayout headerPlaceholder;

  @NonNull
  public final FrameLayout placeholderSubtitle;

  @NonNull
  public final FrameLayout placeholderTitle;

  private IncludeReportHeaderPlaceholderBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout headerPlaceholder, @NonNull FrameLayout placeholderSubtitle,
      @NonNull FrameLayout placeholderTitle) {
    this.rootView = rootView;
    this.headerPlaceholder = headerPlaceholder;
    this.placeholderSubtitle = placeholderSubtitle;
    this.placeholderTitle = placeholderTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeReportHeaderPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeReportHeaderPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params; attachToRoot stays false so bind receives the
    // placeholder root rather than the parent.
    View root = inflater.inflate(R.layout.include_report_header_placeholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeReportHeaderPlaceholderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Cast first, with no id check: a root of any other type throws ClassCastException before
      // any lookup runs.
      RelativeLayout headerPlaceholder = (RelativeLayout) rootView;

      // Subtitle is checked before title, so when both are missing the exception names
      // placeholder_subtitle.
      id = R.id.placeholder_subtitle;
      FrameLayout placeholderSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (placeholderSubtitle == null) {
        break missingId;
      }

      id = R.id.placeholder_title;
      FrameLayout placeholderTitle = ViewBindings.findChildViewById(rootView, id);
      if (placeholderTitle == null) {
        break missingId;
      }

      return new IncludeReportHeaderPlaceholderBinding((RelativeLayout) rootView, headerPlaceholder,
          placeholderSubtitle, placeholderTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
