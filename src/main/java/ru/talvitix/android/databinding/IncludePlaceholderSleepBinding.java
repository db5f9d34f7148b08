/*
 * Binds the include_placeholder_sleep layout, a LinearLayout root with eight children: two
 * parallel sets, pillow and topper, each made of a FrameLayout, an ImageView and a TextView, plus
 * the TextViews subtitle and title. inflate creates the layout and hands the root to bind, and
 * bind also accepts a tree built elsewhere. bind resolves the children grouped by kind rather than
 * by set: both frames, both icons, both button titles, then subtitle and title. The first missing
 * child ends the method with an exception naming it, so any returned instance has all nine views.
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

public final class IncludePlaceholderSleepBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The pillow and topper fields come in matching triples of frame, icon and title text; bind and
   * the constructor handle the two sets in the same way.
   */
  @NonNull
  public final FrameLayout buttonFramePillow;

  @NonNull
  public final FrameLayout buttonFrameTopper;

  @NonNull
  public final ImageView buttonIconPillow;

  @NonNull
  public final ImageView buttonIconTopper;

  @NonNull
  public final TextView buttonTitlePillow;

  @NonNull
  public final TextView buttonTitleTopper;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  private IncludePlaceholderSleepBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout buttonFramePillow, @NonNull FrameLayout buttonFrameTopper,
      @NonNull ImageView buttonIconPillow, @NonNull ImageView buttonIconTopper,
      @NonNull TextView buttonTitlePillow, @NonNull TextView buttonTitleTopper,
      @NonNull TextView subtitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.buttonFramePillow = buttonFramePillow;
    this.buttonFrameTopper = buttonFrameTopper;
    this.buttonIconPillow = buttonIconPillow;
    this.buttonIconTopper = buttonIconTopper;
    this.buttonTitlePillow = buttonTitlePillow;
    this.buttonTitleTopper = buttonTitleTopper;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludePlaceholderSleepBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached view tree; the caller is responsible for adding getRoot() to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludePlaceholderSleepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so root is always the LinearLayout that bind casts, never the
    // parent.
    View root = inflater.inflate(R.layout.include_placeholder_sleep, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludePlaceholderSleepBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With lookups grouped by kind, if both button_icon_topper and subtitle are missing, the
      // break happens at button_icon_topper and only that ID is named.
      id = R.id.button_frame_pillow;
      FrameLayout buttonFramePillow = ViewBindings.findChildViewById(rootView, R.id.button_frame_pillow);
      if (buttonFramePillow == null) {
        break missingId;
      }

      id = R.id.button_frame_topper;
      FrameLayout buttonFrameTopper = ViewBindings.findChildViewById(rootView, R.id.button_frame_topper);
      if (buttonFrameTopper == null) {
        break missingId;
      }

      id = R.id.button_icon_pillow;
      ImageView buttonIconPillow = ViewBindings.findChildViewById(rootView, R.id.button_icon_pillow);
      if (buttonIconPillow == null) {
        break missingId;
      }

      id = R.id.button_icon_topper;
      ImageView buttonIconTopper = ViewBindings.findChildViewById(rootView, R.id.button_icon_topper);
      if (buttonIconTopper == null) {
        break missingId;
      }

      id = R.id.button_title_pillow;
      TextView buttonTitlePillow = ViewBindings.findChildViewById(rootView, R.id.button_title_pillow);
      if (buttonTitlePillow == null) {
        break missingId;
      }

      id = R.id.button_title_topper;
      TextView buttonTitleTopper = ViewBindings.findChildViewById(rootView, R.id.button_title_topper);
      if (buttonTitleTopper == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, R.id.subtitle);
      if (subtitle == null) {
        break missingId;
      }

      // title is the last check, so reaching the constructor means all eight lookups found their
      // views.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, R.id.title);
      if (title == null) {
        break missingId;
      }

      // Argument order has to match the constructor's parameter list; swapping two arguments of
      // the same type, such as the pillow and topper frames, still compiles but would bind the
      // wrong views.
      return new IncludePlaceholderSleepBinding((LinearLayout) rootView, buttonFramePillow,
          buttonFrameTopper, buttonIconPillow, buttonIconTopper, buttonTitlePillow, buttonTitleTopper,
          subtitle, title);
    }
    // id holds whichever of the eight IDs failed, turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
