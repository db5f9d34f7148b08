/*
 * Inflates fragment_recommendation_details and exposes its close image and three text views as
 * final fields. Either inflate overload ends in bind. bind finds the four ids in order and throws
 * a NullPointerException naming the first one absent. Otherwise it builds the binding around the
 * root, cast to LinearLayout.
 */
package ru.talvitix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.talvitix.android.R;

public final class FragmentRecommendationDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView highlightedText;

  @NonNull
  public final TextView title;

  private FragmentRecommendationDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView close, @NonNull TextView description, @NonNull TextView highlightedText,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.close = close;
    this.description = description;
    this.highlightedText = highlightedText;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecommendationDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to a null parent and false, so no layout parameters from a parent are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecommendationDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters; attaching is done by addView, which fails if
    // attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.fragment_recommendation_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecommendationDetailsBinding bind(@NonNull View rootView) {
    int id;
    // If description is missing, for example, close is found, the break at description skips
    // highlightedText and title, and the thrown message ends in id/description.
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.highlightedText;
      TextView highlightedText = ViewBindings.findChildViewById(rootView, id);
      if (highlightedText == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only after all four views are found.
      return new FragmentRecommendationDetailsBinding((LinearLayout) rootView, close, description,
          highlightedText, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
