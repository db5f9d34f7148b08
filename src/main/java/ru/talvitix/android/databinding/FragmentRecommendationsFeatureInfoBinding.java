/*
 * Inflates fragment_recommendations_feature_info and binds its one required child, the close
 * button, under a NestedScrollView root. Both inflate overloads end in bind. bind throws a
 * NullPointerException naming the close id if that view is absent, and otherwise casts the root
 * and constructs the binding.
 */
package ru.talvitix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.talvitix.android.R;

public final class FragmentRecommendationsFeatureInfoBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageButton close;

  private FragmentRecommendationsFeatureInfoBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageButton close) {
    this.rootView = rootView;
    this.close = close;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecommendationsFeatureInfoBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so no parent layout parameters apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecommendationsFeatureInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters; attaching happens through addView, which fails
    // with a null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_recommendations_feature_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecommendationsFeatureInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.close;
      ImageButton close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      // The cast happens only after close is found, so a root of another type fails with
      // ClassCastException rather than the missing-view message.
      return new FragmentRecommendationsFeatureInfoBinding((NestedScrollView) rootView, close);
    }
    // Only reached when close was not found, so the message always ends in id/close.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
