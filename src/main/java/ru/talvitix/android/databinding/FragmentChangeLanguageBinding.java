/*
 * Holds the back button, language list, progress animation and title of the
 * fragment_change_language layout as typed fields. inflate builds the tree and passes its root to
 * bind, or a caller passes an already inflated root to bind directly. bind checks the four ids in
 * declaration order and throws at the first one that is absent, naming it. A successful bind
 * returns an instance whose fields are all non-null.
 */
package ru.talvitix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import ru.talvitix.android.R;

public final class FragmentChangeLanguageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton back;

  @NonNull
  public final RecyclerView languageList;

  @NonNull
  public final LottieAnimationView progress;

  @NonNull
  public final TextView title;

  /**
   * Reachable only from bind, after each view has been found.
   */
  private FragmentChangeLanguageBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton back, @NonNull RecyclerView languageList,
      @NonNull LottieAnimationView progress, @NonNull TextView title) {
    this.rootView = rootView;
    this.back = back;
    this.languageList = languageList;
    this.progress = progress;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChangeLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChangeLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater never attaches; parent only shapes the
    // layout parameters. Attaching, if requested, is done by addView on the next lines, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_change_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChangeLanguageBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // A break jumps past the return with id still holding the id that failed. The error path then
    // reports the back button if it is absent, even when later views are also absent.
    missingId: {
      id = R.id.back;
      ImageButton back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.language_list;
      RecyclerView languageList = ViewBindings.findChildViewById(rootView, id);
      if (languageList == null) {
        break missingId;
      }

      id = R.id.progress;
      LottieAnimationView progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout as the layout root; any other root type fails here with
      // ClassCastException.
      return new FragmentChangeLanguageBinding((RelativeLayout) rootView, back, languageList,
          progress, title);
    }
    // The resource name, for example package:id/language_list, goes into the NullPointerException
    // message in place of the bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
