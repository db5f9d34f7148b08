/*
 * Holds typed references to the icon, title and subtitle inside the include_demo_button card,
 * whose root is a MaterialCardView. The inflate overloads produce the card's view tree and call
 * bind. bind resolves the icon, the subtitle and the title in that order, then either builds the
 * holder or throws a NullPointerException naming the first id it could not find. The fields are
 * final and point at the live views of that tree.
 */
package ru.talvitix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import ru.talvitix.android.R;

public final class IncludeDemoButtonBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView runDemoIcon;

  @NonNull
  public final TextView runDemoSubtitle;

  @NonNull
  public final TextView runDemoTitle;

  private IncludeDemoButtonBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView runDemoIcon, @NonNull TextView runDemoSubtitle,
      @NonNull TextView runDemoTitle) {
    this.rootView = rootView;
    this.runDemoIcon = runDemoIcon;
    this.runDemoSubtitle = runDemoSubtitle;
    this.runDemoTitle = runDemoTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeDemoButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeDemoButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view, so the parent only supplies layout parameters. Attaching
    // is done by addView, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.include_demo_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeDemoButtonBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The lookup order is icon, subtitle, title. For example, if run_demo_subtitle is missing, the
    // message names it even when run_demo_title is also absent.
    missingId: {
      id = R.id.run_demo_icon;
      ImageView runDemoIcon = ViewBindings.findChildViewById(rootView, id);
      if (runDemoIcon == null) {
        break missingId;
      }

      id = R.id.run_demo_subtitle;
      TextView runDemoSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (runDemoSubtitle == null) {
        break missingId;
      }

      id = R.id.run_demo_title;
      TextView runDemoTitle = ViewBindings.findChildViewById(rootView, id);
      if (runDemoTitle == null) {
        break missingId;
      }

      // The root must be a MaterialCardView, or this cast throws ClassCastException.
      return new IncludeDemoButtonBinding((MaterialCardView) rootView, runDemoIcon,
          runDemoSubtitle, runDemoTitle);
    }
    // getResourceName converts the stored id into its package:id/name form for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
