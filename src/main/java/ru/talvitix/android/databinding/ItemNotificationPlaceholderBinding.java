/*
 * Binds a placeholder row whose FrameLayout root holds four MaterialCardView blocks and a
 * separator View, all required. Inflate builds it from R.layout.item_notification_placeholder and
 * sends the view to bind. bind resolves each ID in turn under the root and constructs the binding
 * once all five are found. If any lookup fails, it throws a NullPointerException naming the first
 * ID that could not be resolved.
 */
package ru.talvitix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import ru.talvitix.android.R;

@SuppressWarnings("all")
public final class ItemNotificationPlaceholderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each card field is final and set once in the constructor, so a binding stays tied to the views
   * found when it was made.
   */
  @NonNull
  public final MaterialCardView coverPlaceholder;

  @NonNull
  public final MaterialCardView durationPlaceholder;

  @NonNull
  public final MaterialCardView namePlaceholder;

  /**
   * Kept as plain View, since only its presence is checked, not its subtype.
   */
  @NonNull
  public final View separatingView;

  @NonNull
  public final MaterialCardView timePlaceholder;

  private ItemNotificationPlaceholderBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialCardView coverPlaceholder, @NonNull MaterialCardView durationPlaceholder,
      @NonNull MaterialCardView namePlaceholder, @NonNull View separatingView,
      @NonNull MaterialCardView timePlaceholder) {
    this.rootView = rootView;
    this.coverPlaceholder = coverPlaceholder;
    this.durationPlaceholder = durationPlaceholder;
    this.namePlaceholder = namePlaceholder;
    this.separatingView = separatingView;
    this.timePlaceholder = timePlaceholder;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNotificationPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNotificationPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent but not attaching lets the root get matching layout params, and the
    // optional addView keeps the returned view the inflated root.
    View root = inflater.inflate(R.layout.item_notification_placeholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNotificationPlaceholderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Setting id before each search lets the code after the block name the view that stopped the
      // chain.
      id = R.id.coverPlaceholder;
      MaterialCardView coverPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (coverPlaceholder == null) {
        break missingId;
      }

      id = R.id.durationPlaceholder;
      MaterialCardView durationPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (durationPlaceholder == null) {
        break missingId;
      }

      id = R.id.namePlaceholder;
      MaterialCardView namePlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (namePlaceholder == null) {
        break missingId;
      }

      // This ID is also looked up by the notification row binding; the search here covers only
      // this root's subtree.
      id = R.id.separatingView;
      View separatingView = ViewBindings.findChildViewById(rootView, id);
      if (separatingView == null) {
        break missingId;
      }

      id = R.id.timePlaceholder;
      MaterialCardView timePlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (timePlaceholder == null) {
        break missingId;
      }

      // The root is cast to FrameLayout here, so a layout whose root has another type throws
      // ClassCastException.
      return new ItemNotificationPlaceholderBinding((FrameLayout) rootView, coverPlaceholder,
          durationPlaceholder, namePlaceholder, separatingView, timePlaceholder);
    }
    // Converts the failing numeric ID into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
