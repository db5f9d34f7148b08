/*
 * Binds a notification row whose ConstraintLayout root contains seven named children: cover image,
 * read button, red circle, separator, body text, time and title. Inflate creates the row from
 * R.layout.item_notification and delegates to bind, so both entry points apply the same checks.
 * bind looks the children up one by one in field order and stops at the first that is absent. It
 * then reports that view's resource name in a NullPointerException; otherwise it passes all seven
 * to the private constructor.
 */
package ru.talvitix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import ru.talvitix.android.R;

@SuppressWarnings("all")
public final class ItemNotificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView cover;

  @NonNull
  public final Button readArticleBtn;

  @NonNull
  public final AppCompatImageView redCircle;

  /**
   * Typed as plain View, so callers get only View methods on the separator.
   */
  @NonNull
  public final View separatingView;

  @NonNull
  public final MaterialTextView text;

  @NonNull
  public final MaterialTextView timeNotification;

  @NonNull
  public final MaterialTextView title;

  private ItemNotificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView cover, @NonNull Button readArticleBtn,
      @NonNull AppCompatImageView redCircle, @NonNull View separatingView,
      @NonNull MaterialTextView text, @NonNull MaterialTextView timeNotification,
      @NonNull MaterialTextView title) {
    this.rootView = rootView;
    this.cover = cover;
    this.readArticleBtn = readArticleBtn;
    this.redCircle = redCircle;
    this.separatingView = separatingView;
    this.text = text;
    this.timeNotification = timeNotification;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attachment stays under the control of attachToParent
    // below.
    View root = inflater.inflate(R.layout.item_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNotificationBinding bind(@NonNull View rootView) {
    // id is reassigned just before each lookup, so after any break it names exactly the view that
    // was not found.
    int id;
    missingId: {
      // Lookups happen in this order; only the first absent view is reported, even if later ones
      // are absent too. Example: if cover and readArticleBtn resolve but redCircle is null, the
      // break leaves id equal to R.id.redCircle and the message ends with that ID's resource name.
      id = R.id.cover;
      ShapeableImageView cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.readArticleBtn;
      Button readArticleBtn = ViewBindings.findChildViewById(rootView, id);
      if (readArticleBtn == null) {
        break missingId;
      }

      id = R.id.redCircle;
      AppCompatImageView redCircle = ViewBindings.findChildViewById(rootView, id);
      if (redCircle == null) {
        break missingId;
      }

      id = R.id.separatingView;
      View separatingView = ViewBindings.findChildViewById(rootView, id);
      if (separatingView == null) {
        break missingId;
      }

      id = R.id.text;
      MaterialTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.timeNotification;
      MaterialTextView timeNotification = ViewBindings.findChildViewById(rootView, id);
      if (timeNotification == null) {
        break missingId;
      }

      id = R.id.title;
      MaterialTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the root must also be a ConstraintLayout or
      // the cast throws.
      return new ItemNotificationBinding((ConstraintLayout) rootView, cover, readArticleBtn,
          redCircle, separatingView, text, timeNotification, title);
    }
    // Shared error path for every break above; the thrown NullPointerException carries the failing
    // ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
