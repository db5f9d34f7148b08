/*
 * Binds the include_placeholder_dreambook layout, whose root is a LinearLayout containing the
 * FrameLayout bannerFrame and the TextViews bannerText and title. inflate builds the layout and
 * routes it through bind, and bind can also be called on any already inflated root. bind checks
 * bannerFrame, bannerText and title in that order and throws on the first one missing, with its
 * resource name. A returned binding always holds all four views.
 */
package ru.talvitix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.talvitix.android.R;

public final class IncludePlaceholderDreambookBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout bannerFrame;

  @NonNull
  public final TextView bannerText;

  @NonNull
  public final TextView title;

  private IncludePlaceholderDreambookBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout bannerFrame, @NonNull TextView bannerText, @NonNull TextView title) {
    this.rootView = rootView;
    this.bannerFrame = bannerFrame;
    this.bannerText = bannerText;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludePlaceholderDreambookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludePlaceholderDreambookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated without attaching, so root is the LinearLayout itself, and it is
    // attached by hand only if requested.
    View root = inflater.inflate(R.layout.include_placeholder_dreambook, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludePlaceholderDreambookBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // For example, a root with banner_text and title but no banner_frame breaks here, and the
      // message names banner_frame.
      id = R.id.banner_frame;
      FrameLayout bannerFrame = ViewBindings.findChildViewById(rootView, R.id.banner_frame);
      if (bannerFrame == null) {
        break missingId;
      }

      id = R.id.banner_text;
      TextView bannerText = ViewBindings.findChildViewById(rootView, R.id.banner_text);
      if (bannerText == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, R.id.title);
      if (title == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; each child argument has already been checked for
      // null above.
      return new IncludePlaceholderDreambookBinding((LinearLayout) rootView, bannerFrame, bannerText,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
